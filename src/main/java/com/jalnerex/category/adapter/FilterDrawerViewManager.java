/*
 * Runs the right-hand filter drawer of the category result screen. It offers a price range, typed
 * into two fields or picked from five preset buttons, plus an optional brand grid backed by
 * FilterBrandAdapter. The drawer starts locked closed until setUpFilterData unlocks it, and
 * showDrawer asks the activity for data when none is held. lowPrice and highPrice mirror the
 * fields, and mCheckPriceView is the chosen preset; text watchers release that preset once the
 * typed value differs. The filter button parses the range and brand ids and hands them to the
 * activity.
 */
package com.jalnerex.category.adapter;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.FilterInfoPojo;
import com.jalnerex.category.view.activity.CategoryResultActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FilterDrawerViewManager implements View.OnClickListener {
    private final CategoryResultActivity mActivity;
    private final DrawerLayout mDrawerLayout;
    private final View mDrawerContentView;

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

    /**
     * The preset price button shown as chosen, kept disabled so it reads as selected. It is null
     * when the range was typed or reset.
     */
    private View mCheckPriceView;
    private String lowPrice;
    private String highPrice;
    private FilterInfoPojo mFilterInfo;
    private FilterBrandAdapter mFilterBrandAdapter;

    public FilterDrawerViewManager(CategoryResultActivity activity, DrawerLayout drawerLayout, View contentView) {
        mActivity = activity;
        mDrawerLayout = drawerLayout;
        mDrawerContentView = contentView;

        // Stops the drawer from being swiped open before any filter data has been set up.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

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
        tv_price_0_10.setOnClickListener(this);
        tv_price_10_25.setOnClickListener(this);
        tv_price_25_50.setOnClickListener(this);
        tv_price_50_80.setOnClickListener(this);
        tv_price_80_more.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_filter.setOnClickListener(this);

        // Each edit of the low field updates lowPrice. If a preset is chosen and the new text
        // differs from its value, the preset is released. Text written by setFilter already equals
        // lowPrice, so it leaves the preset selected.
        RxTextView.textChanges(et_price_filter_low)
                .map(val -> val.toString().trim())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (mCheckPriceView != null && !s.equals(lowPrice)) {
                            mCheckPriceView.setEnabled(true);
                            mCheckPriceView = null;
                        }
                        lowPrice = s;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The same rule, applied to the high field and highPrice.
        RxTextView.textChanges(et_price_filter_high)
                .map(val -> val.toString().trim())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (mCheckPriceView != null && !s.equals(highPrice)) {
                            mCheckPriceView.setEnabled(true);
                            mCheckPriceView = null;
                        }
                        highPrice = s;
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
        // Each preset assigns both bounds before setFilter copies them into the fields. The
        // 80-and-more preset leaves the upper bound empty, which filter reads as no limit.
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
            highPrice = "";
            setFilter(tv_price_80_more);
        } else if (id == R.id.tv_reset) {
            resetFilter();
        } else if (id == R.id.tv_filter) {
            filter();
        }
    }

    private void resetFilter() {
        if (mCheckPriceView != null) {
            mCheckPriceView.setEnabled(true);
            mCheckPriceView = null;
        }
        // The field is assigned before setText, so the watcher sees an unchanged value.
        et_price_filter_low.setText((lowPrice = ""));
        et_price_filter_high.setText((highPrice = ""));
        if (mFilterBrandAdapter != null) {
            mFilterBrandAdapter.reset();
        }
        // Restores the arrow's collapsed image, matching the collapse done by the adapter's reset.
        if (ivBrand.getVisibility() == View.VISIBLE) {
            ivBrand.setImageResource(com.jalnerex.common.R.mipmap.common_arrow_down_gray_open);
        }
    }

    /**
     * Empty bounds become 0 and Integer.MAX_VALUE. Text that is not an int, such as "abc" or a
     * value past Integer.MAX_VALUE, makes parseInt throw. The catch then shows a toast and leaves
     * the drawer open without calling getFilterResult.
     */
    private void filter() {
        int low = 0;
        int high = Integer.MAX_VALUE;
        try {
            if (!StringUtil.isEmpty(lowPrice)) {
                low = Integer.parseInt(lowPrice);
            }
            if (!StringUtil.isEmpty(highPrice)) {
                high = Integer.parseInt(highPrice);
            }
            String ids = "";
            if (mFilterBrandAdapter != null) {
                ids = mFilterBrandAdapter.getCheckIds();
            }
            mActivity.getFilterResult(low, high, ids);
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } catch (Exception e) {
            mActivity.showToastMsg("请输入正确的价格!");
        }
    }

    /**
     * Re-enables the previously chosen preset, disables this one and copies lowPrice and highPrice
     * into the fields, so callers must set those two values first.
     */
    private void setFilter(TextView view) {
        if (mCheckPriceView != null) {
            mCheckPriceView.setEnabled(true);
        }
        view.setEnabled(false);
        mCheckPriceView = view;
        et_price_filter_low.setText(lowPrice);
        et_price_filter_high.setText(highPrice);
    }

    /**
     * Clearing mFilterInfo makes the next showDrawer request fresh data.
     */
    public void clearFilterView() {
        resetFilter();
        mFilterInfo = null;
    }

    /**
     * With no brands, both the grid and its header are hidden. Otherwise the adapter is created
     * once and refilled on later calls, which also clears its ticks. The drawer is unlocked in
     * both cases and opened only when isShow is false.
     */
    public void setUpFilterData(FilterInfoPojo info, boolean isShow) {
        mFilterInfo = info;
        if (mFilterInfo == null || mFilterInfo.getBrands() == null || mFilterInfo.getBrands().isEmpty()) {
            gvBrand.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(gvBrand, View.GONE);
            llBrand.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llBrand, View.GONE);
        } else {
            if (mFilterBrandAdapter == null) {
                mFilterBrandAdapter = new FilterBrandAdapter(mActivity, mFilterInfo.getBrands());
                gvBrand.setAdapter(mFilterBrandAdapter);
            } else {
                mFilterBrandAdapter.setNewData(mFilterInfo.getBrands());
            }
            setUpShowAllView(ivBrand, mFilterBrandAdapter);
            gvBrand.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(gvBrand, View.VISIBLE);
            llBrand.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llBrand, View.VISIBLE);
        }
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        if (!isShow) {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
    }

    /**
     * Without data, the drawer stays shut here and the activity is asked for filter info with
     * false. setUpFilterData opens the drawer when it is handed false.
     */
    public void showDrawer() {
        if (mFilterInfo == null) {
            mActivity.getFilterInfo(false);
            return;
        }
        mDrawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * The arrow appears only above 9 brands, the adapter's collapsed count. It starts collapsed
     * with the open-arrow image, and each tap flips the adapter's show-all state and swaps the
     * image. With 12 brands, the first tap shows all 12 with the close image and the second tap
     * returns to 9.
     */
    private void setUpShowAllView(ImageView ivShowAll, IBaseDawerAdapter filterAdapter) {
        if (mFilterInfo.getBrands().size() > 9) {
            ivShowAll.setVisibility(View.VISIBLE);
            ivShowAll.setImageResource(com.jalnerex.common.R.mipmap.common_arrow_down_gray_open);
            filterAdapter.setShowAll(false);
            ivShowAll.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (filterAdapter.isShowAll()) {
                    ivShowAll.setImageResource(com.jalnerex.common.R.mipmap.common_arrow_down_gray_open);
                    filterAdapter.setShowAll(false);
                } else {
                    ivShowAll.setImageResource(com.jalnerex.common.R.mipmap.common_arrow_down_gray_close);
                    filterAdapter.setShowAll(true);
                }
            });
        } else {
            ivShowAll.setVisibility(View.GONE);
        }
    }
}
