/*
 * Shows a slider captcha dialog. The caller loads a picture with setRefreshData, SwipeCaptchaView
 * builds the puzzle from it, and dragging the SeekBar moves the piece until release triggers a
 * match check. The match callback switches the status banner to success or failure. On success it
 * also notifies the listener, locks the slider and closes the dialog one second later. The refresh
 * icon only spins and calls onRefresh, so supplying a new picture through setRefreshData is left
 * to the listener.
 */
package com.jalnerex.auth.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalnerex.auth.R;
import com.jalnerex.auth.views.verificatecode.SwipeCaptchaView;
import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.orhanobut.logger.Logger;

public class PictureVerifyCodeDialog extends BaseDialog {

    private String TAG = "PictureVerifyCodeDialog==>>";
    private SeekBar mSeekBar;
    private TextView tvWarnTip;
    private TextView tvSendState;
    private ImageView imageViewClose, imageViewRefresh;
    private SwipeCaptchaView mSwipeCaptchaView;
    private OnDialogClickListener listener;
    /**
     * Seconds between pressing and releasing the slider. For example, a press at 1000 ms and a
     * release at 3450 ms gives 2.45, which the success state shows as "2.45s".
     */
    private float useTime;
    /**
     * Loaded on the first refresh click and reused afterwards.
     */
    private Animation animation;

    public PictureVerifyCodeDialog(BaseActivity activity) {
        super(activity);
        mSeekBar = findViewById(R.id.dragBar);
        tvWarnTip = findViewById(R.id.tvWarnTip);
        tvSendState = findViewById(R.id.tvSendState);

        imageViewClose = findViewById(R.id.imageViewClose);
        imageViewRefresh = findViewById(R.id.imageViewRefresh);
        mSwipeCaptchaView = findViewById(R.id.swipeCaptchaView);
        setWidthHeight();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auth_picture_verify_code;
    }

    /**
     * Sizes the window to wrap its content and positions it with getGravity; the constructor calls
     * it after the views are found.
     */
    public void setWidthHeight() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getGravity();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Resets the slider and status texts before loading, so each new picture starts at progress 0
     * with the banner hidden.
     */
    public void setRefreshData(String uri) {
        tvSendState.setVisibility(View.GONE);
        tvWarnTip.setText(R.string.auth_warn_tip);
        mSeekBar.setEnabled(true);
        mSeekBar.setProgress(0);

        // preload fetches and decodes the image without a target view, and the listener turns the
        // result into a Bitmap for the captcha view.
        GlideApp.with(mContext)
                .load(uri)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load falls back to the bundled default picture so a captcha can
                        // still be built; returning false leaves Glide's normal failure path in
                        // place.
                        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.common_verification_code_default);
                        downloadPictureSuccess(bitmap);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = UIUtils.drawableToBitmap(resource);
                        downloadPictureSuccess(bitmap);
                        return false;
                    }
                }).preload();
    }

    private void downloadPictureSuccess(Bitmap bitmap) {
        mSwipeCaptchaView.setImageBitmap(bitmap);
        // createCaptcha runs 200 ms after the bitmap is set, not within the same call.
        UIUtils.postDelayed(() -> mSwipeCaptchaView.createCaptcha(), 200);
    }

    private void initListener() {
        imageViewClose.setOnClickListener(this);
        imageViewRefresh.setOnClickListener(this);

        mSwipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                // setSendState notifies the listener and locks the slider; the dialog then closes
                // one second later, leaving the success banner on screen for that second.
                setSendState(true);
                UIUtils.postDelayed(() -> {
                    dismiss();
                }, 1000);
                Logger.e(TAG + "matchSuccess");
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                Log.d("dbg", "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                // Resetting the captcha here, and the progress to 0 in setSendState, lets the user
                // drag again without a new picture.
                swipeCaptchaView.resetCaptcha();
                setSendState(false);
                Logger.e(TAG + "matchFailed");
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            long preTime = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress maps one to one onto the captcha's swipe value, because the bar's max
                // is re-read from the captcha at every drag start.
                mSwipeCaptchaView.setCurrentSwipeValue(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                preTime = System.currentTimeMillis();
                tvSendState.setVisibility(View.GONE);
                mSeekBar.setMax(mSwipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("dbg", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Matching happens only on release; the result comes back through the match
                // callback set above.
                mSwipeCaptchaView.matchCaptcha();
                useTime = (float) ((System.currentTimeMillis() - preTime) * 1.0 / 1000);
            }
        });
    }

    /**
     * Applies the success or failure look to the banner and the slider thumb. Only success
     * notifies the listener and disables the slider, and only failure rewinds the progress.
     */
    private void setSendState(boolean isSuccess) {
        String stateStr;
        int imgRes;
        int bgColor;
        Drawable drawable;

        if (isSuccess) {
            if (listener != null) listener.onSuccess();
            mSeekBar.setEnabled(false);

            stateStr = UIUtils.getString(R.string.auth_send_state_success);
            imgRes = R.mipmap.auth_send_success;
            bgColor = UIUtils.getColor(mContext, R.color.common_color_67BD0A);
            drawable = UIUtils.getDrawable(mContext, R.drawable.auth_thumb_complete_bg);

            // On success the warning tip is replaced by the stored drag time with two decimals.
            tvWarnTip.setText(String.format("%.2fs", useTime));
        } else {
            mSeekBar.setProgress(0);

            stateStr = UIUtils.getString(R.string.auth_send_state_error);
            imgRes = R.mipmap.auth_send_error;
            bgColor = UIUtils.getColor(mContext, R.color.common_color_orange_ff482a);
            drawable = UIUtils.getDrawable(mContext, R.drawable.auth_thumb_normal_bg);
        }
        mSeekBar.setThumb(drawable);
        tvSendState.setVisibility(View.VISIBLE);
        tvSendState.setText(stateStr);
        tvSendState.setBackgroundColor(bgColor);
        UIUtils.setTextViewDrawable(tvSendState, imgRes, 0);
    }

    @Override
    public void onClick(View view) {
        // Only the close and refresh icons are registered with this handler.
        if (view.getId() == R.id.imageViewClose) {
            dismiss();

        } else if (view.getId() == R.id.imageViewRefresh) {
            startAnimate();
            if (listener != null) {
                listener.onRefresh();
            }
        }
    }

    private void startAnimate() {
        if (animation == null)
            animation = AnimationUtils.loadAnimation(mContext, R.anim.auth_anim_refresh);
        imageViewRefresh.startAnimation(animation);
    }

    public PictureVerifyCodeDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    /**
     * A class with empty methods instead of an interface, so callers override just the callbacks
     * they need.
     */
    public static class OnDialogClickListener {
        public void onSuccess() {
        }

        public void onRefresh() {
        }
    }
}
