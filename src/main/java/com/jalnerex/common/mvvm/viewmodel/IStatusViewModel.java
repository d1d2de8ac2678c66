/*
 * Commands a view model sends to put its screen into the content, loading, error, empty,
 * no-network or data-loading state.
 */
package com.jalnerex.common.mvvm.viewmodel;

public interface IStatusViewModel {

    void sendShowContentCommond();

    void sendShowLoadingCommond();

    void sendShowErrorCommond();

    void sendShowEmptyCommond();

    void sendShowNoNetWorkCommond();

    void sendShowDataLoadingCommond();

    void sendDismissDataLoadingCommond();
}
