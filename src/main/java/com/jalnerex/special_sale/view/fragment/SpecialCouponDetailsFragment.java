/*
 * Shows one page of coupon products, hosted either under SpecialSaleFragment or as a pager page of
 * SpecialSaleCouponActivity. The factory methods pack the category id, coupon, zone, title,
 * entrance and flags into arguments. initViewModel unpacks them, configures the view model and
 * loads the first page. Both the first-page and next-page results create the CouponDetailsAdapter
 * when none exists, and afterwards they replace or append its data. On recommend pages a price-cap
 * filter row is shown, and touching a filter reloads the list with that filter's code through
 * refreshData. Visibility, loads and filter touches are reported to the host page for tracking.
 */
package com.jalnerex.special_sale.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.adapter.CouponDetailsAdapter;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.databinding.TmFragmentCouponDetailsBinding;
import com.jalnerex.special_sale.view.ISepcialSaleCouponView;
import com.jalnerex.special_sale.view.ISpecialCouponDetailsView;
import com.jalnerex.special_sale.view.ISpecialSaleView;
import com.jalnerex.special_sale.view.activity.SpecialSaleCouponActivity;
import com.jalnerex.special_sale.viewmodel.SpecialCouponDetailsViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class SpecialCouponDetailsFragment extends ReFreshLoadFragment<SpecialCouponDetailsViewModel> implements  ISpecialCouponDetailsView,View.OnTouchListener {

    private TmFragmentCouponDetailsBinding mBinding;
    private String coupon;
    private String adzoneIden;
    /**
     * Controls whether pull-to-refresh is enabled and is also passed to the view model and the
     * adapter; it is true when the argument is absent.
     */
    private boolean refresh = true;

    /**
     * If setUserVisibleHint runs before initViewModel has read the title argument, this default is
     * the key that gets tracked.
     */
    private String title = "推荐";

    /**
     * Argument keys shared by the factories and initViewModel. KEY_BEAN and KEY_RECOMMEND are set
     * only by the second factory, so a page built by the first factory has a null pojo and
     * isRecommed false.
     */
    private static final String KEY_CID = "key_cid";
    private static final String KEY_COUPON = "key_coupon";
    private static final String KEY_FREFRESH = "key_frefresh";
    private static final String KEY_ZONE = "key_zone";
    private static final String KEY_NAME = "key_name";
    private static final String KEY_RECOMMEND = "key_recommend"; //推荐
    private static final String KEY_BEAN = "key_bean";
    private static final String KEY_ENTRANCE = "key_entrance";
    private SpecialSaleCatePojo mPojo;
    private boolean isRecommed;
    private SpecialSaleFragment saleFragment;

    /**
     * Filter views in tab order, filled by addFilterView, which runs only when the adapter is
     * first created, so each view is added once.
     */
    private List<TextView> filterTexts = new ArrayList<>();
    private String entrance;

    /**
     * Builds a non-recommend page with no category bean, so the filter row stays hidden.
     */
    public static SpecialCouponDetailsFragment newInstance(String cid, String coupon, boolean refresh, String zone, String title, String entrance) {

        Bundle args = new Bundle();
        args.putString(KEY_CID, cid);
        args.putString(KEY_ZONE, zone);
        args.putString(KEY_COUPON, coupon);
        args.putBoolean(KEY_FREFRESH, refresh);//是否下拉刷新
        args.putString(KEY_NAME, title);//标题
        args.putString(KEY_ENTRANCE, entrance);//入口

        SpecialCouponDetailsFragment fragment = new SpecialCouponDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the serializable category bean and the recommend flag; only a page with isRecommend
     * true shows the filter row.
     */
    public static SpecialCouponDetailsFragment newInstance(String cid, String coupon, SpecialSaleCatePojo pojo, boolean refresh, String zone, String title, String entrance, boolean isRecommend) {

        Bundle args = new Bundle();
        args.putString(KEY_CID, cid);
        args.putString(KEY_ZONE, zone);
        args.putString(KEY_COUPON, coupon);
        args.putSerializable(KEY_BEAN, pojo);
        args.putBoolean(KEY_FREFRESH, refresh);//是否下拉刷新
        args.putBoolean(KEY_RECOMMEND, isRecommend);
        args.putString(KEY_NAME, title);//标题
        args.putString(KEY_ENTRANCE, entrance);//入口

        SpecialCouponDetailsFragment fragment = new SpecialCouponDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the page label each time the page becomes visible to the user.
        // SpecialSaleCouponActivity ignores keys it has already sent.
        if (isVisibleToUser && UIUtils.isAvailable(title)) {
            trackEventWithKV(title);
        }
    }

    /**
     * Forwards the key to whichever host is present. On a SpecialSaleCouponActivity page with no
     * parent fragment, only the activity call runs.
     */
    private void trackEventWithKV(String message) {
        if (mActivity instanceof SpecialSaleCouponActivity) {
            ((ISepcialSaleCouponView) mActivity).trackEventWithKV(message);
        }
        if (getParentFragment() instanceof SpecialSaleFragment) {
            ((ISpecialSaleView) getParentFragment()).trackEventWithKV(message);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.tm_fragment_coupon_details, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // No adapter is set here; it is created when the first data result arrives.
        mBinding.rlContent.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(int id) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    protected void onStatusViewChange(int oldStatus, int newStatus) {

    }

    @Override
    protected void onStatusViewRetryClick() {

    }

    @Override
    public void showEmpty(boolean showEmpty) {
        // The showEmpty argument is not read; each call inflates a new empty view with the fixed
        // message.
        View empty = View.inflate(mActivity, R.layout.common_empty_view, null);
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText("这里什么都没有, 去看看别的");
        mStatusView.showEmpty(empty, mStatusLayoutParams);
    }

    /**
     * Null until the first result arrives; whether it is null decides if a result builds the
     * adapter or feeds it.
     */
    private CouponDetailsAdapter mDetailsAdapter;

    @Override
    protected void initViewModel() {
        Bundle arguments = getArguments();
        String cid = arguments.getString(KEY_CID);
        coupon = arguments.getString(KEY_COUPON);
        title = arguments.getString(KEY_NAME);
        adzoneIden = arguments.getString(KEY_ZONE);
        entrance = arguments.getString(KEY_ENTRANCE);
        refresh = arguments.getBoolean(KEY_FREFRESH, true);
        isRecommed = arguments.getBoolean(KEY_RECOMMEND, false);
        mPojo = (SpecialSaleCatePojo) arguments.getSerializable(KEY_BEAN);
        mBinding.refreshLayout.setEnableRefresh(refresh);
        // The parent is a SpecialSaleFragment, or null on the pages of SpecialSaleCouponActivity.
        saleFragment = (SpecialSaleFragment) getParentFragment();

        // The view model needs the category, coupon and refresh flag before the first getNewData
        // below.
        mViewModel.setMsg(cid, coupon, refresh);
        mViewModel.getNewDataLivedata().observe(this, list -> setNewData(list));
        mViewModel.getMoreDataLivedata().observe(this, list -> addMoreData(list));
        mViewModel.getNewData(true);
    }

    private void addMoreData(List<CateDetailsPojo.CateDetailsBean> list) {
        // An empty key is forwarded to the host. SpecialSaleCouponActivity never marks an empty
        // key as seen, so each next page sends an event there.
        trackEventWithKV("");//加点埋点
        // A parent SpecialSaleFragment is therefore told twice per next page: once with the empty
        // key above and once with the title.
        if (saleFragment != null) saleFragment.trackEventWithKV(title);
        // When a next page reaches a fragment with no adapter, the filter layout is added as a
        // list header instead of going through addFilterView.
        if (mDetailsAdapter == null) {
            mDetailsAdapter = new CouponDetailsAdapter(list, refresh, adzoneIden, entrance, saleFragment);
            mBinding.rlContent.setAdapter(mDetailsAdapter);

            View headerView = UIUtils.inflate(mActivity, R.layout.tm_fragment_filter);
            mDetailsAdapter.addHeaderView(headerView);
        } else {
            mDetailsAdapter.addData(list);
        }

    }

    private void setNewData(List<CateDetailsPojo.CateDetailsBean> list) {
        if (saleFragment != null) saleFragment.trackEventWithKV(title);
        if (mDetailsAdapter == null) {
            mDetailsAdapter = new CouponDetailsAdapter(list, refresh, adzoneIden, entrance, saleFragment);
            mBinding.rlContent.setAdapter(mDetailsAdapter);

            // The filter row is set up together with the adapter, so this runs only once per
            // fragment view.
            addFilterView();
        } else {
            mDetailsAdapter.setNewData(list);
        }

    }

    private void addFilterView() {
        // Non-recommend pages use GONE, so the row takes no space.
        if (isRecommed) {
            mBinding.llFilter.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBinding.llFilter, View.VISIBLE);
            mBinding.tvAll.setOnTouchListener(this);
            mBinding.tv59.setOnTouchListener(this);
            mBinding.tv99.setOnTouchListener(this);
            mBinding.tv199.setOnTouchListener(this);

            filterTexts.add(mBinding.tvAll);
            filterTexts.add(mBinding.tv59);
            filterTexts.add(mBinding.tv99);
            filterTexts.add(mBinding.tv199);

            // Marks the all filter as selected without reloading; the first load already used the
            // coupon argument.
            selectTextFilter(mBinding.tvAll);
        } else {
            mBinding.llFilter.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBinding.llFilter, View.GONE);
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the down event of a gesture reloads and tracks. The codes "0" to "3" follow the
        // tab order.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (view.getId() == R.id.tvAll) {
            refreshData("0");
            selectTextFilter(mBinding.tvAll);
            saleFragment.trackEventWithKVs("全部");//加点埋点
        } else if (view.getId() == R.id.tv59) {
            refreshData("1");
            selectTextFilter(mBinding.tv59);
            saleFragment.trackEventWithKVs("5.9元封顶");//加点埋点
        } else if (view.getId() == R.id.tv99) {
            refreshData("2");
            selectTextFilter(mBinding.tv99);
            saleFragment.trackEventWithKVs("9.9元封顶");//加点埋点
        } else if (view.getId() == R.id.tv199) {
            refreshData("3");
            selectTextFilter(mBinding.tv199);
            saleFragment.trackEventWithKVs("19.9元封顶");//加点埋点
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    private void selectTextFilter(TextView filterText) {
        // Clearing every filter first leaves exactly one of them selected.
        for (int i = 0; i < filterTexts.size(); i++) {
            filterTexts.get(i).setSelected(false);
        }

        filterText.setSelected(true);
    }

    /**
     * Replaces the coupon code in the view model and reloads the first page. The coupon field
     * keeps the value from the arguments.
     */
    @Override
    public void refreshData(String coupon) {
        mViewModel.setCoupon(coupon);
        mViewModel.getNewData(true);
    }
}
