/*
 * Bottom-anchored, full-screen prompt offering gold coins, with a look button and a skip button.
 * Each button dismisses the dialog and reports to the listener from setOnClickListener. The
 * constructor binds the views and adds 30dp to the welfare area's right margin when no
 * key_bottom_data is stored. It also schedules the gold-drop animation for 500 ms later. Glide
 * loads that animation into ivGold; once a GIF is ready it is limited to one loop and the image is
 * hidden a second later, while the buttons stay visible.
 */
package com.jalnerex.views;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GetGoldDialog extends BaseDialog {

    private TextView tvJump, tvLook;
    private ImageView ivGold;
    private RelativeLayout rlWelfare;

    public GetGoldDialog(BaseActivity context) {
        super(context);
        tvJump = (TextView) findViewById(R.id.tvJump);
        tvLook = (TextView) findViewById(R.id.tvLook);
        ivGold = (ImageView) findViewById(R.id.ivGold);
        rlWelfare = (RelativeLayout) findViewById(R.id.rlWelfare);
        tvLook.setOnClickListener(this);
        tvJump.setOnClickListener(this);
        setLocation();
        // The animation does not start at once: the load begins 500 ms after construction, posted
        // through UIUtils.
        UIUtils.postDelayed(() -> {
                startPlayGoldGif();
        }, 500);

        setMatchWidthHeight();
        setDimAmount(0f);
        setCancelable(false);
    }

    private void setLocation() {
        String value = SPCacheHelper.getString("key_bottom_data");
        // An empty or null value counts as no bottom-bar data and triggers the shift. For example,
        // a 16dp right margin becomes 46dp.
        if (TextUtils.isEmpty(value)) {
            ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) rlWelfare.getLayoutParams();
            linearLayoutParams.rightMargin = linearLayoutParams.rightMargin + UIUtils.dp2px(30.0F);
            rlWelfare.setLayoutParams(linearLayoutParams);
        }
    }

    private void startPlayGoldGif() {
        GlideApp.with(mContext)
                .load(R.drawable.main_gold_drop)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's default handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // Only a GifDrawable gets the single-loop limit and the delayed hide; any
                        // other image stays visible.
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(1);
                            // The 1000 ms is counted from when the resource is ready, not from the
                            // end of playback.
                            UIUtils.postDelayed(()->{
                                ivGold.setVisibility(View.INVISIBLE);
                            },1000);
                        }
                        // Returning false lets Glide still place the drawable into ivGold;
                        // returning true would skip that.
                        return false;
                    }
                })
                .into(ivGold);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // The dialog is dismissed before either callback runs.
        dismiss();
        if (v.getId() == R.id.tvLook) {
            listener.onNext();
        } else if (v.getId() == R.id.tvJump) {
            listener.onGiveUp();
        }
    }

    public GetGoldDialog setOnClickListener(OnClickListener listener) {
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
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_welcome_get_gold_dialog;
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
