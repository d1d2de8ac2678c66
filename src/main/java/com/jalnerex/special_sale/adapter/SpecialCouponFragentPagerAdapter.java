/*
 * Supplies one SpecialCouponDetailsFragment per category tab inside a FragmentStatePagerAdapter,
 * titled by the category name. instantiateItem records each live page in a position-keyed
 * SparseArrayCompat of weak references, and destroyItem drops the entry again. This lets
 * getItemFragment reach a page that is still attached without keeping it alive. getItemPosition
 * always answers POSITION_NONE, so notifyDataSetChanged makes the pager rebuild every page.
 */
package com.jalnerex.special_sale.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.view.fragment.SpecialCouponDetailsFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class SpecialCouponFragentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<SpecialSaleCatePojo.CateBean> mDatas;
    private String coupons;
    private String entrance;
    private SpecialSaleCatePojo mPojo;
    private boolean isRefreshEnable = true;
    /**
     * Weak references to the currently instantiated pages, keyed by position. A lookup yields null
     * once its page is destroyed or collected.
     */
    private final SparseArrayCompat<WeakReference<BaseFragment>> holder;

    public SpecialCouponFragentPagerAdapter(FragmentManager fm,
                                            List<SpecialSaleCatePojo.CateBean> datas,
                                            String coupons,
                                            SpecialSaleCatePojo pojo,
                                            boolean isRefreshEnable,
                                            String entrance) {
        // This constructor leaves adzoneIden null. The other constructor leaves mPojo null and
        // isRefreshEnable at its default of true.
        super(fm);
        mPojo = pojo;
        mDatas = datas;
        this.coupons = coupons;
        this.entrance = entrance;
        this.isRefreshEnable = isRefreshEnable;
        holder = new SparseArrayCompat<>(mDatas.size());
    }

    private String adzoneIden;
    public SpecialCouponFragentPagerAdapter(FragmentManager fm,
                                            List<SpecialSaleCatePojo.CateBean> datas,
                                            String coupons,
                                            String adzoneIden, String entrance) {
        super(fm);
        mDatas = datas;
        this.coupons = coupons;
        this.entrance = entrance;
        this.adzoneIden = adzoneIden;
        holder = new SparseArrayCompat<>(mDatas.size());
    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // A page still referenced for this position is returned as is; otherwise a new fragment is
        // built.
        Fragment fragment = getItemFragment(position);
        if (fragment != null) {
            return fragment;
        }
        return getNewItem(position);
    }

    private Fragment getNewItem(int position) {
        String cid = mDatas.get(position).getCid();
        String cateName = mDatas.get(position).getName();
        // Only the first tab gets the full pojo and the trailing true flag, and only when this
        // adapter was built with a pojo. For example, with a pojo, position 0 uses the longer
        // newInstance and position 1 uses the shorter one.
        if (mPojo != null && position == 0) {
            return SpecialCouponDetailsFragment.newInstance(cid, coupons, mPojo, isRefreshEnable, adzoneIden, cateName
                    , entrance, true);
        }else {
           return SpecialCouponDetailsFragment.newInstance(cid, coupons, isRefreshEnable, adzoneIden, cateName
                    , entrance);
        }
    }

    public Fragment getItemFragment(int position) {
        WeakReference<BaseFragment> fragmentWeakReference = holder.get(position);
        return fragmentWeakReference == null ? null : fragmentWeakReference.get();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super decides whether to reuse or create the fragment. The weak reference is recorded
        // afterwards, so it points at the instance that was actually attached.
        Object instantiate = super.instantiateItem(container, position);
        if (instantiate instanceof BaseFragment) {
            holder.put(position, new WeakReference<>((BaseFragment) instantiate));
        }
        return instantiate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the page is torn down, so getItemFragment stops returning it
        // right away.
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).getName();
    }

}
