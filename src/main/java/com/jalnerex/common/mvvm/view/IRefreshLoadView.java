/*
 * Contract for a view built around a SmartRefreshLayout, letting callers close its refresh
 * indicator and toggle a no-more-data footer.
 */
package com.jalnerex.common.mvvm.view;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IRefreshLoadView {

    void setRefreshLoadView(SmartRefreshLayout refreshLoadView);

    void setRefreshLoadView(SmartRefreshLayout refreshLoadView, int fillViewport);

    void closeRefresh(boolean flag);

    void showNoMoreView(boolean flag);

}
