/*
 * Callbacks for a screen that receives picked picture paths and tab-selection notices.
 */
package com.jalnerex.common.interfaces;

import java.util.ArrayList;

public interface IWelfareView {

    void selectPictureCallBack(ArrayList<String> result);

    void onTabSelect();
}
