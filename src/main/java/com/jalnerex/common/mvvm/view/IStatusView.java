/*
 * Switches a screen between content, loading, error, empty and no-network states, plus a separate
 * data-loading overlay.
 */
package com.jalnerex.common.mvvm.view;

public interface IStatusView {

    void showContent(boolean show);

    void showLoading(boolean show);

    void showError(boolean show);

    void showEmpty(boolean show);

    void showNoNetwork(boolean show);

    void showDataLoading(boolean show);

    void dismissDataLoading(boolean show);
}
