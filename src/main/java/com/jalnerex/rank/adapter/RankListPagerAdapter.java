/*
 * Supplies one RankListFragment page per category, built from the category's cid and the shared
 * verification code, with the category name as the tab title. instantiateItem records each live
 * fragment by position as a weak reference and destroyItem removes it. This lets getItem and
 * getItemFragment hand back a page that still exists instead of building a new one.
 */
package com.jalnerex.rank.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.rank.data.pojo.RankCatePojo;
import com.jalnerex.rank.view.fragment.RankListFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class RankListPagerAdapter extends FragmentStatePagerAdapter {

    private final List<RankCatePojo> mDatas;

    /**
     * Weak references let the fragment manager free a page without this cache keeping it alive. A
     * cleared reference reads as null.
     */
    private final SparseArrayCompat<WeakReference<BaseFragment>> holder;

    private final String adzoneIden;

    public RankListPagerAdapter(FragmentManager fm, List<RankCatePojo> data, String verificationCode) {
        super(fm);
        mDatas = data;
        holder = new SparseArrayCompat<>(mDatas.size());
        adzoneIden = verificationCode;

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getItemFragment(position);
        // Reuses the tracked fragment when it is still alive and otherwise builds a new one.
        return fragment != null ? fragment : getNewItem(position);
    }

    private Fragment getNewItem(int position){
        return RankListFragment.newInstance(mDatas.get(position).getCid(), adzoneIden);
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
        // Reporting every page as changed makes notifyDataSetChanged drop and rebuild all pages,
        // so a new category list takes effect.
        return POSITION_NONE;
    }
}
