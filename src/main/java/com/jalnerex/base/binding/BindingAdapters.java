/*
 * Maps data-binding layout attributes onto view behaviour. Booleans set visibility, either
 * directly or through a fade, and a timestamp is formatted into a TextView. Other attributes set a
 * checked image state, load images through GlideApp from a URL, Uri, Drawable or resource id, and
 * throttle clicks. Every visibility change is passed to VdsAgent with the same value. Null or
 * empty image sources return early and leave the current image in place.
 */
package com.jalnerex.base.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.jalnerex.base.GlideApp;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding3.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BindingAdapters {

    private static final float ALPHA_VISIBLE = 1.0f;
    private static final float ALPHA_GONE = 0.0f;
    /**
     * Fade length in milliseconds, passed to ViewPropertyAnimator.setDuration.
     */
    private static final long VISIBILITY_DURATION = 300;
    private static final int[] STATE_CHECKED = new int[]{android.R.attr.state_checked};
    /**
     * An empty state set, so the drawable shows its default, unchecked look.
     */
    private static final int[] STATE_UNCHECKED = new int[0];

    private BindingAdapters() {
    }

    /**
     * 当布尔值为true时Visibility=View.GONE
     * 当布尔值为false时Visibility=View.VISIBLE
     */
    @BindingAdapter({"background_gone"})
    public static void viewGone(View view, boolean gone) {
        int visibility = gone ? View.GONE : View.VISIBLE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    /**
     * 当布尔值为true时Visibility=View.INVISIBLE
     * 当布尔值为false时Visibility=View.VISIBLE
     */
    @BindingAdapter({"background_invisible"})
    public static void viewToInvisible(View view, boolean invisible) {
        int visibility = invisible ? View.INVISIBLE : View.VISIBLE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    /**
     * 当布尔值为true时Visibility=View.GONE
     * 当布尔值为false时Visibility=View.VISIBLE
     */
    @BindingAdapter({"background_gone_animate"})
    public static void viewToGoneWithAnimate(final View view, boolean gone) {
        // The flag is inverted: gone=true fades the view out, and false fades it in.
        setItemVisibility(view, !gone);
    }


    private static void setItemVisibility(final View view, boolean itemVisibility) {

        if (itemVisibility) {
            // Alpha is reset to 0 before fading in, so a view that is already visible blinks out
            // and fades back; VISIBLE is set only once the animation starts.
            view.setAlpha(ALPHA_GONE);
            view.animate()
                    .alpha(ALPHA_VISIBLE)
                    .setDuration(VISIBILITY_DURATION)
                    .setListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationStart(Animator animation) {
                            view.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                        }

                    })
                    .start();
        } else {
            // The view keeps its layout space while it fades and turns GONE only in
            // onAnimationEnd, so neighbouring views shift after the fade, not before.
            view.setAlpha(ALPHA_VISIBLE);
            view.animate()
                    .alpha(ALPHA_GONE)
                    .setDuration(VISIBILITY_DURATION)
                    .setListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(view, View.GONE);
                        }

                    })
                    .start();
        }

    }

    @BindingAdapter({"background_time"})
    public static void formatDate(TextView view, Long alarmTime) {
        // A null time leaves the TextView's current text unchanged.
        if(alarmTime==null){
            return;
        }
        Date date = new Date(alarmTime);
        // Millis are shown in the device's default time zone with no year; for example, a time on
        // 5 March at 14:07 gives "03-05 14:07".
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd' 'HH:mm", Locale.CHINA);
        view.setText(sdf.format(date));
    }

    @BindingAdapter("ImgSw")
    public static void setImgState(ImageView line, boolean condition) {
        // With merge set to true, state_checked is added to the view's own drawable state, so a
        // state-list drawable shows its checked item.
        line.setImageState(condition ? STATE_CHECKED : STATE_UNCHECKED, true);
    }


    @BindingAdapter(value = {
            "app:background_image"
    })
    public static void bindImage(ImageView imageView, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) return;
        GlideApp.with(imageView).load(imgUrl).priority(Priority.NORMAL).into(imageView);
    }

    @BindingAdapter(value = {
            "app:background_roundedImage"
    })
    public static void bindRoundedImageUrl(ImageView imageView, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) return;

        // A URL string goes through the Uri overload and gets the same circle crop and HIGH
        // priority.
        bindRoundedImageUri(imageView, Uri.parse(imgUrl));
    }

    @BindingAdapter(value = {
            "app:background_roundedImageUri"
    })
    public static void bindRoundedImageUri(ImageView imageView, Uri imgUri) {
        if (imgUri == null) return;
        GlideApp.with(imageView).load(imgUri).priority(Priority.HIGH).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    @BindingAdapter(value = {
            "app:background_imageDrawable"
    })
    public static void bindImage(ImageView imageView, Drawable imgDrawable) {
        if (imgDrawable == null) return;
        GlideApp.with(imageView).load(imgDrawable).priority(Priority.HIGH).into(imageView);
    }

    @BindingAdapter(value = {
            "app:background_imageResId"
    })
    public static void bindImage(ImageView imageView, int imgResId) {
        // The current drawable serves as the placeholder, so the old image stays until the
        // resource loads.
        GlideApp.with(imageView)
                .load(imgResId)
                .placeholder(imageView.getDrawable())
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"background_onclick"})
    public static void bindViewOnClick(final View view, final View.OnClickListener listener) {
        // RxView.clicks installs its own click listener on the view. throttleFirst lets the first
        // click through and drops later ones within 600 ms; for example, clicks at 0, 200 and 700
        // ms call the listener at 0 and 700.
        RxView.clicks(view)
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(unit -> listener.onClick(view));
    }
}
