/*
 * View callback for the SMS timer, taking a canSend flag.
 */
package com.jalnerex.auth.view;

public interface IPhoneAuthView {

    void starSmsTimmer(boolean canSend);
}
