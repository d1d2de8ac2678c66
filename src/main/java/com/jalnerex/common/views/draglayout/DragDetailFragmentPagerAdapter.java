/*
 * State pager adapter that remembers the view of the page the pager marks as primary, so callers
 * can read the current page's view through getPrimaryItem. Subclasses still supply the pages.
 */
package com.jalnerex.common.views.draglayout;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment版的FragmentStatePagerAdapter
 */

public abstract class DragDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private View mCurrentView;

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 记录当前页对应的view
     */

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // For a Fragment, getView returns null until its view is created, so getPrimaryItem can
        // return null; any other object type leaves the previous value in place.
        if(object instanceof View){
            mCurrentView = (View)object;
        }else if(object instanceof Fragment){
            mCurrentView = ((Fragment)object).getView();
        }
    }

    public View getPrimaryItem(){
        return mCurrentView;
    }
}
