/*
 * Shows the cabbage result from a DialogPojo and plays its Lottie animation after a short delay.
 * Closing stops the animation and drops the view reference, which the delayed start checks before
 * playing.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.data.pojo.DialogPojo;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Last step of the merge chain. It shows the cabbage count, plays a Lottie animation and closes on
 * either the close or the receive button.
 */
public class MergeBaiCaiDialog extends BaseDialog {

    private LottieAnimationView animationView;

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_merge_dialog;
    }

    public MergeBaiCaiDialog(BaseActivity context, DialogPojo pojo) {
        super(context);

        animationView = findViewById(R.id.animation_view);
        TextView tvCount = findViewById(R.id.tvCount);
        // The label is the fixed prefix plus getBaicai_count, so a count of 3 shows "合成白菜 +3".
        tvCount.setText("合成白菜 +" + pojo.getBaicai_count());

        findViewById(R.id.ivClose).setOnClickListener(this);
        findViewById(R.id.tvReceive).setOnClickListener(this);
        // Plays 200 ms later. If dismiss has already nulled animationView, the check turns the
        // delayed call into a no-op.
        UIUtils.postDelayed(() -> {
            if (animationView != null) {
                animationView.playAnimation();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Both wired buttons only close the dialog.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView = null;
        }
    }
}
