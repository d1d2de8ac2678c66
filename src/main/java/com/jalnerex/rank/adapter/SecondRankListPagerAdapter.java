/*
 * Supplies one SecondRankListFragment page per second-level category, built from its cid, its page
 * position, the ad zone and its name, with the name as the tab title. instantiateItem records each
 * created fragment by position as a weak reference and destroyItem drops it. This lets getItem and
 * getItemFragment return a page that still lives instead of a new one.
 */
package com.jalnerex.rank.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.rank.data.pojo.SecondRankCatePojo;
import com.jalnerex.rank.view.fragment.SecondRankListFragment;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 所有分类的Fragment，用FragmentStatePagerAdapter
 */
public class SecondRankListPagerAdapter extends FragmentStatePagerAdapter {

    private final List<SecondRankCatePojo> mDatas;
    /**
     * 广告标识
     */
    private String adZone;

    /**
     * Weak references leave fragment lifetime to the fragment manager. A collected page reads as
     * null, and getItem then builds a fresh one.
     */
    private final SparseArrayCompat<WeakReference<BaseFragment>> holder;

    public SecondRankListPagerAdapter(FragmentManager fm, List<SecondRankCatePojo> data, String adZone) {
        super(fm);
        mDatas = data;
        this.adZone = adZone;
        holder = new SparseArrayCompat<>(mDatas.size());
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getItemFragment(position);
        return fragment != null ? fragment : getNewItem(position);
    }

    private Fragment getNewItem(int position){
        // Besides the category data, the fragment also receives its own page position.
        return SecondRankListFragment.newInstance(mDatas.get(position).getCid(), position, adZone, mDatas.get(position).getName());
    }

    public Fragment getItemFragment(int position) {
        final WeakReference<BaseFragment> fragmentWeakReference = holder.get(position);
        return fragmentWeakReference != null ? fragmentWeakReference.get() : null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Object itemObj = super.instantiateItem(container, position);
        if (itemObj instanceof BaseFragment) {
            holder.put(position, new WeakReference<>((BaseFragment) itemObj));
        }
        return itemObj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so notifyDataSetChanged rebuilds all pages from the
        // current list.
        return POSITION_NONE;
    }
}
