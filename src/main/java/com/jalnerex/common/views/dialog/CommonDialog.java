/*
 * Generic alert dialog built on common_layout_dialog, with an optional title, an optional message,
 * and either a single OK button or an OK and cancel pair, set up through chained setters that
 * return this. The single-button row comes from the main layout, while initView inflates the
 * two-button row separately. The value setters swap one row for the other at the same position
 * inside the root LinearLayout. The click setters dismiss the dialog before running the caller's
 * listener. builder keeps one static instance per activity, and callers can also construct a new
 * dialog directly.
 */
package com.jalnerex.common.views.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.ref.WeakReference;

public class CommonDialog extends BaseDialog {

    private TextView tvDialogTitle, tvDialogMessage;
    private TextView btDialogOK, btDialogCancelTwo, btDialogOkTwo;
    private LinearLayout llDialogRootView, llDialogOkButton;
    private View twoButtonView = null;

    public CommonDialog(BaseActivity context) {
        super(context);
        // rootView is already inflated by the base constructor, so the child views can be found
        // here.
        initView();
    }

    /**
     * Returns one shared instance, created on the first call and created again when the context
     * passed in is a different activity.
     */
    public static CommonDialog builder(BaseActivity context) {
        // A new instance is made when none exists, when the held reference has been cleared, or
        // when a different activity is passed. Otherwise the previous instance comes back with the
        // text and listeners it was last given.
        WeakReference<BaseActivity> ref = new WeakReference<BaseActivity>(context);
        if (mDialog == null || mOwner == null || mOwner.get() != context) {
            mDialog = new CommonDialog(ref.get());
            mOwner = ref;
        }
        return mDialog;
    }

    private static CommonDialog mDialog;
    private static WeakReference<BaseActivity> mOwner;

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_dialog;
    }

    public void initView() {
        tvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
        tvDialogMessage = rootView.findViewById(R.id.tvDialogMessage);
        btDialogOK = rootView.findViewById(R.id.btDialogOK);
        llDialogRootView = rootView.findViewById(R.id.llDialogRootView);
        llDialogOkButton = rootView.findViewById(R.id.llDialogOkButton);

        // The two-button row stays detached until setTwoButtonValue inserts it.
        twoButtonView = LayoutInflater.from(getContext()).inflate(R.layout.common_two_button_dialog, null);
        btDialogCancelTwo = twoButtonView.findViewById(R.id.btDialogCancelTwo);
        btDialogOkTwo = twoButtonView.findViewById(R.id.btDialogOkTwo);
    }


    public CommonDialog setOneButtonValue(String ok) {
        // indexOfChild returns -1 when the two-button row is not attached, so the swap only
        // happens while that row is in place; the single row goes back at the same index, which
        // keeps the layout order.
        int index = llDialogRootView.indexOfChild(twoButtonView);
        if (index > 0) {
            llDialogRootView.removeView(twoButtonView);
            llDialogRootView.addView(llDialogOkButton, index);
        }
        btDialogOK.setText(ok);
        return this;
    }

    public CommonDialog setTwoButtonValue(String ok, String cancel) {

        // Mirror of setOneButtonValue: the single row is replaced by the two-button row at its
        // index, and calling this again just updates the texts, since the single row is then
        // absent.
        int index = llDialogRootView.indexOfChild(llDialogOkButton);
        if (index > 0) {
            llDialogRootView.removeView(llDialogOkButton);
            llDialogRootView.addView(twoButtonView, index);
        }
        btDialogOkTwo.setText(ok);
        btDialogCancelTwo.setText(cancel);
        return this;
    }

    public CommonDialog setTitleStr(int titleId) {
        // When the resource string is empty, the title view keeps its current visibility and text.
        if (!TextUtils.isEmpty(UIUtils.getString(titleId))) {
            tvDialogTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvDialogTitle, View.VISIBLE);
            tvDialogTitle.setText(titleId);
        }
        return this;
    }

    public CommonDialog setTitleStr(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvDialogTitle, View.VISIBLE);
            tvDialogTitle.setText(title);
        }
        return this;
    }


    public CommonDialog setMessage(int messageId) {
        String message = UIUtils.getString(messageId);
        if (!TextUtils.isEmpty(message)) {
            tvDialogMessage.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvDialogMessage, View.VISIBLE);
            // Messages shorter than 30 characters are centered horizontally, so a 12-character
            // message is centered while a 40-character one keeps the layout's gravity.
            if (!TextUtils.isEmpty(message) && message.length() < 30) {
                tvDialogMessage.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            // The regex matches a literal backslash followed by n, so text holding those two
            // characters, as escaped resource text can, shows a real line break.
            tvDialogMessage.setText(message.replaceAll("\\\\n", "\n"));
        }
        return this;
    }

    public CommonDialog setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            tvDialogMessage.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvDialogMessage, View.VISIBLE);
            if (!TextUtils.isEmpty(message) && message.length() < 30) {
                tvDialogMessage.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            tvDialogMessage.setText(message.replaceAll("\\\\n", "\n"));
        }
        return this;
    }

    public CommonDialog setOneButtonClickListener(View.OnClickListener listener) {
        if (btDialogOK != null) {
            // dismiss runs before the caller's listener, and the listener is called with no null
            // check, so passing null throws on click.
            btDialogOK.setOnClickListener(v -> {
                dismiss();
                listener.onClick(v);
            });
        }
        return this;
    }

    public CommonDialog setTwoButtonClickListener(View.OnClickListener listener1, View.OnClickListener listener2) {
        if (btDialogOkTwo != null) {
            btDialogOkTwo.setOnClickListener(v -> {
                dismiss();
                listener1.onClick(v);
            });
        }
        if (btDialogCancelTwo != null) {
            btDialogCancelTwo.setOnClickListener(v -> {
                dismiss();
                listener2.onClick(v);
            });
        }
        return this;
    }

}
