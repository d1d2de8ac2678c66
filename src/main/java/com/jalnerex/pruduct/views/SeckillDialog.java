/*
 * Builds a centered, non-cancellable dialog for flash-sale and coupon outcomes, choosing one of
 * five layouts by type at construction time. Each layout's buttons either open the trade page,
 * customer service or balance page through CommonRouter, re-run the check on
 * ProductDetailActivity, or just dismiss. Product fields come from the ProductDetailPojo passed
 * in.
 */
package com.jalnerex.pruduct.views;

import android.app.Dialog;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.R;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.view.activity.ProductDetailActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SeckillDialog extends Dialog {

    /**
     * Type values sent to the constructor; there is no constant for 4, and getView returns null
     * for that value and for any value not listed.
     */
    public static final int TYPE_DISCOUNT_OVER = 0; //无优惠券
    public static final int TYPE_HAS_SECKILL = 1;   //已秒杀过
    public static final int TYPE_SECKILL_SUCESS = 2;    //秒杀成功
    public static final int TYPE_SECKILL_UNCHECKED = 3; //秒杀未查询
    public static final int TYPE_DISCOUNT_REPEAT = 5; //无优惠券1 券可能重复购买

    private final int dialogType;
    private final ProductDetailActivity mContext;
    private final ProductDetailPojo mDetailPojo;

    public SeckillDialog(ProductDetailActivity context, int type, ProductDetailPojo detailPojo) {
        super(context, R.style.common_style_dialog_transparent_bar);
        this.mContext = context;
        this.dialogType = type;
        this.mDetailPojo = detailPojo;
        initView();
    }


    private void initView() {
        Window window = this.getWindow();
        // Touches outside the dialog do not close it, so the user must choose one of the layout's
        // buttons.
        setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        windowLayoutParams.width = ScreenUtil.getScreenWidth();
        setCanceledOnTouchOutside(false);
        View view = getView();
        // For an unknown type, no content is added and the dialog dismisses itself.
        if (view != null)
            addContentView(view, windowLayoutParams);
        else
            dismiss();
    }


    private View getView() {
        switch (dialogType) {
            case TYPE_DISCOUNT_OVER:
                return showDiscountOverLayout();
            case TYPE_DISCOUNT_REPEAT:
                return showDiscountRepeatLayout();
            case TYPE_HAS_SECKILL:
                return showHasSeckillLayout();
            case TYPE_SECKILL_SUCESS:
                return showSeckillSucessLayout();
            case TYPE_SECKILL_UNCHECKED:
                return showSeckillUncheckedLayout();
        }
        return null;
    }

    /**
     * The discount-over and discount-repeat layouts work the same way; only the inflated layout
     * differs.
     */
    private View showDiscountOverLayout() {
        View rootView = View.inflate(mContext, com.jalnerex.pruduct.R.layout.product_discount_over_dialog, null);
        TextView tvToDiscount = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_to_discount);
        TextView tvLookOther = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_look_other);
        tvToDiscount.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A fast repeat tap returns before navigating and leaves the dialog open.
            if (Utils.isFastClick())
                return;
            // Goes to the trade page with the product's num_iid, activity id and id, then closes
            // the dialog.
            CommonRouter.navigateToAliTradePageWithChange(mContext, mDetailPojo.getNum_iid(), mDetailPojo.getActivityId(),
                    "34", true, mDetailPojo.getId());
            dismiss();
        });
        tvLookOther.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        return rootView;
    }

    private View showDiscountRepeatLayout() {
        View rootView = View.inflate(mContext, com.jalnerex.pruduct.R.layout.product_discount_repeat_dialog, null);
        TextView tvToDiscount = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_to_discount);
        TextView tvLookOther = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_look_other);
        tvToDiscount.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick())
                return;
            CommonRouter.navigateToAliTradePageWithChange(mContext, mDetailPojo.getNum_iid(), mDetailPojo.getActivityId(),
                    "34", true, mDetailPojo.getId());
            dismiss();
        });
        tvLookOther.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        return rootView;
    }

    /**
     * Used for TYPE_SECKILL_UNCHECKED, with buttons to contact customer service, check again, or
     * cancel.
     */
    private View showSeckillUncheckedLayout() {
        View rootView = View.inflate(mContext, com.jalnerex.pruduct.R.layout.product_layout_seckill_failed_dialog, null);
        TextView tvToService = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_to_service);
        TextView tvCheckAgain = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_check_again);
        tvToService.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (Utils.isFastClick())
                        return;
                    // The customer-service page receives the product id, title, intro, picture,
                    // link and coupon price, so support sees which item is involved.
                    CommonRouter.navigateToCustomerServiceWithProduct(mContext, "", "商品详情-秒杀",
                            mDetailPojo.getId(), mDetailPojo.getTitle(), mDetailPojo.getIntro(), mDetailPojo.getPic_url(),
                            mDetailPojo.getJurl(), mDetailPojo.getCoupon_price());
                    dismiss();
                }
        );
        tvCheckAgain.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick())
                return;
            // Asks the owning activity to run the flash-sale check again, which is why the context
            // must be a ProductDetailActivity.
            mContext.showSeckillCheck();
            dismiss();
        });
        rootView.findViewById(com.jalnerex.pruduct.R.id.iv_cancle).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        return rootView;
    }

    private View showSeckillSucessLayout() {
        View rootView = View.inflate(mContext, com.jalnerex.pruduct.R.layout.product_layout_seckill_sucess_dialog, null);
        TextView tvTips2 = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_tips_2);
        //已经通知客服为您统一返网购，详情请前往余额查看
        tvTips2.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick())
                return;
            CommonRouter.navigateToMyBalanceWebPage(mContext);
            dismiss();
        });
        // setFlags replaces the paint's whole flag set with the underline flag alone, so tvTips2
        // is drawn underlined.
        tvTips2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        rootView.findViewById(com.jalnerex.pruduct.R.id.iv_cancle).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        return rootView;
    }

    private View showHasSeckillLayout() {
        View rootView = View.inflate(mContext, com.jalnerex.pruduct.R.layout.product_layout_has_seckill_dialog, null);
        TextView tvContent = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_content);
        TextView tvTips2 = rootView.findViewById(com.jalnerex.pruduct.R.id.tv_tips_2);
        // getFlash_data() is read directly, so for TYPE_HAS_SECKILL the product must carry flash
        // data with a per-person limit.
        tvContent.setText("每人限抢" + mDetailPojo.getFlash_data().getLimit_num() + "件，重复下单则没有返利");
        tvTips2.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick())
                return;
            // Opens the same trade page as the discount layouts, so the user can still order after
            // being told a repeat order gets no rebate.
            CommonRouter.navigateToAliTradePageWithChange(mContext, mDetailPojo.getNum_iid(), mDetailPojo.getActivityId(),
                    "34", true, mDetailPojo.getId());
            dismiss();
        });
        tvTips2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        rootView.findViewById(com.jalnerex.pruduct.R.id.iv_cancle).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        return rootView;
    }

}
