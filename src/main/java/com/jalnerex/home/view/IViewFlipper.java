package com.jalnerex.home.view;

import android.view.animation.Animation;

/**
 * Listener for the hot-search flipper's animation: every callback is optional, so a page overrides
 * only the one it needs (HomeFragment reads the shown child when an animation ends).
 */
public abstract class IViewFlipper implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
