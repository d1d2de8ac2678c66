/*
 * Shows the sale screen as a tab strip over a ViewPager of category pages, and reports taps and
 * page views through GIOUtil. initViews reads the two arguments written by newInstance.
 * initViewModel then observes the category LiveData and asks the view model to fetch it. Each
 * delivered SpecialSaleCatePojo is stored in mPojo and passed to setUpCateInfo, which builds the
 * pager adapter on the first result and binds the tabs to the pager. Selecting a tab bolds its
 * label and updates firstButton and secondButton, and every tracking method copies these two into
 * its event map.
 */
package com.jalnerex.special_sale.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.adapter.SpecialCouponFragentPagerAdapter;
import com.jalnerex.special_sale.adapter.SpecialSaleViewManager;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.databinding.TmFragment1Binding;
import com.jalnerex.special_sale.view.ISpecialSaleView;
import com.jalnerex.special_sale.viewmodel.SpecialSaleViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 特卖
 */
public class SpecialSaleFragment extends ReFreshLoadFragment<SpecialSaleViewModel> implements ISpecialSaleView, IScrollView {

    private String adzoneIden;
    private TmFragment1Binding mBinding;
    private SpecialSaleViewManager mViewManager;
    private SpecialCouponFragentPagerAdapter pagerAdapter;
    private SpecialSaleCatePojo mPojo;
    /**
     * Records tab names already reported by trackEventWithKV, so each name sends its page-view
     * events at most once per fragment instance; the key and the value are the same name.
     */
    private HashMap<String, String> hasMap=new HashMap<>();
    private boolean backVisible;

    /**
     * Labels sent with every analytics event. onTabSelected sets firstButton to the selected
     * category's name, and sets secondButton to "全部" for the first tab and "无" for any other.
     */
    private String firstButton = "推荐";
    private String secondButton = "全部";

    public SpecialSaleFragment() {
    }

    /**
     * 构造实例
     */
    public static SpecialSaleFragment newInstance(String adzoneIden,boolean isVisible) {
        // The keys written here must match the ones initViews reads back; isVisible decides
        // whether the back arrow is shown.
        Bundle args = new Bundle();
        SpecialSaleFragment fragment = new SpecialSaleFragment();
        args.putString("key_adzone_iden", adzoneIden);
        args.putBoolean("key_visible_back", isVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.tm_fragment1, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clTitle);

        setStatusView(mBinding.svStatusView);
        // A fragment built with the bare constructor and no setArguments call has null arguments,
        // and this read would then throw.
        adzoneIden = getArguments().getString("key_adzone_iden");
        backVisible=getArguments().getBoolean("key_visible_back");
        mBinding.ivBack.setVisibility(backVisible?View.VISIBLE:View.GONE);
        // The back arrow finishes the whole host activity, not just this fragment; the click is
        // handed to VdsAgent first.
        mBinding.ivBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mActivity.finish();
        });
    }


    @Override
    protected void initViewModel() {
        // Observing before requesting makes sure the value posted by getCateInfo reaches
        // setUpCateInfo; the observer is bound to this fragment's lifecycle.
        mViewModel.getCateInfoLiveData().observe(this, this::setUpCateInfo);
        mViewModel.getCateInfo();
    }

    @Override
    protected void onStatusViewRetryClick() {

    }

    @Override
    public void showEmpty(boolean successed) {
        // Does nothing while mViewManager is null; the successed flag is not consulted.
        if (mViewManager != null) {
            mViewManager.showEmpty();
        }
    }

    /**
     * Runs on every category result; mPojo must be assigned first, because the pager adapter and
     * the tab listener both read it.
     */
    private void setUpCateInfo(SpecialSaleCatePojo pojo) {
        this.mPojo = pojo;
        initViewPager();
        initTabLayout();
    }

    private void initViewPager() {
        // The adapter is built only for the first result. Later results replace mPojo, which the
        // tab listener reads, but the pager keeps the category list it was first given.
        if (null == pagerAdapter) {
            pagerAdapter = new SpecialCouponFragentPagerAdapter(getChildFragmentManager(), mPojo.getCate(),"", mPojo,false, UIUtils.getString(R.string.tm_sale_index));
            mBinding.viewPager.setAdapter(pagerAdapter);
        }
    }

    private void initTabLayout() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reaches into TabLayout's own view tree: child 0 is the strip of tab views, and
                // child 1 of each tab view is cast to the label TextView.
                LinearLayout root = (LinearLayout) mBinding.tabLayout.getChildAt(0);
                LinearLayout child = (LinearLayout) root.getChildAt(tab.getPosition());
                TextView textView = (TextView) child.getChildAt(1);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // Tab positions index straight into the category list. Example: selecting tab 2
                // sets firstButton to the name of category 2 and secondButton to "无"; selecting
                // tab 0 gives that category's name and "全部".
                firstButton=mPojo.getCate().get(tab.getPosition()).getName();
                GIOUtil.trackNomalEvent("Android_Reduce_ClassifyBar");
                secondButton=tab.getPosition()>0?"无":"全部";
                // trackEventWithKVs writes its argument back into secondButton, which here already
                // holds the same value.
                trackEventWithKVs(secondButton);
                Logger.e("SpecialSaleFragment==position==>>" + tab.getPosition());
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout root = (LinearLayout) mBinding.tabLayout.getChildAt(0);
                LinearLayout child = (LinearLayout) root.getChildAt(tab.getPosition());
                TextView textView = (TextView) child.getChildAt(1);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With false, the tabs are not rebuilt automatically when the adapter's data set changes.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager,false);

        // Bold the first tab once the tab views have been created
        Handler handler = new Handler();
        // A zero delay still defers the bolding to a later pass of the main looper, after
        // setupWithViewPager has created the tab views; the catch only prints the failure, so a
        // missing tab view does not crash the screen.
        handler.postDelayed(() ->{
            try {
                LinearLayout root = (LinearLayout) mBinding.tabLayout.getChildAt(0);
                LinearLayout child = (LinearLayout) root.getChildAt(0);
                TextView textView = (TextView) child.getChildAt(1);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }catch (Exception e){
                e.printStackTrace();
            }

        }, 0);

    }

    /**
     * Sends Click_In_SpecialSale with the current category label and the given second label, and
     * keeps that label so later page-view and goods events carry it.
     */
    public void trackEventWithKVs(String secondButton) {
        this.secondButton=secondButton;
        Map<String, String> map = new HashMap<>();
        map.put("SpecialSale_first_button",firstButton);
        map.put("SpecialSale_second_button",secondButton);
        GIOUtil.trackEventWithKVs("Click_In_SpecialSale",map);
    }

    @Override
    public void trackEventWithKV(String tabName) {
        // A missing key counts as empty, so the first call for a name goes through and later calls
        // return here. A name stored with an empty value, such as "", never blocks repeats.
        if (!TextUtils.isEmpty(hasMap.get(tabName))){
            return;
        }
        hasMap.put(tabName,tabName);
        Map<String, String> map = new HashMap<>();
        map.put("SpecialSale_first_button",firstButton);
        map.put("SpecialSale_second_button",secondButton);
        // One page view sends two events built from the same map.
        GIOUtil.trackEventWithKVs("SpecialSale_Page_View",map);
        GIOUtil.trackEventWithKVs("Android_Reduce_BrowsePage",map);
    }

    @Override
    public void trackEventWithKVClick(String goodsId, String goodsName) {
        // Reports a goods tap with the two current labels plus the goods id and name; unlike
        // trackEventWithKV, repeated taps are all sent.
        Map<String, String> map = new HashMap<>();
        map.put("SpecialSale_first_button",firstButton);
        map.put("SpecialSale_second_button",secondButton);
        map.put("Android_Reduce_GoodsID",goodsId);
        map.put("Android_Reduce_GoodsName",goodsName);
        GIOUtil.trackEventWithKVs("Android_Reduce_Goods",map);

    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onClick(int position) {

    }

    public void onCateChange(String cid, int currentIdx) {

        // Index 0 switches the view manager's adapter mode. The view-model reload below runs
        // whether or not mViewManager exists.
        if (mViewManager != null) {
            mViewManager.packageMailAdapter(currentIdx == 0);
            mViewManager.scrollToCate();
        }
        // The category id must be set before the reload, because the request reads it.
        mViewModel.setCid(cid);
        mViewModel.getNewData(true);
    }

    @Override
    protected void onStatusViewChange(int lastStatus, int status) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
