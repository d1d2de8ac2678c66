/*
 * Sets up a vlayout RecyclerView for the flash-sale page and fills it with two fixed sections: a
 * title bar and a horizontal session strip. Each section is a one-item sub-adapter added to a
 * single DelegateAdapter. The constructor must build that DelegateAdapter before addItems runs,
 * because both section setters add to it.
 */
package com.jalnerex.pruduct.adapter;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.pruduct.data.pojo.SeckillIndexPojo;

public class SeckillViewManager {

    /**
     * The two view types must differ from each other and must match the pool limits set in
     * initRecycleView.
     */
    private int TYPE_TITLE_BAR = 0x10;
    private int TYPE_SESSION = 0x11;

    private BaseActivity mContext;
    private SeckillIndexPojo mResultBean;
    private String adzoneIden;
    private RecyclerView mRecyclerView;

    private DelegateAdapter mDelegateAdapters;
    private SeckillTitleBarAdapter mTitleBarAdapter;
    private SessionDelegateAdapter mSessionDelegateAdapter;

    public SeckillViewManager(BaseActivity context, RecyclerView recyclerView, SeckillIndexPojo listImageBeans
            , String adzoneIden) {
        this.mContext = context;
        this.mResultBean = listImageBeans;
        this.adzoneIden = adzoneIden;
        this.mRecyclerView = recyclerView;
        mDelegateAdapters = initRecycleView();
        addItems();
    }

    /**
     * Calling this again adds nothing, because each setter creates its section only while its
     * field is null. The title bar is added first, so it comes before the sessions.
     */
    public void addItems() {
        setTitleBar();
        setSessions();
    }

    private void setSessions() {
        if (mSessionDelegateAdapter == null) {
            FixLayoutHelper layoutHelper = VlayoutHelperUtil.FixLayoutHelperBuilder()
                    .alignType(0)
                    .build();
            // The sessions list from the result bean is passed straight to the section, and a
            // count of 1 makes the whole strip a single row.
            mSessionDelegateAdapter = new SessionDelegateAdapter(mContext,
                    mResultBean.getSessions(), layoutHelper,
                    1, TYPE_SESSION);
            mDelegateAdapters.addAdapter(mSessionDelegateAdapter);
        }
    }

    private void setTitleBar() {
        if (mTitleBarAdapter == null) {
            FixLayoutHelper layoutHelper = VlayoutHelperUtil.FixLayoutHelperBuilder()
                    .alignType(0)
                    .build();
            mTitleBarAdapter = new SeckillTitleBarAdapter(mContext, layoutHelper, 1, TYPE_TITLE_BAR);
            mDelegateAdapters.addAdapter(mTitleBarAdapter);
        }
    }

    private DelegateAdapter initRecycleView() {
        //设置布局管理器
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        //预缓存数
        virtualLayoutManager.setInitialPrefetchItemCount(10);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        // Each section has a single row, so only one recycled view is kept per type.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        //设置缓存
        viewPool.setMaxRecycledViews(TYPE_TITLE_BAR, 1);
        viewPool.setMaxRecycledViews(TYPE_SESSION, 1);

        mRecyclerView.setRecycledViewPool(viewPool);
        // The same DelegateAdapter is installed on the RecyclerView and returned, so the setters
        // can add sections to it.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }
}
