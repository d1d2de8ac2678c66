/*
 * Callbacks a home screen implements so other code can drive it: new-user dialog, password and
 * start-time prompts, list scrolling, banner background colours and event tracking.
 */
package com.jalnerex.common.interfaces;

/**
 * ================================================
 * 首页
 */
public interface IHomeView {

    void showNewUserDialog();

    void recommendStartTime();

    void setNewPassword(String password);

    void scrollPosition(int position);

    void setBannerBg(final int collapsedColor);

    void changeBannerBg(final int collapsedColor, final int expandedColor, final float ratio);

    void showNormalBg();

    void showBannerBg();

    void gioTrackEvent(String name, String value);
}
