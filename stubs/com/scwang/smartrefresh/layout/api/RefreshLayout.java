// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as the listeners receive it; implemented by SmartRefreshLayout.
 */
public interface RefreshLayout {
}
