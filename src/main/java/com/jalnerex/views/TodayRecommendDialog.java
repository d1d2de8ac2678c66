/*
 * Shows a recommendation screen around a remote GIF loaded with Glide, with continue and jump
 * buttons. The Glide listener makes clDialog visible once loading ends, whether it succeeds or
 * fails, and a successful GIF is set to play a single loop. Either button dismisses the dialog and
 * reports onNext or onGiveUp. The dialog asks for match-parent size and has dimming, back-button
 * cancel and outside-tap cancel all turned off.
 */
package com.jalnerex.views;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.common.views.imageview.GifRoundImageView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TodayRecommendDialog extends BaseDialog {
    private TextView tvJump = findViewById(R.id.tvJump);
    private TextView tvContinueLook = findViewById(R.id.tvContinueLook);
    private GifRoundImageView gifImageView = findViewById(R.id.gifImageView);
    /**
     * The container revealed by the Glide listener. Until then the buttons inside it are not
     * shown.
     */
    private ConstraintLayout clDialog = findViewById(R.id.clDialog);

    private OnClickListener listener;


    public TodayRecommendDialog(BaseActivity context) {
        super(context);
        tvJump.setOnClickListener(this);
        tvContinueLook.setOnClickListener(this);
        setMatchWidthHeight();
        setDimAmount(0f);
        setCancelable(false);
        // clDialog is made visible when the GIF resource is ready. If loading fails, it is still
        // made visible so the buttons can be used.
        GlideApp.with(mContext).load("https://static.shop.example/main_recommend.gif").listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                clDialog.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) clDialog, View.VISIBLE);
                // Returning false lets Glide go on to notify the target of the failure as usual,
                // instead of the listener claiming it.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                clDialog.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) clDialog, View.VISIBLE);
                // The loop count is set only when the result is a GifDrawable. Any other drawable
                // type is shown as delivered.
                if (resource instanceof GifDrawable){
                    GifDrawable gifDrawable = (GifDrawable)resource;
                    // With a loop count of 1, the animation plays through a single time instead of
                    // repeating.
                    gifDrawable.setLoopCount(1);
                }
                // Returning false lets Glide hand the resource to gifImageView. Returning true
                // would mean the listener had handled it, and the view would stay empty.
                return false;
            }
        }).into(gifImageView);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        // Continue maps to onNext and jump maps to onGiveUp, and both run after dismiss.
        if (v.getId() == R.id.tvContinueLook){
            listener.onNext();
        }else if (v.getId() == R.id.tvJump){
            listener.onGiveUp();
        }
    }

    public TodayRecommendDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_today_recommend_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isMatchParent() {
        return true;
    }

    public static class OnClickListener{
        public void onNext(){

        }
        public void onGiveUp(){

        }
    }

}
