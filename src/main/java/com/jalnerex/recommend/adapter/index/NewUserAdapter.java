/*
 * Binds a single-image home module card. The backdrop follows the module's com_type, the picture
 * is loaded from the module's image URL, and a tap opens the new-user page at the module's link.
 * The module bean is kept from construction and read again on every bind and tap. Before
 * navigating, the click handler calls trackEvent, which reads the app config to label the user in
 * the analytics event.
 */
package com.jalnerex.recommend.adapter.index;

import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 新人专享
 *
 */

public class NewUserAdapter extends BaseDelegateAdapter {
    private HomePojo.ModuleBean moduleBean;

    public NewUserAdapter(BaseActivity mContext, LayoutHelper layoutHelper, int itemType, int layoutCount, HomePojo.ModuleBean moduleBean) {
        super(mContext, layoutHelper, R.layout.recommend_item_new_user, itemType, layoutCount);
        this.moduleBean = moduleBean;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Values 1, 2 and 3 each pick a module backdrop; any other value sets no background in
        // this method.
        int comType = moduleBean.getCom_type();
        if (1 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_nomal);
        } else if (2 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_downside);
        } else if (3 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_upside);
        }
        ImageView ivPic = holder.itemView.findViewById(R.id.iv_pic);
        GlideHelper.load(mContext, moduleBean.getImages(), ivPic, R.drawable.recommend_shape_holder_newuser);
        // A tap for which Utils.isFastClick() returns true ends here, so neither the events nor
        // the navigation happen for it.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) {
                return;
            }
            trackEvent();
            CommonRouter.navigateToNewUserPage(mContext, moduleBean.getImages_url(), "31");
        });
    }

    private void trackEvent() {
        AppConfigPojo config = AppConfigUtil.getConfig();
        // userType starts as the old-user string and stays so when no config is loaded; with a
        // config, user_type 1 keeps it, 2 gives the new-user string, and any other value, such as
        // 0, gives the not-logged-in string.
        String userType = UIUtils.getString(R.string.common_old_user);
        if (config != null) {
            if (config.getUser_type() == 1)
                userType = UIUtils.getString(R.string.common_old_user);
            else if (config.getUser_type() == 2)
                userType = UIUtils.getString(R.string.common_new_user);
            else
                userType = UIUtils.getString(R.string.common_no_login);
        }
        // Four keys go out with the first event; the second event is sent right after it with no
        // parameters.
        Map<String, String> params = new HashMap<>();
        params.put("User_type", userType);
        params.put("channel", UIUtils.getString(R.string.common_channel));
        params.put("Udid", SystemUtil.ID());
        params.put("Version_Number", "3.6.1");
        GIOUtil.trackEventWithKVs("PurchaseforFree_Banner_Click", params);
        GIOUtil.trackNomalEvent("Android_Home_Newuser_Click");
    }
}
