/*
 * Shows the result of a free-order purchase, with a title and introduction chosen by whether it
 * was the first such purchase, and offers to create an invite code or invite friends. The
 * constructor binds the views, so setData can be called right after construction. setData stores
 * the pojo that the click handlers read later. Each click on a listened view reports a zero-buy
 * event at position 6, using the action's label and the share name, and then dismisses the dialog.
 */
package com.jalnerex.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;

public class FreeChargeDialog extends BaseDialog {
    private TextView tvIntroduce, tvCreateCode, tvInviteFriend, tvTitle;
    private ImageView ivClose;
    /**
     * Assigned only by setData with a non-null argument; onClick reads its share name for
     * tracking.
     */
    private OpportunityPojo mResultBean;
    /**
     * Created on the first invite-code click and reused afterwards, so later clicks show the same
     * dialog built with the first pojo.
     */
    private InviteCodeDialog mInviteCodeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.common_free_charge_dialog;
    }

    public FreeChargeDialog(BaseActivity activity) {
        super(activity);
        initView();
    }

    /**
     * A null argument changes nothing. On a first buy the create-code button is hidden; otherwise
     * it is made visible again.
     */
    public void setData(OpportunityPojo resultBean) {
        if (resultBean != null) {
            mResultBean = resultBean;
            if (resultBean.isFirst_buy()) {
                tvTitle.setText("恭喜完成第一次0元购！");
                tvCreateCode.setVisibility(View.GONE);
                tvIntroduce.setText(R.string.common_first_time);
            } else {
                tvTitle.setText("免单成功");
                tvCreateCode.setVisibility(View.VISIBLE);
                tvIntroduce.setText(R.string.common_second_time);
            }
        }
    }

    public void initView() {
        ivClose = rootView.findViewById(R.id.ivClose);
        tvIntroduce = rootView.findViewById(R.id.tvIntroduce);
        tvCreateCode = rootView.findViewById(R.id.tvCreateCode);
        tvInviteFriend = rootView.findViewById(R.id.tvInviteFriend);
        tvTitle = rootView.findViewById(R.id.tvTitle);

        ivClose.setOnClickListener(this);
        tvCreateCode.setOnClickListener(this);
        tvInviteFriend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The follow-up action (invite dialog or share page) starts before the event is tracked
        // and before the dismiss call below.
        if (v.getId() == R.id.tvCreateCode) {
            showInviteCodeDialog(mResultBean);
            GIOUtil.zeroBuyTrackEvent(6, UIUtils.getString(R.string.common_create_invite_code), mResultBean.getShare_name());
        } else if (v.getId() == R.id.tvInviteFriend) {
            shareFriend(mResultBean);
            GIOUtil.zeroBuyTrackEvent(6, UIUtils.getString(R.string.common_once_invite), mResultBean.getShare_name());
        } else if (v.getId() == R.id.ivClose) {
            GIOUtil.zeroBuyTrackEvent(6, UIUtils.getString(R.string.common_close), mResultBean.getShare_name());
        }
        // Runs for every click, including the close icon.
        dismiss();
    }

    /**
     * 显示邀请码弹窗
     */
    private void showInviteCodeDialog(OpportunityPojo resultBean) {
        // Only when both item images and QR images pass UIUtils.isAvailable does the pojo get
        // custom type "2" and the invite-code dialog appear; otherwise the click only tracks and
        // dismisses.
        if (resultBean != null && UIUtils.isAvailable(resultBean.getItems_images(), resultBean.getQr_images())) {
            resultBean.setCustomType("2");
            if (mInviteCodeDialog == null) {
                mInviteCodeDialog = new InviteCodeDialog(mContext, resultBean);
            }
            mInviteCodeDialog.show();

        }
    }

    /**
     * 点击邀新
     */
    private void shareFriend(OpportunityPojo resultBean) {
        // With a pojo, the share page receives a SharePojo whose gift id is the item id and whose
        // custom type is "2".
        if (resultBean == null) {
            return;
        }
        SharePojo sharePojo = new SharePojo().setGift_id(resultBean.getItems_id()).setCustomType("2");
        CommonRouter.navigateToSharePage(mContext, sharePojo);
    }

}
