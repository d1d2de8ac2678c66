package com.jalnerex.common.router.params;

/**
 * Route data of id 1002: the main page tab to show.
 */
public class HomeTabRouterParams {

    private int tabPosition;

    public HomeTabRouterParams(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
