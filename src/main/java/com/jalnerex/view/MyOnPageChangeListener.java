package com.jalnerex.view;

import android.support.v4.view.ViewPager;

/**
 * Empty ViewPager listener, so subclasses override only the callbacks they need.
 */
public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * All three callbacks are no-ops, so a subclass that overrides none of them reacts to no page
     * events.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    public void onPageSelected(int position) {

    }


    public void onPageScrollStateChanged(int state) {

    }

}
