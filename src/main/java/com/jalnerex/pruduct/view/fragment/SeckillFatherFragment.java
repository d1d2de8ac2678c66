/*
 * Hosts the flash-sale page for one session as a TabLayout over a ViewPager, with one category per
 * tab. newInstance stores the session id in the arguments. initViewModel reads it back, subscribes
 * to the seckill LiveData and requests the data. When the data arrives, initTabLayout builds a
 * SeckillFragment per category for the same session and links the tabs to the pager. Tab styling
 * is applied by setSelectTab, both from the selection listener and once at setup from each
 * category's is_select flag.
 */
package com.jalnerex.pruduct.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.adapter.SeckillFragmentPagerAdapter;
import com.jalnerex.pruduct.data.pojo.CategoryBean;
import com.jalnerex.pruduct.data.pojo.SeckillIndexPojo;
import com.jalnerex.pruduct.databinding.ProductSeckillFatherFragmentBinding;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @des ${秒杀的父类容器}
 */
public class SeckillFatherFragment extends BaseFragment<ProductDetailViewModel> {

    /**
     * Argument key shared by newInstance and initViewModel.
     */
    private static String SESSION_ID = "session_id";
    /**
     * Only this file's argument key for the session is used; this one is not read or written here.
     */
    private static String CID = "cid";

    private ProductSeckillFatherFragmentBinding mBinding;
    /**
     * Stays 0 when the fragment has no arguments, and that 0 is then sent in the data request.
     */
    private int mSessionId;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.product_seckill_father_fragment, container, false);
        return mBinding.getRoot();

   }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
             mSessionId = bundle.getInt(SESSION_ID);
            Logger.e(TAG+"initViewModel==session_id="+mSessionId);
        }
        // The observer is attached before the request so the reply is received by setSeckillData.
        mViewModel.getSeckillLiveData().observe(this,this::setSeckillData);

        // The first argument is always 0 here, and the session id comes from the arguments.
        mViewModel.getSeckillData(0,mSessionId);
    }

    private void setSeckillData(SeckillIndexPojo data) {
        //维护Tab与ViewPager(Fragment)的关系
         initTabLayout(data.getCategory());
    }


    @Override
    public void initViews() {

    }

    private void initTabLayout(List<CategoryBean> data) {
        //创建适配器没有适配器就没有数据，因此首先要创建一个适配器
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getName());
            // Titles and fragments are added at the same index, so tab i shows category i's name
            // over the page for category i's cid.
            fragments.add(SeckillFragment.newInstance(data.get(i).getCid(), mSessionId));
        }
        /* 创建适配器，传入数据*/
        SeckillFragmentPagerAdapter mAdapter = new SeckillFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        //设置ViewPager缓存数量
        mBinding.vpContent.setOffscreenPageLimit(titles.size());
        /* 绑定适配器*/
        mBinding.vpContent.setAdapter(mAdapter);
        //关联ViewPager与tablayout
        mBinding.tabLayout.setupWithViewPager(mBinding.vpContent, false);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectTab(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setSelectTab(tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Applies each category's is_select flag. A selected entry also calls select() on its tab,
        // which moves the pager to that category.
        for (int i = 0; i < titles.size(); i++) {
            setSelectTab(i, data.get(i).isIs_select());
        }

    }

        private void setSelectTab(int position, boolean selected) {
            // Depends on TabLayout's own view tree: its child 0 is a LinearLayout of tab views,
            // and child 1 of each tab view is the title TextView. A different tree breaks these
            // casts.
            TextView textView = (TextView) ((LinearLayout) ((LinearLayout) mBinding.tabLayout.getChildAt(0)).getChildAt(position)).getChildAt(1);
            // Selected titles are fully opaque, bold and 18sp; unselected ones are 60 percent
            // opaque, regular and 15sp.
            if (selected) {
                textView.setAlpha(1f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                mBinding.tabLayout.getTabAt(position).select();
            } else {
                textView.setAlpha(0.6f);
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
        }


    @Override
    public void onClick(int viewId) {

    }

    /**
     * The session id stored here is passed on to every category page this fragment creates.
     */
    public static SeckillFatherFragment newInstance(int session_id) {
        Bundle args = new Bundle();
        args.putInt(SESSION_ID, session_id);
        SeckillFatherFragment fragment = new SeckillFatherFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
