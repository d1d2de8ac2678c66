/*
 * Supplies the two pages of the category home pager, category at position 0 and brand at position
 * 1. It keeps weak references to instantiated fragments by position, so getItem and outside
 * callers can reuse a live page. The entry is dropped when its page is destroyed.
 */
package com.jalnerex.category.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.category.view.fragment.BrandCateFragment;
import com.jalnerex.category.view.fragment.CategroyFragment;

import java.lang.ref.WeakReference;

public class CategoryHomeFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Weak references let fragments be collected once the pager releases them; a cleared reference
     * reads as null.
     */
    private final SparseArrayCompat<WeakReference<BaseFragment>> holder = new SparseArrayCompat<>(2);

    public CategoryHomeFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getItemFragment(position);
        if (fragment != null) return fragment;
        // Only reached when no live fragment is cached for the position; positions other than 0
        // and 1 yield null.
        switch (position) {
            // 分类
            case 0:
                return CategroyFragment.getInstance();
            // 品牌
            case 1:
                return BrandCateFragment.newInstance();
            default:
                return null;
        }
    }

    public Fragment getItemFragment(int position) {
        final WeakReference<BaseFragment> ref = holder.get(position);
        return ref == null ? null : ref.get();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof BaseFragment) holder.put(position, new WeakReference<>((BaseFragment) obj));
        return obj;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-create every page on notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }
}
