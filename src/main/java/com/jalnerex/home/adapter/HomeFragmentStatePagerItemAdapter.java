/*
 * Pager adapter that fills each home tab with a fragment fetched from the recommend component. The
 * tab count and titles come from the HomePojo's dh list. Tab 0 receives the whole HomePojo as
 * JSON, and every other tab receives its name and numeric cid. Live BaseFragment pages are held as
 * weak references by position: they are added in instantiateItem and removed in destroyItem, so
 * getItem can hand back a page still in memory. updateData swaps in the new data, and because
 * getItemPosition always reports POSITION_NONE, the pager then rebuilds every page.
 */
package com.jalnerex.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.util.Log;
import android.view.ViewGroup;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.data.pojo.HomePojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import java.lang.ref.WeakReference;

public class HomeFragmentStatePagerItemAdapter extends FragmentStatePagerAdapter {

    private HomePojo mHomePojo;
    /**
     * Weak references let detached fragments be collected; a cleared reference reads as null and
     * triggers a fresh component call.
     */
    private final SparseArrayCompat<WeakReference<BaseFragment>> holder;

    public HomeFragmentStatePagerItemAdapter(FragmentManager fm, HomePojo homePojo) {
        super(fm);
        this.mHomePojo = homePojo;
        // homePojo and its dh list must be non-null here; the list size only sets the initial
        // capacity.
        holder = new SparseArrayCompat<>(mHomePojo.getDh().size());
    }

    @Override
    public int getCount() {
        return mHomePojo.getDh().size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment itemFragment = getItemFragment(position);
        if (itemFragment != null) {
            return itemFragment;
        } else {
            return getNewItem(position);
        }
    }

    private Fragment getNewItem(int position) {
        if (position == 0) {
            return getIndexPageFragment();
        } else {
            try {
                // cid must parse as an int. A parse failure or any other exception makes this page
                // a blank fragment.
                String cid = mHomePojo.getDh().get(position).getCid();
                return getItemsPageFragment(mHomePojo.getDh().get(position).getName(),
                        Integer.parseInt(cid));
            } catch (Exception e) {
                Log.w("HomePagerItemAdapter", "item page " + position + " unavailable", e);
                // The fallback is a plain Fragment, not a BaseFragment, so instantiateItem never
                // records it in holder.
                return new Fragment();
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        if (object instanceof BaseFragment) {
            // Only BaseFragment results are cached; other fragment types are rebuilt whenever
            // getItem runs.
            holder.put(position, new WeakReference<>((BaseFragment) object));
        }
        return object;
    }

    public Fragment getItemFragment(int position) {
        WeakReference<BaseFragment> weakRef = holder.get(position);
        return weakRef == null ? null : weakRef.get();
    }

    /**
     * blockingGet waits on the calling thread until the recommend component answers.
     */
    private Fragment getItemsPageFragment(String title, int getItemType) {
        //获取商品页面的fragment
        CCResult itemFragmentResult = CCHelper.create(
                CC.obtainBuilder(CCR.RecommendComponent.NAME)
                        .setActionName("action_get_item_recommend_fragment")
                        .addParam("key_get_item_name", title)
                        .addParam("key_params_create_fragment", getItemType)
        ).blockingGet();

        return (Fragment) itemFragmentResult.getDataItem("key_get_fragment");
    }

    private Fragment getIndexPageFragment() {
        //gson 序列化
        String json = GsonConverter.getGson().toJson(mHomePojo);

        CCResult indexFragmentResult = CCHelper.create(
                CC.obtainBuilder(CCR.RecommendComponent.NAME)
                        .setActionName("action_get_index_recommend_fragment")
                        .addParam("key_params_create_fragment", json)
        ).blockingGet();

        return (Fragment) indexFragmentResult.getDataItem("key_get_fragment");
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie within the current dh list, or get throws IndexOutOfBoundsException.
        return mHomePojo.getDh().get(position).getName();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    public void updateData(HomePojo mHomePojo) {
        this.mHomePojo = mHomePojo;
        notifyDataSetChanged();
    }
}
