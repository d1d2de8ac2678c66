/*
 * Home-page popup that shows a module's title, price and image and pulses the open button. The
 * constructor fills the views from the module bean straight away but starts the pulse only when
 * the dialog is shown. A click on the open button routes by module type and link URL and reports a
 * click event. Any click cancels the animation and dismisses the dialog.
 */
package com.jalnerex.common.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.R;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;

import java.util.LinkedHashMap;

public class IndexZeroDialog extends BaseDialog {

    private TextView tvTitle, tvMoney;
    private ImageView ivImage, ivOpen, ivClose;
    /**
     * Supplies the type and link URL that onClick uses to pick the destination.
     */
    private HomePojo.ModuleBean mResultBean;
    //缩放动画
    private ObjectAnimator mScaleAnimatorX, mScaleAnimatorY;

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_zero_dialog;
    }

    public IndexZeroDialog(BaseActivity activity, HomePojo.ModuleBean resultBean) {
        super(activity);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvMoney = rootView.findViewById(R.id.tvMoney);
        ivImage = rootView.findViewById(R.id.ivImage);
        ivOpen = rootView.findViewById(R.id.ivOpen);
        ivClose = rootView.findViewById(R.id.ivClose);
        ivOpen.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        mResultBean = resultBean;
        tvTitle.setText(resultBean.getDialog_title());
        tvMoney.setText(resultBean.getItems_price());
        GlideHelper.load(mContext, resultBean.getItems_image(), ivImage);

        // Starting the pulse from the show listener rather than the constructor means it begins
        // only when the dialog appears.
        setOnShowListener(dialog -> {
            //启动缩放动画
            setScaleAnimate(ivOpen);
        });

    }

    /**
     * 设置缩放动画
     *
     * @param v 要放大或者缩小的控件
     */
    public void setScaleAnimate(View v) {
        //X轴放大
        mScaleAnimatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.2f, 1.0f);
        //Y轴放大
        mScaleAnimatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.2f, 1.0f);
        // Each animator scales 1.0 to 1.2 and back, forever. The set has no repeat of its own, so
        // the infinite child repeats keep the pulse running until onClick cancels them.
        mScaleAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
        mScaleAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        // The interpolator and the 500 ms duration set on the AnimatorSet are passed to both child
        // animators, so each cycle takes 500 ms and dips and overshoots around the scale values.
        set.setInterpolator(new AnticipateOvershootInterpolator());
        set.playTogether(mScaleAnimatorX, mScaleAnimatorY);
        //动画时间
        set.setDuration(500);
        set.start();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        //点击时取消动画
        if (mScaleAnimatorX != null) {
            mScaleAnimatorX.cancel();
            // Clearing the fields lets a later click skip cancelling again.
            mScaleAnimatorX = null;
        }
        if (mScaleAnimatorY != null) {
            mScaleAnimatorY.cancel();
            mScaleAnimatorY = null;
        }
        if (v.getId() == R.id.ivOpen) {
            switch (mResultBean.getType()) {
                // Type "1" treats the link URL as a product id. It must be a decimal integer,
                // because Integer.parseInt throws on anything else.
                case "1":
                    trackEventWithKVs(mResultBean.getLink_url());
                    CommonRouter.navigateToProductDetail(mContext, Integer.parseInt(mResultBean.getLink_url()), "34");
                    break;
                // For type "2", link URL values "1" to "5" each pick a home section and report its
                // label. Any other value only dismisses.
                case "2":
                    if (mResultBean.getLink_url().equals("1")) {
                        trackEventWithKVs("特卖首页");
                        CommonRouter.navigateToSpecialSale(mContext, "34");
                    } else if (mResultBean.getLink_url().equals("2")) {
                        trackEventWithKVs("上新首页");
                        CommonRouter.navigateNewUpper(mContext, "34");
                    } else if (mResultBean.getLink_url().equals("3")) {
                        trackEventWithKVs("品牌首页");
                        CommonRouter.navigateToBrand(mContext, "34");
                    } else if (mResultBean.getLink_url().equals("4")) {
                        trackEventWithKVs("任务首页");
                        // The tab index is the link URL minus one, so "4" opens tab 3.
                        CommonRouter.navigateToHomePageTab(mContext, Integer.parseInt(mResultBean.getLink_url())-1);
                    } else if (mResultBean.getLink_url().equals("5")) {
                        trackEventWithKVs("秒杀首页");
                        CommonRouter.navigateToSeckill(mContext, 0,0, "34");
                    }
                    break;
                // Type "3" only reports the URL without navigating. Any other type only dismisses.
                case "3":
                    trackEventWithKVs(mResultBean.getLink_url());
                    break;
            }
        }
        dismiss();
    }

    /**
     * gio点击上报
     */
    private void trackEventWithKVs(String urlType) {
        // The LinkedHashMap keeps the URL key ahead of the click type. The click type is always
        // the fixed label "秒杀弹窗".
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("Android_Home_Popup_Url", urlType);
        linkedHashMap.put("Android_Home_Popup_Click_Type", "秒杀弹窗");
        GIOUtil.trackEventWithKVs("Andorid_Home_Popup_Click", linkedHashMap);
    }
}
