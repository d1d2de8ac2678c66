/*
 * Shows a two-column, pull-to-refresh, paged list of products for one sale meeting. initViews
 * decodes the meeting from a JSON navigation parameter and closes the page when that decoding
 * yields null. initViewModel then observes the first-page and next-page LiveData, passes the
 * meeting id to the view model and loads the first page. The adapter is created on the first
 * result, whichever LiveData delivers it. Later results replace the adapter's data on a refresh or
 * append to it on load-more.
 */
package com.jalnerex.special_sale.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;

import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.adapter.ProductListAdapter;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.databinding.TmActivityProdutcListBinding;
import com.jalnerex.special_sale.view.IProductListView;
import com.jalnerex.special_sale.viewmodel.ProductListViewModel;
import com.billy.cc.core.component.CCUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SpecialSaleProductActivity extends SwipeBackRefreshActivity<ProductListViewModel> implements IProductListView {

    private TmActivityProdutcListBinding mBinding;
    private SpecialSaleCatePojo.SaleMeetingBean meetingBean;
    private ProductListAdapter productListAdapter;

    @Override
    public void onClick(int id) {
        if (id == R.id.iv_back) {
            closePage(true);
        }
    }


    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.tm_activity_produtc_list);
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);//修改状态栏字体颜色

        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);

        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);
        String meetBean = CCUtil.getNavigateParam(mActivity, "key_get_cate_pojo", "");
        // For an empty parameter Gson returns null, and the check below then closes the page.
        meetingBean = GsonConverter.getGson().fromJson(meetBean, SpecialSaleCatePojo.SaleMeetingBean.class);
        if (meetingBean == null) {
            closePage(true);
            // Returning here skips the title and click setup, which would read the null meeting.
            return;
        }
        mBinding.tvTitle.setText(meetingBean.getName());
        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel.getNewDataLivedata().observe(this, list -> setNewData(list));
        mViewModel.getMoreDataLivedata().observe(this, list -> addMoreData(list));

        // Nothing to load when initViews closed the page for a missing meeting.
        if (meetingBean == null) return;
        // The id is set before loading, so the first request targets this meeting.
        mViewModel.setCid(meetingBean.getId());
        mViewModel.getNewData(true);
    }

    private void addMoreData(List<CateDetailsPojo.CateDetailsBean> list) {
        // A next page that arrives before any first page still builds the adapter through
        // setNewData.
        if (productListAdapter == null) {
            setNewData(list);
        } else {
            productListAdapter.addData(list);
        }
    }

    private void setNewData(List<CateDetailsPojo.CateDetailsBean> list) {
        if (productListAdapter == null) {
            initRecycleView(list);
        } else {
            productListAdapter.setNewData(list);
        }
    }

    /**
     * Runs once; after this, data goes through the adapter and the layout manager is never
     * replaced.
     */
    private void initRecycleView(List<CateDetailsPojo.CateDetailsBean> list) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, 2);
        mBinding.rlContent.setLayoutManager(linearLayoutManager);
        productListAdapter = new ProductListAdapter(list);
        mBinding.rlContent.setAdapter(productListAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getNewData(false);
    }

    @Override
    protected void onStatusViewChange(int oldStatus, int newStatus) {

    }

    @Override
    protected void onStatusViewRetryClick() {

    }
}
