/*
 * Fragment state pager adapter whose getItem gives null and getCount gives 0, so it supplies no
 * pages.
 */
package com.jalnerex.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class CommonFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public CommonFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
