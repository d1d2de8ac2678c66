/*
 * Declares no methods; AppealUnlockActivity implements it alongside SignInViewModel.
 */
package com.jalnerex.settings.view;

public interface ISignInView {

}
