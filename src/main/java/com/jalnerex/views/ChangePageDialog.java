/*
 * Shows a full-screen, top-anchored prompt that points at a welfare area with a bouncing finger
 * and lets the user follow it or skip. The constructor binds the views and adds 30dp to two right
 * margins when no bottom-bar data is stored. It then starts an endlessly repeating finger
 * animation and makes the window fill the screen with no dimming or back-key cancel. A tap on the
 * welfare area or the skip label dismisses the dialog, stops the animation, and calls onNext or
 * onGiveUp on the listener from setOnClickListener.
 */
package com.jalnerex.views;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ChangePageDialog extends BaseDialog {

    private TextView tvJump;
    private ImageView ivFinger;
    private RelativeLayout rlWelfare;
    private LinearLayout llFinger;
    private ObjectAnimator animator;

    public ChangePageDialog(BaseActivity context) {
        super(context);
        tvJump = (TextView) findViewById(R.id.tvJump);
        ivFinger = (ImageView) findViewById(R.id.ivFinger);
        rlWelfare = (RelativeLayout) findViewById(R.id.rlWelfare);
        llFinger = (LinearLayout) findViewById(R.id.llFinger);
        rlWelfare.setOnClickListener(this);
        tvJump.setOnClickListener(this);
        setLocation();
        startFingerAnim();
        setMatchWidthHeight();
        setDimAmount(0f);
        setCancelable(false);
    }

    private void setLocation() {
        // Reads key_bottom_data from the global shared preferences, with an empty string as
        // default. The margins change only when the value is empty or missing.
        String value = SPCacheHelper.getGlobaSP().getString("key_bottom_data","");
        if (TextUtils.isEmpty(value)) {
            ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) rlWelfare.getLayoutParams();
            // Both views get the same 30dp added to their current right margin, which keeps the
            // finger lined up with the welfare area. For example, a 12dp margin becomes 42dp.
            linearLayoutParams.rightMargin += UIUtils.dp2px(30.0F);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llFinger.getLayoutParams();
            layoutParams.rightMargin += UIUtils.dp2px(30.0F);
            // The modified params are set back so the views pick up the new margins.
            rlWelfare.setLayoutParams(linearLayoutParams);
            llFinger.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        if (v.getId() == R.id.rlWelfare) {
            // The finger animator repeats forever, so it is cancelled and dropped here, on both
            // the welfare and the skip paths.
            cancelAnim();
            listener.onNext();
        } else if (v.getId() == R.id.tvJump) {
            cancelAnim();
            listener.onGiveUp();
        }
    }

    /**
     * The null check makes a repeat call do nothing. Clearing the field lets startFingerAnim build
     * a new animator if it is called again.
     */
    private void cancelAnim() {
        if (animator!=null){
            animator.cancel();
            animator = null;
        }
    }

    private void startFingerAnim(){
        if (animator==null){
            // The translationY keyframes 0, 30, 0, 0 move the finger down 30 px and back, then the
            // repeated 0 holds it still for the rest of each 1000 ms cycle. The bounce
            // interpolator shapes the timing.
            animator = ObjectAnimator.ofFloat(ivFinger, "translationY", 0, 30,  0, 0);
            animator.setDuration(1000);
            animator.setInterpolator( new BounceInterpolator());
            // With INFINITE repeats the animation runs until cancelAnim. In this class that is
            // called only from onClick.
            animator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        if (animator!=null){
            animator.start();
        }
    }

    public ChangePageDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public static class OnClickListener {
        public void onNext() {
        }

        public void onGiveUp() {
        }
    }

    private OnClickListener listener;

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_change_page_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isMatchParent() {
        return true;
    }
}
