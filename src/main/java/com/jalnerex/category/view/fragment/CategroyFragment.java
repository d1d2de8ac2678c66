/*
 * Shows a two-level category browser made of a first-level list and a second-level list, both
 * given the same CategoryPojo data from the view model. initViews creates a CategoryReactHelper
 * over both RecyclerViews and passes it, with the first list's layout manager, to the first-level
 * adapter. Both adapters also receive this fragment as ICategoryView. Data arrives through one
 * LiveData observer, retries repeat the load, and gioTrackEvent sends a single key-value pair
 * under a fixed event name.
 */
package com.jalnerex.category.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.adapter.FristLevelCategoryAdapter;
import com.jalnerex.category.adapter.SecondLevelCategoryAdapter;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.databinding.CategoryFragmentCategoryBinding;
import com.jalnerex.category.utils.CategoryReactHelper;
import com.jalnerex.category.view.ICategoryView;
import com.jalnerex.category.viewmodel.CategoryViewModel;
import com.jalnerex.common.core.status.StatusFragment;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.common.util.GIOUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategroyFragment extends StatusFragment<CategoryViewModel> implements ICategoryView, IScrollView {

    private CategoryFragmentCategoryBinding mBinding;
    /**
     * Built from both RecyclerViews in initViews and handed only to the first-level adapter.
     */
    private CategoryReactHelper reactHelper;
    /**
     * Points at this fragment once initViews runs and stays null before that.
     */
    private ICategoryView mICategoryView;

    private List<CategoryPojo> mResultData = new ArrayList<>();
    /**
     * Kept so each rebuild can remove the previous decoration before adding a new one.
     */
    private RecyclerView.ItemDecoration mSecondLevelDecoration;

    public static CategroyFragment getInstance() {
        Bundle args = new Bundle();
        CategroyFragment fragment = new CategroyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.category_fragment_category, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusView(mBinding.svStatueView);
        // The adapters receive these fields when data arrives, so initViews must run before the
        // first setUpCategroyInfo call, or the adapters get null.
        mICategoryView = this;
        reactHelper = new CategoryReactHelper(mBinding.rlLevelFirst, mBinding.rlLevelSecond);
    }


    /**
     * Each delivery rebuilds both lists with new layout managers and adapters over the same list
     * object.
     */
    public void setUpCategroyInfo(List<CategoryPojo> data) {
        setUpFirstLevelList(data);
        setUpSecondLevelList(data);
    }

    private void setUpSecondLevelList(List<CategoryPojo> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlLevelSecond.setLayoutManager(linearLayoutManager);
        // Each call replaces the previous decoration, giving items 10dp left, right and bottom
        // spacing.
        if (mSecondLevelDecoration != null) {
            mBinding.rlLevelSecond.removeItemDecoration(mSecondLevelDecoration);
        }
        mSecondLevelDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = SizeUtil.dp2px(10);
                outRect.right = SizeUtil.dp2px(10);
                outRect.bottom = SizeUtil.dp2px(10);
            }
        };
        mBinding.rlLevelSecond.addItemDecoration(mSecondLevelDecoration);
        // Receives the full data list and this fragment as ICategoryView.
        SecondLevelCategoryAdapter secondLevelCategoryAdapter = new SecondLevelCategoryAdapter(R.layout.category_item_second_item, data, mICategoryView);
        mBinding.rlLevelSecond.setAdapter(secondLevelCategoryAdapter);
    }

    private void setUpFirstLevelList(List<CategoryPojo> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlLevelFirst.setLayoutManager(linearLayoutManager);
        // Receives the helper that holds both RecyclerViews, plus this list's own layout manager,
        // so the first-level adapter can work on both lists.
        FristLevelCategoryAdapter fristCategoryAdapter = new FristLevelCategoryAdapter(R.layout.category_item_frist_level, data, reactHelper, linearLayoutManager, mICategoryView);
        mBinding.rlLevelFirst.setAdapter(fristCategoryAdapter);
    }

    @Override
    protected void initViewModel() {
        // Each delivered list goes to setUpCategroyInfo, and getCategoryInfo starts the load.
        mViewModel.getCategoryInfoLivedata().observe(this, this::setUpCategroyInfo);
        mViewModel.getCategoryInfo();
    }

    @Override
    public void scrollToTop() {
        // Only the second-level list scrolls back to the top; the first-level list keeps its
        // position.
        if (mBinding != null && mBinding.rlLevelSecond != null) {
            mBinding.rlLevelSecond.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void onStatusViewRetryClick() {
        // Retry reruns the load, and its result comes back through the observer in initViewModel.
        mViewModel.getCategoryInfo();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    protected void onStatusViewChange(int lastStatus, int status) {

    }

    @Override
    public void onClick(int id) {

    }

    @Override
    public void gioTrackEvent(String eventName, String identifier) {
        // The map holds one entry keyed by the given name, so gioTrackEvent("shoes", "42") sends
        // {shoes=42} under Bottom_Categories.
        Map<String, String> map = new HashMap<>();
        map.put(eventName, identifier);
        GIOUtil.trackEventWithKVs("Bottom_Categories", map);
    }

}
