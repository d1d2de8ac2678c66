/*
 * Shows one rank list as a vertical RecyclerView inside the shared refresh-and-load fragment.
 * newInstance packs the cid and adzone value into the arguments. initViewModel reads them back,
 * gives the cid to RankListViewModel, observes its product LiveData and asks for the first load.
 * Each list that arrives goes to setUpList, which builds a fresh adapter carrying the adzone
 * value.
 */
package com.jalnerex.rank.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.rank.R;
import com.jalnerex.rank.adapter.RankListItemAdapter;
import com.jalnerex.rank.data.pojo.RankProductPojo;
import com.jalnerex.rank.databinding.RankFragmentListBinding;
import com.jalnerex.rank.view.IRankListView;
import com.jalnerex.rank.viewmodel.RankListViewModel;

import java.util.List;

public class RankListFragment extends ReFreshLoadFragment<RankListViewModel> implements IRankListView {

    private static final String KEY_CID = "key_cid";

    private RankFragmentListBinding mBinding;
    /**
     * Read from the arguments in initViewModel before the observer is registered, so lists
     * delivered through that observer are built with it.
     */
    private String adzoneIden;

    public RankListFragment() {
    }

    /**
     * The adzone key is written as a literal here and must match the literal read in
     * initViewModel; the cid uses KEY_CID.
     */
    public static RankListFragment newInstance(String cid, String adzoneIden) {
        Bundle args = new Bundle();
        args.putString(KEY_CID, cid);
        args.putString("key_adzone_iden", adzoneIden);
        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle ss) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.rank_fragment_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        setRefreshLoadView(mBinding.refreshLayout);
        setStatusView(mBinding.svStatusView);

        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlContent.setLayoutManager(mLayoutManager);
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, the first included, gets 10dp of space above it; nothing is added
                // below.
                outRect.top = SizeUtil.dp2px(10);
            }
        });
    }

    @Override
    protected void initViewModel() {
        // Assumes the fragment was made with newInstance; with the bare constructor getArguments()
        // returns null.
        adzoneIden = getArguments().getString("key_adzone_iden");
        mViewModel.setCid(getArguments().getString(KEY_CID));

        mViewModel.getProductLivedata().observe(this, this::setUpList);
        // The cid has to be set before this first load, since the request is built from it.
        mViewModel.getNewData(true);
    }

    public void setUpList(List<RankProductPojo> products) {
        // Each call replaces the adapter, so a refreshed list fully replaces the one shown instead
        // of being appended.
        RankListItemAdapter adapter = new RankListItemAdapter(products, adzoneIden);
        mBinding.rlContent.setAdapter(adapter);
    }


    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    protected void onStatusViewRetryClick() {

    }

    @Override
    protected void onStatusViewChange(int newStatus, int oldStatus) {

    }

    @Override
    public void onClick(int pos) {

    }
}
