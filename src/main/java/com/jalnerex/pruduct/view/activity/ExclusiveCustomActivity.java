/*
 * Runs the custom list screen: a two-column grid of items under a header that shows the user and
 * the custom quota counts, fed by the product detail view model's live data. initViews builds the
 * views and click handling. initViewModel subscribes to the first-page, next-page and cancel
 * results and then starts loading. The refresh and load-more callbacks reload or page through the
 * same data. Cancelling an item goes through the view model, and a successful cancel reloads the
 * first page instead of removing the item locally.
 */
package com.jalnerex.pruduct.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.UserUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.adapter.ExclusiveAdapter;
import com.jalnerex.pruduct.data.pojo.ExclusiveCustomPojo;
import com.jalnerex.pruduct.data.pojo.ExclusiveItemListPojo;
import com.jalnerex.pruduct.data.pojo.ExclusiveTopPojo;
import com.jalnerex.pruduct.data.pojo.GoodShelvesPojo;
import com.jalnerex.pruduct.databinding.ProductActivityExclusiveCustomBinding;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * @des ${专属定制}：定制名额、已定制数量和可定制商品，关闭按钮取消定制
 */
public class ExclusiveCustomActivity extends SwipeBackRefreshActivity<ProductDetailViewModel> {

    private ProductActivityExclusiveCustomBinding mBinding;
    private ExclusiveAdapter mAdapter;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.product_activity_exclusive_custom);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);
        mBinding.ivBack.setOnClickListener(this);
        // Two columns per row. The adapter starts empty and is filled only by setNewData and
        // setMoreData.
        mBinding.rlContent.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new ExclusiveAdapter(mActivity, new ArrayList<>());
        mBinding.rlContent.setAdapter(mAdapter);
        // position indexes the adapter's current data, and the cast expects an
        // ExclusiveItemListPojo there. The close icon cancels by custom id, while a tap on the
        // item root opens the product detail by item id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ExclusiveItemListPojo bean = (ExclusiveItemListPojo) adapter.getData().get(position);
            if (view.getId() == R.id.ivClose) {
                mViewModel.getGoodUnShelves(String.valueOf(bean.getCustom_id()));
            } else if (view.getId() == R.id.root) {
                CommonRouter.navigateToProductDetail(mActivity, bean.getItem_id(), CommonRouter.SECKILL_DETAILS, "1");
            }
        });
        UserInfoPojo user = UserUtil.getUser();
        // With no logged-in user, the header's avatar and name are left as the layout defines
        // them.
        if (user != null) {
            GlideHelper.load(mActivity, user.getAvatar(), mBinding.includeTop.ivHead, R.mipmap.common_avatar_default);
            mBinding.includeTop.tvName.setText(user.getUsername());
        }
    }

    @Override
    protected void initViewModel() {
        // Observers are registered before any request so that the first results are delivered to
        // them.
        mViewModel.getNewExclusiveLiveData().observe(mActivity, this::setNewData);
        mViewModel.getMoreExclusiveLiveData().observe(mActivity, this::setMoreData);
        mViewModel.getGoodUnShelvesLiveData().observe(mActivity, this::setGoodUnShelvesSuccess);
        mViewModel.initData(false, "");
        // The first load and the retry pass true, while pull-to-refresh and the reload after a
        // cancel pass false.
        mViewModel.getNewData(true);
    }

    private void setNewData(ExclusiveCustomPojo pojo) {
        ExclusiveTopPojo top = pojo.getTop_info();
        // A missing top block leaves the quota counts unchanged, but the list below still updates.
        if (top != null) {
            mBinding.includeTop.tvCanCustomCount.setText(String.valueOf(top.getCustom_total_num()));
            mBinding.includeTop.tvHaveCustomCount.setText(String.valueOf(top.getCustomed_num()));
            // Example: a surplus of 3 is shown as 剩余3个.
            mBinding.includeTop.tvRemainCount.setText("剩余" + top.getCustom_surplus_num() + "个");
        }
        // A null list leaves the grid as it was, while an empty list clears it.
        if (pojo.getItem_list() != null) {
            mAdapter.setNewData(pojo.getItem_list());
        }
    }

    private void setMoreData(ExclusiveCustomPojo pojo) {
        // Null or empty pages add nothing, so when no more pages come back the current items
        // remain.
        if (pojo.getItem_list() != null && !pojo.getItem_list().isEmpty()) {
            mAdapter.addData(pojo.getItem_list());
        }
    }

    private void setGoodUnShelvesSuccess(GoodShelvesPojo pojo) {
        // The result object is not read. Reloading the first page refreshes the counts and drops
        // the cancelled item.
        mViewModel.getNewData(false);
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getNewData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page comes back through getMoreExclusiveLiveData and is appended by
        // setMoreData.
        mViewModel.loadMoreData(false);
    }

    @Override
    protected void onStatusViewChange(int oldViewStatus, int newStatus) {
    }

    @Override
    protected void onStatusViewRetryClick() {
        // Retry repeats the first load with the same argument as the initial request.
        mViewModel.getNewData(true);
    }
}
