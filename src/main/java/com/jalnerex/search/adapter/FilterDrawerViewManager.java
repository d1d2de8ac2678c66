/*
 * Drives the search list's filter drawer: two price inputs with five preset price chips, plus
 * brand and category grids, whose choices go to SearchListActivity.getFilterResult. The
 * constructor locks the drawer shut and wires the views. setUpFilterData must then run to fill the
 * grids and unlock the drawer, and showDrawer either opens it or first asks the activity for
 * filter info. Price state lives in lowPrice and highPrice, which both text-change subscriptions
 * and chip clicks write, while mCheckPriceView tracks the chip disabled as chosen. Reset clears
 * all of this; filter parses it and closes the drawer.
 */
package com.jalnerex.search.adapter;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.search.R;
import com.jalnerex.search.data.pojo.FilterInfoPojo;
import com.jalnerex.search.view.activity.SearchListActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Registered as click listener for the five price chips and the reset and confirm buttons; onClick
 * dispatches on the view id.
 */
public class FilterDrawerViewManager implements View.OnClickListener {
    private final View mDrawerContentView;
    private final DrawerLayout mDrawerLayout;
    private final SearchListActivity mActivity;
    //view
    private EditText et_price_filter_low;
    private EditText et_price_filter_high;

    private TextView tv_price_0_10;
    private TextView tv_price_10_25;
    private TextView tv_price_25_50;
    private TextView tv_price_50_80;
    private TextView tv_price_80_more;
    private TextView tv_reset;
    private TextView tv_filter;

    private LinearLayout llBrand;
    private GridView gvBrand;
    private ImageView ivBrand;
    private LinearLayout llCate;
    private GridView gvCate;
    private ImageView ivCate;
    //data
    private String lowPrice;
    /**
     * Together with lowPrice this holds trimmed price text from typing or a chip; an empty string
     * means no bound on that side when filter() parses it.
     */
    private String highPrice;
    /**
     * The preset chip disabled to mark it as chosen, or null when the price came from typing or
     * after reset; at most one chip is disabled at a time.
     */
    private View mCheckPriceView;

    /**
     * Null until the first setUpFilterData call; showDrawer checks it to decide between opening
     * and fetching.
     */
    private FilterInfoPojo mFilterInfo;
    private FilterBrandAdapter mFilterBrandAdapter;//品牌列表的adapter
    private FilterCateAdapter mFilterCateAdapter;//分类列表的adapter


    public FilterDrawerViewManager(SearchListActivity activity, DrawerLayout drawerLayout, View drawerView) {
        mActivity = activity;
        mDrawerLayout = drawerLayout;
        mDrawerContentView = drawerView;
        // Locked closed until setUpFilterData unlocks it, so a swipe cannot reveal the drawer
        // before its grids are filled.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //禁止手势滑动
        initViews();
    }

    private void initViews() {
        et_price_filter_low = mDrawerContentView.findViewById(R.id.et_price_filter_low);
        et_price_filter_high = mDrawerContentView.findViewById(R.id.et_price_filter_high);
        tv_price_0_10 = mDrawerContentView.findViewById(R.id.tv_price_0_10);
        tv_price_10_25 = mDrawerContentView.findViewById(R.id.tv_price_10_25);
        tv_price_25_50 = mDrawerContentView.findViewById(R.id.tv_price_25_50);
        tv_price_50_80 = mDrawerContentView.findViewById(R.id.tv_price_50_80);
        tv_price_80_more = mDrawerContentView.findViewById(R.id.tv_price_80_more);
        tv_reset = mDrawerContentView.findViewById(R.id.tv_reset);
        tv_filter = mDrawerContentView.findViewById(R.id.tv_filter);

        llBrand = mDrawerContentView.findViewById(R.id.ll_brand);
        gvBrand = mDrawerContentView.findViewById(R.id.gv_brand);
        ivBrand = mDrawerContentView.findViewById(R.id.iv_show_all_brand);
        llCate = mDrawerContentView.findViewById(R.id.ll_cate);
        gvCate = mDrawerContentView.findViewById(R.id.gv_cate);
        ivCate = mDrawerContentView.findViewById(R.id.iv_show_all_cate);

        tv_price_0_10.setOnClickListener(this);
        tv_price_10_25.setOnClickListener(this);
        tv_price_25_50.setOnClickListener(this);
        tv_price_50_80.setOnClickListener(this);
        tv_price_80_more.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_filter.setOnClickListener(this);

        //设置edit监听
        RxTextView.textChanges(et_price_filter_low)
                .map(textChanges -> textChanges.toString().trim())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // Changing the text to something other than the chip's preset releases the
                        // chip: after tapping 10–25, changing this field to 12 re-enables that
                        // chip and clears mCheckPriceView. Equal values come from setFilter's own
                        // setText and leave the chip selected.
                        if (mCheckPriceView != null && !value.equals(lowPrice)) {
                            mCheckPriceView.setEnabled(true);
                            mCheckPriceView = null;
                        }
                        lowPrice = value;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        RxTextView.textChanges(et_price_filter_high)
                .map(textChanges -> textChanges.toString().trim())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // Same release rule for the upper bound; the 80-and-more chip stores an
                        // empty high value, so any non-empty text here releases it.
                        if (mCheckPriceView != null && !value.equals(highPrice)) {
                            mCheckPriceView.setEnabled(true);
                            mCheckPriceView = null;
                        }
                        highPrice = value;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Each chip writes its fixed range before calling setFilter, so the setText echoes there
        // match the stored values and do not release the chip.
        if (id == R.id.tv_price_0_10) {
            lowPrice = "0";
            highPrice = "10";
            setFilter(tv_price_0_10);
        } else if (id == R.id.tv_price_10_25) {
            lowPrice = "10";
            highPrice = "25";
            setFilter(tv_price_10_25);
        } else if (id == R.id.tv_price_25_50) {
            lowPrice = "25";
            highPrice = "50";
            setFilter(tv_price_25_50);
        } else if (id == R.id.tv_price_50_80) {
            lowPrice = "50";
            highPrice = "80";
            setFilter(tv_price_50_80);
        } else if (id == R.id.tv_price_80_more) {
            lowPrice = "80";
            // An empty upper bound becomes Integer.MAX_VALUE in filter(), so this chip means 80
            // and up.
            highPrice = "";
            setFilter(tv_price_80_more);
        } else if (id == R.id.tv_reset) {
            resetFilter();
        } else if (id == R.id.tv_filter) {
            filter();
        }
    }

    /**
     * 重置筛选项
     */
    private void resetFilter() {
        // Released before the fields are cleared so no chip stays disabled; the setText echoes
        // then just store the empty strings again.
        if (mCheckPriceView != null) {
            mCheckPriceView.setEnabled(true);
            mCheckPriceView = null;
        }
        lowPrice = "";
        highPrice = "";
        et_price_filter_low.setText(lowPrice);
        et_price_filter_high.setText(highPrice);

        if (mFilterBrandAdapter != null) {
            mFilterBrandAdapter.reset();
        }
        if (mFilterCateAdapter != null) {
            mFilterCateAdapter.reset();
        }
        // Only visible toggles, which exist for lists of more than nine entries, get their arrow
        // set back to the open image.
        if (ivBrand.getVisibility() == View.VISIBLE) {
            ivBrand.setImageResource(com.jalnerex.common.R.mipmap.common_arrow_down_gray_open);
        }
        if (ivCate.getVisibility() == View.VISIBLE) {
            ivCate.setImageResource(com.jalnerex.common.R.mipmap.common_arrow_down_gray_open);
        }
    }

    private void filter() {
        try {
            // Empty inputs fall back to these defaults: no low bound becomes 0 and no high bound
            // becomes Integer.MAX_VALUE. Non-numeric text or a number beyond int range makes
            // parseInt throw, which lands in the catch, shows the toast and keeps the drawer open.
            int lowPriceInt = 0;
            int highPriceInt = Integer.MAX_VALUE;
            if (!StringUtil.isEmpty(lowPrice)) {
                lowPriceInt = Integer.parseInt(lowPrice);
            }
            if (!StringUtil.isEmpty(highPrice)) {
                highPriceInt = Integer.parseInt(highPrice);
            }
            // Ids stay empty strings for a section whose adapter was never built because its list
            // was empty.
            String brandIds = "";
            String cateIds = "";
            if (mFilterBrandAdapter != null) {
                brandIds = mFilterBrandAdapter.getCheckIds();
            }
            if (mFilterCateAdapter != null) {
                cateIds = mFilterCateAdapter.getCheckIds();
            }
            // The drawer closes only if this call returns without throwing.
            mActivity.getFilterResult(lowPriceInt, highPriceInt, brandIds, cateIds);
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } catch (Exception e) {
            mActivity.showToastMsg("请输入正确的价格!");
        }
    }

    private void setFilter(TextView view) {
        // Re-enables the previous chip before disabling the new one, so tapping a second chip
        // moves the selection instead of disabling both.
        if (mCheckPriceView != null) {
            mCheckPriceView.setEnabled(true);
        }
        view.setEnabled(false);
        mCheckPriceView = view;

        // Copies the preset into the inputs; the resulting text-change events carry values equal
        // to the stored ones, so the chip stays selected.
        et_price_filter_low.setText(lowPrice);
        et_price_filter_high.setText(highPrice);
    }

    /**
     * Adapters are built only on the first call with a non-empty list. Later calls keep the
     * existing grids and their selections, and show a section again once its list is non-empty.
     * When preFilter is true, the drawer is unlocked but not opened.
     */
    public void setUpFilterData(FilterInfoPojo filterInfo, boolean preFilter) {
        // Stored even when both lists are empty, so showDrawer opens the drawer next time instead
        // of fetching again.
        mFilterInfo = filterInfo;
        //brand
        if (mFilterInfo.getBrands() == null
                || mFilterInfo.getBrands().isEmpty()) {
            llBrand.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llBrand, View.GONE);
            gvBrand.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(gvBrand, View.GONE);
        } else {
            if (mFilterBrandAdapter == null) {
                mFilterBrandAdapter = new FilterBrandAdapter(mActivity, mFilterInfo.getBrands());
                gvBrand.setAdapter(mFilterBrandAdapter);
                // The show-all arrow appears only for more than nine entries: 10 brands show it, 9
                // hide it.
                setUpShowAllView(ivBrand, mFilterBrandAdapter, mFilterInfo.getBrands().size() > 9 ? true : false);
            }
            llBrand.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llBrand, View.VISIBLE);
            gvBrand.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(gvBrand, View.VISIBLE);
        }
        //cate
        if (mFilterInfo.getCates() == null
                || mFilterInfo.getCates().isEmpty()) {
            llCate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llCate, View.GONE);
            gvCate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(gvCate, View.GONE);
        } else {
            if (mFilterCateAdapter == null) {
                mFilterCateAdapter = new FilterCateAdapter(mActivity, mFilterInfo.getCates());
                gvCate.setAdapter(mFilterCateAdapter);
                setUpShowAllView(ivCate, mFilterCateAdapter, mFilterInfo.getCates().size() > 9 ? true : false);
            }
            llCate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llCate, View.VISIBLE);
            gvCate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(gvCate, View.VISIBLE);
        }
        // Unlocked whenever data arrives, even if both sections end up hidden.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        if (!preFilter) {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
    }

    public void showDrawer() {
        // Without data the activity is asked through getFilterInfo(false); the drawer only opens
        // here when data already exists, otherwise setUpFilterData with preFilter false opens it.
        if (mFilterInfo == null) {
            mActivity.getFilterInfo(false);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
    }

    /**
     * The arrow toggles the adapter's showAll flag and swaps the icon, showing the close image
     * while expanded and the open image while collapsed. A hidden arrow gets no listener.
     */
    private void setUpShowAllView(ImageView ivShowAll, IBaseDawerAdapter adapter, boolean visible) {
        if (visible) {
            ivShowAll.setVisibility(View.VISIBLE);
            ivShowAll.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (adapter.isShowAll()) {
                    ivShowAll.setImageResource(com.jalnerex.common.R.mipmap.common_arrow_down_gray_open);
                    adapter.setShowAll(false);
                } else {
                    ivShowAll.setImageResource(com.jalnerex.common.R.mipmap.common_arrow_down_gray_close);
                    adapter.setShowAll(true);
                }
            });
        } else {
            ivShowAll.setVisibility(View.GONE);
        }
    }
}
