/*
 * Static helpers that start one-off animations on a given view: XML view animations, a circular
 * reveal after a background change, property animators for shaking, rotating, sliding, scaling and
 * fading, and a Handler loop that resizes a view's layout height step by step. No state is shared
 * between calls, and each call builds and starts its own animator. End notifications reach callers
 * through OnAnimatorListener or the platform listener types they pass in.
 */
package com.jalnerex.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;

import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 动画设置工具类
 */

public class AnimUtil {

    /**
     * Defaults for the one-argument sharkView: 500 ms in total and an 8 pixel sideways offset.
     */
    private static final int DEFAULT_SHARK_DURATION = 500;
    private static final int DEFAULT_SHARK_WIDTH = 8;

    /**
     * 利用LoadAnimation实现启动布局的切换动画
     *
     * @param context           上下文对象
     * @param res               动画 xml 文件
     * @param v                 view
     * @param animationListener 监听器
     */
    public static void starAnim(Context context, int res, View v, Animation.AnimationListener animationListener) {
        // Each call loads a new Animation, and a null listener is just not attached.
        Animation animation = AnimationUtils.loadAnimation(context, res);
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        v.startAnimation(animation);
    }

    /**
     * 更换View背景图片，并以圆形揭露动画展示
     *
     * @param v   换背景的View
     * @param res 背景图片资源id
     */
    public static void changeBackground(View v, int res) {
        v.setBackgroundResource(res);                                          //设置图片
        int cx, cy;
        cx = 0;
        cy = 0;
        // The circle grows from the top-left corner to the diagonal, e.g. hypot(300, 400) = 500
        // for a 300x400 view, which reaches the far corner and shows the whole view; an unmeasured
        // view gives radius 0.
        float finalRadius = (float) Math.hypot(v.getWidth(), v.getHeight());//图片宽和图片高
        Animator anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, finalRadius);
        anim.setDuration(1000);                                                 //持续1000毫秒
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }


    /**
     * 抖动动画设置
     * 使用ObjectAnimator平移动画
     *
     * @param target view
     */
    public static void sharkView(View target) {
        sharkView(target, DEFAULT_SHARK_WIDTH, DEFAULT_SHARK_DURATION);
    }

    /**
     * 带参数的
     *
     * @param target    view
     * @param width     动画的宽度
     * @param duration  动画循环时间长短
     */
    public static void sharkView(View target, int width, int duration) {
        //利用属性动画 设置偏移量
        ObjectAnimator oa = ObjectAnimator.ofFloat(target, "translationX", width, -width, width, -width, width, -width, 0f);
        // Seven keyframes: +width and -width three times, then back to 0, all within duration, so
        // the defaults swing between 8 and -8 pixels for 500 ms and end at the start position.
        oa.setDuration(duration)
                .start();
    }

    /**
     * 旋转视图动画- 同时移动添加按钮和菜单按钮
     *
     * @param menuItem    菜单视图
     * @param addRadioImg 按钮标签
     * @param isOut       标签移动方向
     */
    public static void rotateView(View menuItem, View addRadioImg, boolean isOut, AnimatorListenerAdapter anim) {

        //旋转角度
        float roationFloat = 135.0f;
        float endRoationFloat = 0.0f;
        int startTranslationY = 0;
        int endTranslationY = 0;

        // Opening rotates menuItem from 0 to 135 degrees and lifts addRadioImg by its measured
        // height (0 to -height); closing reverses both. An unmeasured view has height 0 and does
        // not move.
        if (isOut) {
            startTranslationY = 0;
            endTranslationY = -addRadioImg.getMeasuredHeight();
            roationFloat = 0.0f;
            endRoationFloat = 135.0f;
        } else {
            startTranslationY = -addRadioImg.getMeasuredHeight();
            endTranslationY = 0;
        }
        //设置旋转
        ObjectAnimator translationAdd = ObjectAnimator.ofFloat(menuItem, "rotation", roationFloat, endRoationFloat);
        //设置位置平移
        ObjectAnimator translationRadio = ObjectAnimator.ofFloat(addRadioImg, "translationY", startTranslationY, endTranslationY);
        //动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        //设置动画的插值器  锚点越过去又返回
        translationRadio.setInterpolator(new AnticipateOvershootInterpolator());
        //设置时间
        animatorSet.setDuration(300);
        animatorSet.addListener(anim);
        //设置动画集合
        animatorSet.playTogether(translationAdd, translationRadio);
        // The set's 300 ms applies to both children. Only the translation overshoots, and the
        // caller's listener hears the set once for both.
        animatorSet.start();
    }


    /**
     * 菜单移动动画
     *
     * @param view 菜单视图
     * @param isGo 是否在显示的过程
     */
    public static void transView(View view, boolean isGo) {

        // With isGo the view slides up from one own height below its layout position to that
        // position; otherwise it slides down by that height, e.g. 120 to 0 or 0 to 120 px over 150
        // ms.
        int endUpDown = 0;
        int startUpDown = 0;
        if (isGo) {
            startUpDown = view.getMeasuredHeight(); //初始值 为当前控件的高度
            endUpDown = 0; //终值
        } else {
            startUpDown = 0;   //之前不变的位置
            endUpDown = view.getMeasuredHeight();
        }
        //Y轴位移
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", startUpDown, endUpDown);
        //插值器
        translateYAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        translateYAnimator.setDuration(150);
        translateYAnimator.start();
    }

    /**
     * 把view从0旋转到指定角度
     */
    public static void rotateView(View view, int degrees, int duration) {
        // The two-argument RotateAnimation pivots on the top-left corner. Without fill-after, the
        // drawing returns to 0 degrees at the end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, degrees);
        rotateAnimation.setDuration(duration);
        view.startAnimation(rotateAnimation);
    }

    /**
     * 放大动画
     *
     * @param view 当前控件
     */
    public static void setScaleAnimate(View view) {
        // Both axes grow from 0 to 1 around the default centre pivot, and the overshoot
        // interpolator set on the set is applied to each child.
        ObjectAnimator translateXanimator = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
        ObjectAnimator translateYanimator = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.playTogether(translateXanimator, translateYanimator);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * End callback shared by the translation, fade and bubble helpers; null is allowed.
     */
    public interface OnAnimatorListener {
        void onAnimationEnd();
    }

    /**
     * 【Y轴】平移动画
     */
    public static void setTranslationAnimate(View button, float from, float to, OnAnimatorListener listener) {
        // Defaults to 200 ms.
        setTranslationAnimate(button, from, to, 200, listener);
    }

    public static void setTranslationAnimate(View button, float from, float to) {
        setTranslationAnimate(button, from, to, null);
    }

    /**
     * 【Y轴】平移动画
     */
    public static void setTranslationAnimate(View button, float from, float to, int duration, OnAnimatorListener listener) {
        // from and to are pixel offsets from the layout position. onAnimationEnd, and with it the
        // listener, also runs after a cancel.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(button, "translationY", from, to);
        translationAnimator.setDuration(duration);
        translationAnimator.start();
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null)
                    listener.onAnimationEnd();
            }
        });
    }

    /**
     * 【X轴】平移动画
     */
    public static void setTranslationXAnimate(View button, float from, float to, int duration, OnAnimatorListener listener) {
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(button, "translationX", from, to);
        translationAnimator.setDuration(duration);
        translationAnimator.start();
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null)
                    listener.onAnimationEnd();
            }
        });
    }

    /**
     * 【X轴】平移动画
     */
    public static void setTranslationXAnimate(View button, float from, float to) {
        // Defaults to 500 ms with no callback.
        setTranslationXAnimate(button, from, to, 500, null);
    }

    /**
     * 控件显示隐藏的动画
     */
    @SuppressLint("HandlerLeak")
    public static void startViewShowHideAnim(final int height, final boolean isAdd, final View cover) {

        // The same LayoutParams are edited at each step, and setLayoutParams requests the new
        // layout.
        final ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();

        //handler 定时更新画面
        Handler mHandler = new Handler() {
            // Handler() binds to the calling thread's Looper, so the method must run on a thread
            // that has one. The counters persist across messages, and only the one matching isAdd
            // is used.
            private int showHeight = 0;
            private int hideHeight = height;

            @Override
            public void handleMessage(Message msg) {
                //显示的时候
                if (isAdd) {
                    // Grows 10 px per message and clamps to height, e.g. 35 gives 10, 20, 30, then
                    // 35 and stops.
                    showHeight = showHeight + 10;//到不断更新上一次的showHeight的值
                    if (showHeight >= height) {
                        layoutParams.height = height;
                        cover.setLayoutParams(layoutParams);
                        // Clearing queued steps and returning without reposting ends the loop.
                        this.removeMessages(0);
                        return;
                    }
                    layoutParams.height = showHeight;//更新layout.height
                    cover.setLayoutParams(layoutParams);
                } else {
                    // Shrinks 10 px per message and clamps to 0, e.g. 35 gives 25, 15, 5, then 0.
                    hideHeight = hideHeight - 10;//到不断更新上一次的hideHeight的值
                    if (hideHeight <= 0) { //="动画"结束时，停止刷新handler
                        layoutParams.height = 0;
                        cover.setLayoutParams(layoutParams);
                        this.removeMessages(0);
                        return;
                    }
                    layoutParams.height = hideHeight;
                    cover.setLayoutParams(layoutParams);
                }
                // The pace is about 10 px per handled message, not a fixed duration.
                this.sendEmptyMessageDelayed(0, 1);//不断发送消息
            }
        };
        mHandler.sendEmptyMessage(0);//刚开始，启动动画
    }


    /**
     * 控件透明动画
     */
    public static void startViewAlphaAnim(final View v, int duration, final boolean show, final OnAnimatorListener listener) {
        // Visibility is set only at the end, VISIBLE for show and GONE for hide, and it is passed
        // to VdsAgent.onSetViewVisibility before the listener runs.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha",
                show ? 0.0f : 1.0f,
                show ? 1.0f : 0.0f);
        animator.setDuration(duration);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                int visibility = show ? View.VISIBLE : View.GONE;
                v.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(v, visibility);
                if (listener != null)
                    listener.onAnimationEnd();
            }
        });
    }

    public static void startViewAlphaAnim(final View v, boolean isshow) {
        // Defaults to 200 ms with no callback.
        startViewAlphaAnim(v, 200, isshow, null);
    }

    public static void startViewAlphaAnim(final View v, int duration, final boolean show, float from, float to, final OnAnimatorListener listener) {
        // Here show picks only the final visibility, e.g. show false with 1 to 0.5 ends GONE.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", from, to);
        animator.setDuration(duration);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                int visibility = show ? View.VISIBLE : View.GONE;
                v.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(v, visibility);
                if (listener != null)
                    listener.onAnimationEnd();
            }
        });
    }


    /**
     * 气泡动画效果（渐隐并平移）
     */
    public static void setAirBubblesAnimate(View view, float from, float to, int duration, OnAnimatorListener listener) {

        // Fades out while moving from from to to, both over duration; alpha stays 0 afterwards.
        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        alphaAni.setDuration(duration);
        ObjectAnimator transAni = ObjectAnimator.ofFloat(view, "translationY", from, to);
        transAni.setDuration(duration);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAni, transAni);
        animatorSet.start();
        // Attached to the set, so it fires once after both parts end.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null)
                    listener.onAnimationEnd();
            }
        });
    }

    /**
     * 点击检索的时候的下划线
     */
    public static void starAnim(Boolean isSelected, View searchBottomLine) {
        // The Boolean is unboxed, so null throws NullPointerException. Only the selected case
        // plays the animation; the other just sets its colour.
        if (isSelected) {
            Animation loadAnimation = AnimationUtils.loadAnimation(AppUtil.getApp(), R.anim.common_anim_bottom_line_input);
            searchBottomLine.startAnimation(loadAnimation);
            searchBottomLine.setBackgroundResource(R.color.common_color_main_ff5b0f);
        } else {
            searchBottomLine.setBackgroundResource(R.color.common_color_DEDEDE);
        }
    }
}
