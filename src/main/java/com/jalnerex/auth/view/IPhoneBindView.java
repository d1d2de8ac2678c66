/*
 * View callbacks toggling bound/registered dialogs, plus an SMS timer.
 */
package com.jalnerex.auth.view;

public interface IPhoneBindView {

    void showPhoneHasBindDialog(boolean show);

    void showPhoneHasRegisterDailog(boolean show);

    void starSmsTimmer(boolean canSend);
}
