/*
 * Sets up a RecyclerView with a vlayout VirtualLayoutManager and a DelegateAdapter in its
 * constructor, then adds the product adapter lazily. Whichever of setNewData or addMoreData runs
 * first creates the adapter with that list and registers it. Later calls either replace the list
 * or append to it. As a result, only one product section is ever added to the delegate adapter.
 */
package com.jalnerex.new_upper.adapter;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.new_upper.data.pojo.NewUpperPojo;

import java.util.List;

public class NewUpperViewManager {


    /**
     * View type handed to the product adapter and also used as the key for the recycled-view pool
     * limit.
     */
    private int NEW_UPPER_LIST_ITEM = 1;

    private NewUpperAdapter newUpperAdapter;
    /**
     * adapter
     */
    private DelegateAdapter delegateAdapter;

    private RecyclerView mRecyclerView;

    private BaseActivity mContext;

    private String adzoneIden;

    public NewUpperViewManager(BaseActivity context, RecyclerView recyclerView, String adzoneIden) {
        this.mContext = context;
        this.adzoneIden = adzoneIden;
        mRecyclerView = recyclerView;
        delegateAdapter = initRecycleView();
    }

    private void addItems(List<NewUpperPojo.ItemsBean> list) {
        // Each product adapter gets its own staggered layout helper, and the list is kept by
        // reference.
        newUpperAdapter = new NewUpperAdapter(mContext,
                VlayoutHelperUtil.StaggeredGridLayoutHelperBuilder()
                        .itemCount(1)
                        .padding(15,15,15,15)
                        .Lane(2)
                        .HGap(10)
                        .VGap(10)
                        .build(), NEW_UPPER_LIST_ITEM, list, adzoneIden);
        delegateAdapter.addAdapter(newUpperAdapter);
    }

    /**
     * The first call creates the section; later calls replace the whole list through a full
     * refresh.
     */
    public void setNewData(List<NewUpperPojo.ItemsBean> datas){
        if (newUpperAdapter==null) {
            addItems(datas);
        }else {
            newUpperAdapter.submitList(datas);
        }
    }

    /**
     * Creates the section if no page has been loaded yet; otherwise the new items are appended to
     * the list the adapter holds.
     */
    public void addMoreData(List<NewUpperPojo.ItemsBean> datas) {
        if (newUpperAdapter==null) {
            addItems(datas);
        }else {
            newUpperAdapter.addList(datas);
        }
    }


    private DelegateAdapter initRecycleView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);

        layoutManager.setInitialPrefetchItemCount(10);
        mRecyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // A dedicated pool keeps up to 12 views of the product view type for reuse.
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(NEW_UPPER_LIST_ITEM, 12);

        // With true, vlayout uses the sub-adapters' own view types unchanged, which lets the pool
        // limit above match the product rows' type.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }
}
