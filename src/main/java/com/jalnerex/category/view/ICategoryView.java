/*
 * Declares one callback that receives a first and a second classification name.
 */
package com.jalnerex.category.view;

public interface ICategoryView {
    void gioTrackEvent(String firstClassify,String secondClassify);
}
