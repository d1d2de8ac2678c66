/*
 * Prompt asking whether to give up or look at more, with two text buttons, no dimming and no
 * back-key cancel. It keeps BaseDialog's default gravity and size, since neither is overridden. A
 * tap calls onGiveUp or onLookMore on the listener from setOnClickListener, and the dialog is
 * dismissed only afterwards.
 */
package com.jalnerex.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GiveUpDialog extends BaseDialog{

    private TextView tvGiveUp,tvLookMore;

    public GiveUpDialog(BaseActivity context) {
        super(context);
        tvGiveUp = (TextView) findViewById(R.id.tvGiveUp);
        tvLookMore = (TextView) findViewById(R.id.tvLookMore);
        tvGiveUp.setOnClickListener(this);
        tvLookMore.setOnClickListener(this);
        setDimAmount(0f);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Unlike the other dialogs here, super.onClick is not called, and dismiss comes after the
        // callback. The listener therefore runs while this dialog is still showing.
        if (v.getId() == R.id.tvGiveUp) {
            listener.onGiveUp();
        } else if (v.getId() == R.id.tvLookMore) {
            listener.onLookMore();
        }
        dismiss();
    }

    public GiveUpDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public static class OnClickListener {
        public void onGiveUp() {
        }

        public void onLookMore() {
        }
    }

    private OnClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.main_give_up_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }
}
