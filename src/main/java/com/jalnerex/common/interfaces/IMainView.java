/*
 * Callbacks a main screen implements to show or dismiss a guide, prompt for a new password, show a
 * new-user dialog and switch pages.
 */
package com.jalnerex.common.interfaces;

/**
 * ================================================
 * 首页
 */
public interface IMainView {

    void showGuideView();

    void checkNewPassword();

    void showNewUserDialog();

    void dismissGuideView();

    void setCurrentItem(int position);

}
