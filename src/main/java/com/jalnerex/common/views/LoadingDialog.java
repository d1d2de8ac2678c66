/*
 * Shows a full dialog with an animated loading image. onCreate inflates the layout and loads the
 * animation. show starts the animation and dismiss clears it. Pressing back closes the dialog and
 * also passes the back press on to the owning activity.
 */
package com.jalnerex.common.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.jalnerex.common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LoadingDialog extends Dialog {
    private Activity mActivity;
    private ImageView iv_loading;
    private Animation loadAnimation;
    public LoadingDialog(Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mActivity, R.layout.common_view_loading, null);
        iv_loading = (ImageView) view.findViewById(R.id.common_loading_imageview);
        loadAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.common_loading_progress);
        // A linear interpolator keeps the speed constant, so the animation does not slow down at
        // each repeat.
        loadAnimation.setInterpolator(new LinearInterpolator());
        setContentView(view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the dialog closes, the activity handles back as well, so one press can also leave
        // the screen behind the loader.
        mActivity.onBackPressed();
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog((Dialog) this);
        // Dialog.show runs onCreate on the first show, so iv_loading is set by this point.
        iv_loading.startAnimation(loadAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // dismiss can be called before the first show ever created the view, so iv_loading may
        // still be null.
        if (iv_loading != null) {
            iv_loading.clearAnimation();
        }
    }


}
