/*
 * Shows the outcome of a private customization request, with the same dialog reused for three
 * states chosen by type: 1 customization succeeded, 2 customization failed, 3 arrival reminder
 * set. The constructor finds the views, saves the description's original colors and calls
 * setRefreshUI, which can be called again later to switch the same dialog to another state.
 * Tapping the action button dismisses the dialog and then either sends a reminder request through
 * ProductDetailViewModel or opens the exclusive-custom page.
 */
package com.jalnerex.pruduct.views;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PrivateCustomDialog extends BaseDialog {

    CSSTextView tvDesc;
    TextView tvTitle;
    ImageView ivImage;
    ImageView ivClose;
    TextView tvRemindMe;

    /**
     * mType decides both the content shown and what the action button does in onClick.
     */
    private int mType, mRecordId;
    private ProductDetailViewModel mViewModel;
    private ColorStateList mDescColors;

    @Override
    protected int getLayoutId() {
        return R.layout.product_private_custom_dialog;
    }


    public PrivateCustomDialog(BaseActivity context, ProductDetailViewModel viewModel, int recordId, int type) {
        super(context);
        this.mType = type;
        this.mRecordId = recordId;
        this.mViewModel = viewModel;
        tvDesc = rootView.findViewById(R.id.tvDesc);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        ivImage = rootView.findViewById(R.id.ivImage);
        ivClose = rootView.findViewById(R.id.ivClose);
        tvRemindMe = rootView.findViewById(R.id.tvRemindMe);
        // The original description colors are captured before any state is applied, so types 1 and
        // 3 can restore them after type 2 has turned the text red.
        mDescColors = tvDesc.getTextColors();
        ivClose.setOnClickListener(this);
        tvRemindMe.setOnClickListener(this);
        setRefreshUI(recordId, type);
    }

    public void setRefreshUI(int recordId, int type) {
        this.mType = type;
        this.mRecordId = recordId;
        if (mType == 1 || mType == 3) { // 定制成功  设置提醒成功
            tvTitle.setText(mType == 1 ? "定制成功" : "提醒成功");
            tvDesc.setText(mType == 1 ? "您的私人客服会在24小时内\n为您定制返现金额" : "客服小白菜已收到您的提醒\n会尽快上架相关商品");
            tvDesc.setTextColor(mDescColors);
            // Only type 1 highlights the phrase "返现金额" in red inside the description.
            if (mType == 1) tvDesc.setTextArrColor("返现金额", UIUtils.getColor(R.color.common_color_FF112F));
            tvRemindMe.setText("到货提醒我");
            tvTitle.setTextColor(UIUtils.getColor(R.color.common_color_ff6b0d0d));
            ivImage.setImageResource(R.mipmap.common_customer_service);
        } else { // 定制失败
            if (mType == 2) {
                tvTitle.setText("定制失败");
                tvDesc.setText("您的定制已满");
                tvRemindMe.setText("管理我的定制");
                tvDesc.setTextColor(UIUtils.getColor(R.color.common_color_FF112F));
                tvTitle.setTextColor(UIUtils.getColor(R.color.common_color_FF112F));
                ivImage.setImageResource(R.mipmap.common_failed_face);
            }
        }
    }

    /**
     * ivClose and tvRemindMe share this handler. Either one dismisses the dialog; only tvRemindMe
     * then acts by type: type 1 sends remind flag "1", type 3 sends "0".
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        if (v.getId() == R.id.ivClose) {
            return;
        }
        if (mType == 1) { // 定制返现
            mViewModel.getPrivateCustomRemind(String.valueOf(mRecordId), "1");
        } else if (mType == 3) { // 到货提醒
            mViewModel.getPrivateCustomRemind(String.valueOf(mRecordId), "0");
        } else {
            // Reached for type 2 (and any type other than 1 or 3), where the button reads
            // "管理我的定制".
            CommonRouter.navigateToExclusiveCustom(mContext);
        }
    }

}
