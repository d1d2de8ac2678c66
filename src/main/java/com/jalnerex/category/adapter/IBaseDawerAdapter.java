/*
 * Show-all and reset operations that FilterDrawerViewManager calls on a filter grid's adapter.
 */
package com.jalnerex.category.adapter;

public interface IBaseDawerAdapter {
    boolean isShowAll();
    void reset();
    void setShowAll(boolean isShowAll);
}
