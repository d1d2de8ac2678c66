/*
 * Contract that FilterDrawerViewManager uses to toggle a drawer grid's show-all state and reset
 * its selections.
 */
package com.jalnerex.search.adapter;

public interface IBaseDawerAdapter {
    boolean isShowAll();

    void setShowAll(boolean showAll);

    void reset();
}
