/*
 * Shows the activities list screen: initViews inflates the data-bound layout, wires the back
 * button and status view and sets up a vertical RecyclerView, then initViewModel subscribes to the
 * view model's list LiveData before requesting data. Each list it receives replaces the adapter,
 * and tapping an item opens that item's URL in the common web view. Retry from the status view
 * goes back through the same view model load, and empty results switch the status view to an empty
 * layout.
 */
package com.jalnerex.activities.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnerex.activities.R;
import com.jalnerex.activities.adapter.ActivitiesListAdapter;
import com.jalnerex.activities.data.pojo.ActivitiesPojo;
import com.jalnerex.activities.databinding.ActivitiesActivityActivitiesBinding;
import com.jalnerex.activities.view.IActivitiesView;
import com.jalnerex.activities.viewmodel.ActivitiesViewModel;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.core.swipeback.SwipeBackStatusActivity;
import com.jalnerex.common.router.CommonRouter;

import java.util.List;

/**
 * 活动列表
 */
public class ActivitiesActivity extends SwipeBackStatusActivity<ActivitiesViewModel> implements IActivitiesView {

    private ActivitiesActivityActivitiesBinding mBinding;

    @Override
    public void onClick(int id) {
        if (id == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        // The binding must be created before the lines below, which read views from it.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activities_activity_activities);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        //设置状态切换View
        setStatusView(mBinding.svStatusView);
        //添加监听
        mBinding.ivBack.setOnClickListener(this);

        initRecycleView();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlContent.setLayoutManager(layoutManager);
        // Adds 15 dp below every item, including the last one.
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = SizeUtil.dp2px(15.0F);
            }
        });
    }

    @Override
    protected void onStatusViewChange(int preStatus, int status) {

    }

    @Override
    protected void initViewModel() {
        //设置数据观察者
        mViewModel.getActivitiesListLivedata().observe(this, list -> this.setUpActivitiesList(list));
        //加载数据
        mViewModel.getActivitiesList();
    }

    private void setUpActivitiesList(List<ActivitiesPojo> list) {
        // A fresh adapter is built for each emitted list, so the click listener below indexes the
        // same list the adapter shows.
        ActivitiesListAdapter adapter = new ActivitiesListAdapter(list);
        mBinding.rlContent.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // 防快速无限点击
            if (Utils.isFastClick()) {
                return;
            }
            ActivitiesPojo item = list.get(position);
            CommonRouter.navigateToCommonWebView(mActivity, item.getUrl(),
                    false, false, true, "60");
        });
    }

    @Override
    protected void onStatusViewRetryClick() {
        //设置点击重试后的点击事件
        mViewModel.getActivitiesList();
    }

    @Override
    public void showEmpty(boolean showEmpty) {
        // Swaps the status view to the activities empty layout, sized by mStatusLayoutParams.
        mBinding.svStatusView.showEmpty(R.layout.activities_layout_empty_activities, mStatusLayoutParams);
    }
}
