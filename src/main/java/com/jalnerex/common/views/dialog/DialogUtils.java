/*
 * Helpers that build a new CommonDialog on each call, fill in its title and message, set up one or
 * two buttons that report to an OnDialogClickListener, and show it. Both public methods go through
 * showDialog with a button count of 1 or 2.
 */
package com.jalnerex.common.views.dialog;

import android.view.View;

import com.jalnerex.base.core.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class DialogUtils {

    /**
     * 两个按钮时间回调监听
     */
    public static void showTwoButtonDialog(BaseActivity context, String title, String message,
                                           String cancel, String ok, OnDialogClickListener listener) {
        showDialog(context, title, message, cancel, ok, listener, 2);
    }

    /**
     * 一个按钮时间回调监听
     */
    public static void showOneButtonDialog(BaseActivity context, String title, String message,
                                           String ok, OnDialogClickListener listener) {
        // The empty cancel text is never read on the one-button path.
        showDialog(context, title, message, "", ok, listener, 1);
    }

    private static void showDialog(final BaseActivity context, String title, String message,
                                   String cancel, String ok, final OnDialogClickListener listener, int buttonNumber) {

        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitleStr(title);
        commonDialog.setMessage(message);

        // Any other buttonNumber leaves the button rows as the layout defines them, with no
        // listeners.
        if (buttonNumber == 1) {
            commonDialog.setOneButtonValue(ok);
            commonDialog.setOneButtonClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                listener.onOkClick();
            });
        } else if (buttonNumber == 2) {
            commonDialog.setTwoButtonValue(cancel, ok);
            // The first listener, on btDialogOkTwo, reports onOkClick and the second, on
            // btDialogCancelTwo, reports onCancelClick; listener must not be null, since each
            // click calls it directly.
            commonDialog.setTwoButtonClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                listener.onOkClick();
            }, v -> {
                VdsAgent.lambdaOnClick(v);
                listener.onCancelClick();
            });
        }

        // On a finishing activity the dialog is built but never shown.
        if (!context.isFinishing()) {
            commonDialog.show();
        }
    }


}
