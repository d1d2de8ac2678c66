// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.constant;

/**
 * What a SmartRefreshLayout is doing: idle, being pulled, or waiting for a refresh or a
 * load-more to be finished.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    Refreshing,
    Loading
}
