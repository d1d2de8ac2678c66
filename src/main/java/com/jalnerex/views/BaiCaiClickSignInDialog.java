/*
 * Shows a full-width dialog pinned to the top of the screen, with a tappable animated GIF and a
 * skip label, and reports which one was tapped. The constructor binds both views from the layout
 * named by getLayoutId, routes their clicks to this dialog's onClick and starts a Glide GIF load.
 * Each tap dismisses the dialog first, then calls onNext for the GIF or onGiveUp for the skip
 * label. The listener is read at tap time, so setOnClickListener has to be called before the
 * dialog is shown.
 */
package com.jalnerex.views;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.common.views.imageview.GifRoundImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 手指点击签到
 */

public class BaiCaiClickSignInDialog extends BaseDialog{

    private TextView tvJump;
    private GifRoundImageView gifImageView;

    public BaiCaiClickSignInDialog(BaseActivity context) {
        super(context);
        tvJump = (TextView) findViewById(R.id.tvJump);
        gifImageView = (GifRoundImageView) findViewById(R.id.gifImageView);
        tvJump.setOnClickListener(this);
        gifImageView.setOnClickListener(this);
        // No dim behind the window, and the back key does not cancel it. Together with
        // isCanceledOnTouchOutside returning false, the user can only leave through one of the two
        // bound views.
        setDimAmount(0f);
        setCancelable(false);

        // The default sign-in image shows while the GIF loads and stays in place if the load
        // fails, so the tap target still has an image.
        GlideApp.with(mContext)
                .asGif()
                .load("https://assets.example/finger.gif")
                .placeholder(R.mipmap.main_baicai_sign_default)
                .error(R.mipmap.main_baicai_sign_default)
                .into(gifImageView);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        if (v.getId() == R.id.gifImageView) {
            listener.onNext();
        } else if (v.getId() == R.id.tvJump) {
            listener.onGiveUp();
        }
    }

    public BaiCaiClickSignInDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A class with empty methods rather than an interface, so callers override only the callbacks
     * they need.
     */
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
        return R.layout.main_baicai_click_sign_in_dialog;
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
