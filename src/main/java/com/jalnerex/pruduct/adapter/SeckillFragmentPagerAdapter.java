/*
 * Pages a fixed list of fragments, with titles, copied at construction. instantiateItem records
 * the tag under which FragmentPagerAdapter stores each page and forces that fragment shown.
 * setNewFragments removes every recorded fragment synchronously, clears the tags and notifies the
 * pager. Because getItemPosition returns POSITION_NONE, that notification makes the pager rebuild
 * every page. setNewFragments can only remove pages that instantiateItem has tagged before it.
 */
package com.jalnerex.pruduct.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class SeckillFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTitles = new ArrayList<>();
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private FragmentManager fragmentManager;


    public SeckillFragmentPagerAdapter(FragmentManager fm,
                                       List<BaseFragment> fragmentList,
                                       List<String> titleList) {
        super(fm);
        this.fragmentManager = fm;
        mTitles.clear();
        mTitles.addAll(titleList);
        mFragments.addAll(fragmentList);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // mTitles is created at construction and is never null. Titles come from it whenever it
        // has entries; otherwise the fragment's own getPageTitle is used.
        if (mTitles != null && mTitles.size() > 0) {
            return mTitles.get(position);
        }
        return mFragments.get(position).getPageTitle();
    }

    private String makeFragmentName(int viewId, long id) {
        // Builds a tag in the same "android:switcher:viewId:itemId" form that FragmentPagerAdapter
        // uses for its fragments, so findFragmentByTag can locate them later.
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = makeFragmentName(container.getId(), getItemId(position));
        tags.add(tag);
        Fragment f = (Fragment) super.instantiateItem(container, position);
        if (null != fragmentManager) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Shows the fragment in its own committed transaction, so a page that was hidden
            // becomes visible when it is instantiated again.
            FragmentTransaction showFt = ft.show(f);
            VdsAgent.onFragmentShow(ft, f, showFt);
            showFt.commit();
        }
        return f;
    }


    public void setNewFragments() {
        if (tags != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < tags.size(); i++) {
                ft.remove(fragmentManager.findFragmentByTag(tags.get(i)));
            }
            ft.commit();
            // executePendingTransactions runs the removal immediately, so the fragments are gone
            // before notifyDataSetChanged makes the pager instantiate pages again.
            fragmentManager.executePendingTransactions();
            tags.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page count as removed on each notify, forcing the pager to
        // recreate them all.
        return POSITION_NONE;
    }
}
