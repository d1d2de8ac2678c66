/*
 * Login page actions: WeChat login, phone login and service terms.
 */
package com.jalnerex.auth.view;

public interface IAuthView {


    void showWXAuthPage();

    void showPhoneNumAuthPage();

    void showServiceTermsLink();
}
