/*
 * Shows an energy task center: a header card for the first repeatable task and a list of daily
 * tasks, both filled from the view model's power-center data. initViewModel subscribes
 * setPowerCenter to that data, and onResume asks for it again each time the screen returns, so
 * progress made elsewhere shows up. Taps on the header button or on a list item's button go
 * through navigateToRouter. It opens the task's target and then reports the task to analytics when
 * a launch channel was passed in.
 */
package com.jalnerex.hybrid.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.adapter.PowerCenterAdapter;
import com.jalnerex.hybrid.data.pojo.PowerCenterBean;
import com.jalnerex.hybrid.data.pojo.PowerListPojo;
import com.jalnerex.hybrid.databinding.HybridActivityPowerCenterBinding;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.billy.cc.core.component.CCUtil;

import java.util.HashMap;
import java.util.Map;

public class PowerCenterActivity extends BaseActivity<WebViewModel> {

    private HybridActivityPowerCenterBinding mBinding;
    private PowerCenterAdapter mPowerCenterAdapter;
    /**
     * First repeatable task from the latest data; stays null until setPowerCenter finds one, so
     * the header button does nothing before that.
     */
    private PowerCenterBean mPowerCenterBean;
    /**
     * Launch channel from the navigation params; empty when none was given, which turns event
     * tracking off.
     */
    private String channel;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.hybrid_activity_power_center);

        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);

        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvPurchaseGood.setOnClickListener(this);

        initRecyclerView();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The default "" keeps the field non-null, so trackEventWithKVs can test it with
        // TextUtils.isEmpty alone.
        channel = CCUtil.getNavigateParam(mActivity, "key_channel", "");

        mViewModel.getPowerCenterLiveData().observe(this, this::setPowerCenter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so rewards and counts refresh after the user
        // comes back from a task page.
        mViewModel.getPowerCenterList();
    }

    @Override
    public void onClick(int id) {
        super.onClick(id);
        if (id == R.id.tvPurchaseGood) {
            // the task data may not have arrived yet
            if (mPowerCenterBean != null) {
                navigateToRouter(mPowerCenterBean);
            }
        } else if (id == R.id.ivBack) {
            finish();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mPowerCenterAdapter = new PowerCenterAdapter(mActivity);
        mBinding.recyclerView.setAdapter(mPowerCenterAdapter);

        mPowerCenterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvPurchaseGood) {
                // The adapter holds the daily list set in setPowerCenter, so position indexes into
                // that list.
                navigateToRouter((PowerCenterBean) adapter.getData().get(position));
            }
        });
    }

    /**
     * Type "1" means url is a web address, opened only when it starts with "http". Any other type
     * treats url as a code: for example "2" opens the second rank page with "6", and an unknown
     * code falls back to search options, the same as "4".
     */
    private void navigateToRouter(PowerCenterBean bean) {
        if (bean.getType().equals("1")) {
            if (bean.getUrl().startsWith("http")) {
                CommonRouter.navigateToCommonWebView(mActivity, bean.getUrl(), true, true);
            }
        } else {
            if (bean.getUrl().equals("1")) {
                CommonRouter.navigateToSpecialSale(mActivity, "51");
            } else if (bean.getUrl().equals("2")) {
                CommonRouter.navigateToSecondRankPage(mActivity, "", "6");
            } else if (bean.getUrl().equals("3")) {
                CommonRouter.navigateNewUpper(mActivity, "16");
            } else if (bean.getUrl().equals("4")) {
                CommonRouter.navigateToSearchOptions(mActivity, "", null);
            } else if (bean.getUrl().equals("5")) {
                CommonRouter.navigateToHomePageTab(mActivity, 0, 1, "");
            } else {
                CommonRouter.navigateToSearchOptions(mActivity, "", null);
            }
        }
        // Tracking runs after every branch, including a type "1" url that was skipped for not
        // starting with "http".
        trackEventWithKVs(bean);
    }

    private void trackEventWithKVs(PowerCenterBean bean) {
        if (!TextUtils.isEmpty(channel)) {
            Map<String, String> stringStringMap = new HashMap<>();
            // Event name and keys are fixed; only the channel and the task name vary between
            // events.
            stringStringMap.put("Promotion_Channel_11", channel);
            stringStringMap.put("Task_Name", bean.getName());
            GIOUtil.trackEventWithKVs("Finish_Task_11", stringStringMap);
        }
    }

    private void setPowerCenter(PowerListPojo pojo) {
        // Both sections must be present; a partial response leaves the whole screen as it was.
        if (pojo == null || pojo.getDaily() == null || pojo.getRepeat() == null) {
            return;
        }

        if (UIUtils.isAvailable(pojo.getDaily().getTitle())) {
            mBinding.tvLimit.setText(pojo.getDaily().getTitle());
        }
        if (UIUtils.isAvailable(pojo.getRepeat().getTitle())) {
            mBinding.tvUnLimit.setText(pojo.getRepeat().getTitle());
        }
        // Only the first repeatable task is shown; it also becomes the target of the header
        // purchase button.
        if (pojo.getRepeat().getLists() != null && pojo.getRepeat().getLists().size() > 0) {
            mPowerCenterBean = pojo.getRepeat().getLists().get(0);
            mBinding.tvBuyGood.setText(mPowerCenterBean.getName());
            mBinding.tvBuyWayTip.setText(mPowerCenterBean.getRemark());
            mBinding.tvPowerCount.setText("能量+" + mPowerCenterBean.getReward());
        }
        // An empty or null daily list leaves the adapter's previous items in place rather than
        // clearing them.
        if (pojo.getDaily().getLists() != null && pojo.getDaily().getLists().size() > 0) {
            mPowerCenterAdapter.setNewData(pojo.getDaily().getLists());
        }
    }
}
