/*
 * Shows one feedback conversation as a list with two row kinds: rows the user wrote (type 1) and
 * system replies (type 2). The logged-in user's info is handed in once and reused for every user
 * row's avatar and name. System rows fill only the time and content fields. Content passes through
 * EmojiCompat, so EmojiCompat must be set up before any row binds.
 */
package com.jalnerex.feedback_message.adapter;

import android.support.text.emoji.EmojiCompat;
import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.feedback_message.R;
import com.jalnerex.feedback_message.data.pojo.FeedbackDetailsPojo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeedbackDetailsAdapter extends BaseMultiItemQuickAdapter<FeedbackDetailsPojo, BaseViewHolder> {

    /**
     * It must be non-null whenever a type 1 row is bound.
     */
    private UserInfoPojo userInfo;

    public FeedbackDetailsAdapter(List<FeedbackDetailsPojo> feedbackDetailsPojos, UserInfoPojo
            userInfo) {
        super(feedbackDetailsPojos);
        this.userInfo = userInfo;
        // The item's type value picks the layout: 1 uses the user row, and 2 uses the system row.
        addItemType(1, R.layout.feedmsg_item_details_user);
        addItemType(2, R.layout.feedmsg_item_details_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackDetailsPojo item) {
        // It is looked up for both row kinds but used only in user rows.
        ImageView ivAvatar = helper.itemView.findViewById(R.id.iv_avatar);
        if (1 == helper.getItemViewType()) {
            // The avatar uses a 15dp rounded-corner transform, with the common default avatar as
            // placeholder and fallback.
            GlideHelper.load(mContext, userInfo.getAvatar(),
                    ivAvatar, com.jalnerex.common.R.mipmap.common_avatar_default,
                    new RoundedCornersTransformation(SizeUtil.dp2px(15.0F), 0));
            // If the username is empty, the mobile number is shown instead; for example, username
            // "" with mobile "138..." shows the mobile.
            String name = StringUtil.isEmpty(userInfo.getUsername())?userInfo.getMobile():userInfo.getUsername();
            helper.setText(R.id.tv_name, name);
        }
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_content, EmojiCompat.get().process(item.getContent()));
    }
}
