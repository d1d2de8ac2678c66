/*
 * Supplies the three pages of the account log-off flow to a view pager and keeps, per position, a
 * weak reference to each BaseFragment page the superclass instantiates. getItem checks that record
 * before building a page, but only instantiateItem fills it, so a page becomes reusable only after
 * it has passed through instantiateItem once. getItemPosition always answers POSITION_NONE, so
 * notifyDataSetChanged makes the pager drop every page and request them again through the same
 * lookup.
 */
package com.jalnerex.auth.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.jalnerex.auth.view.fragment.LogOffFragment;
import com.jalnerex.auth.view.fragment.LogOffSucessFragment;
import com.jalnerex.auth.view.fragment.LogOffTipsFragment;
import com.jalnerex.base.core.BaseFragment;

import java.lang.ref.WeakReference;

/**
 * @description 对应注销页面的FragmentAdapter
 */

public class LogOffFragmentPagerAdapter extends FragmentStatePagerAdapter {

    //保存当前创建的Fragment
    private final SparseArrayCompat<WeakReference<BaseFragment>> holder = new SparseArrayCompat<>(3);

    public LogOffFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns the page already recorded for this position if it is still alive and not added, so it is reused
     * rather than built twice. A new page is created only on a miss.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getItemFragment(position);
        // A page that is still added is already attached to the manager and is not handed out
        // again, so that case falls through to a new instance.
        if (fragment != null && !fragment.isAdded()) {
            return fragment;
        }
        fragment = getNewItem(position);

        return fragment;
    }

    private Fragment getNewItem(int position) {
        // The position fixes the order of the flow: 0 is LogOffTipsFragment, 1 is LogOffFragment
        // and 2 is LogOffSucessFragment. Any other position gives null, and a getCount of 3 keeps
        // the pager inside 0 to 2.
        switch (position) {
            case 0:
                return LogOffTipsFragment.newInstance();
            case 1:
                return LogOffFragment.newInstance();
            case 2:
                return LogOffSucessFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The result is either a page the superclass restored or one from getItem; a BaseFragment
        // is recorded here, replacing any older reference at that position.
        final Object item = super.instantiateItem(container, position);
        if (item instanceof BaseFragment) {
            holder.put(position, new WeakReference<>((BaseFragment) item));
        }
        return item;
    }

    @Nullable
    public Fragment getItemFragment(int position) {
        // Null when the position was never instantiated, held a page that is not a BaseFragment,
        // or its page has been garbage-collected.
        WeakReference<BaseFragment> reference = holder.get(position);
        BaseFragment fragment = reference == null ? null : reference.get();
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        //重写此方法，使notifyDataSetChanged有效
        return POSITION_NONE;
    }
}
