/*
 * Callback with empty default methods, so callers override only the buttons they need.
 */
package com.jalnerex.common.views.dialog;

public class OnDialogClickListener {

    public void onOkClick() {

    }

    public void onCancelClick() {

    }

}
