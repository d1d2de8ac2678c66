/*
 * Loading dialog that holds a Lottie animation view; showing defers entirely to the base dialog,
 * while dismissing also stops the animation.
 */
package com.jalnerex.hybrid.views;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;

/**
 * ClassName:BaiCaiLoadingDialog
 */
public class BaiCaiLoadingDialog extends BaseDialog {


    @Override
    protected int getLayoutId() {
        return R.layout.common_baicai_loading_dialog;
    }

    private BaseActivity mContext;
    private LottieAnimationView animation_view;

    public BaiCaiLoadingDialog(BaseActivity context) {
        super(context);
        this.mContext = context;
        animation_view = findViewById(R.id.animation_view);

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pausing and then cancelling after the base dismissal stops the animation once the dialog
        // is gone.
        animation_view.pauseAnimation();
        animation_view.cancelAnimation();
    }
}
