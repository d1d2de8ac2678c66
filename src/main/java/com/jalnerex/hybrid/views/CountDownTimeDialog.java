/*
 * Shows a 3-2-1 countdown: the constructor subscribes to RxUtils.countdown(3) and updates the
 * single text view on each emission, closing itself when zero arrives.
 */
package com.jalnerex.hybrid.views;

import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.RxUtils;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;

/**
 * 3,2,1倒计时弹窗
 *
 */
public class CountDownTimeDialog extends BaseDialog {

    private TextView tvCountDown;

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_count_down_time_dialog;
    }

    public CountDownTimeDialog(BaseActivity context) {
        super(context);
        tvCountDown = rootView.findViewById(R.id.tvCountDown);
        RxUtils.countdown(3).subscribe(integer -> {
            // Zero is the end signal and is never displayed; any other value is shown and pulsed
            // with a scale animation.
            if (integer == 0) {
                dismiss();
            } else {
                tvCountDown.setText(String.valueOf(integer));
                AnimUtil.setScaleAnimate(tvCountDown);
            }
        });
    }

}
