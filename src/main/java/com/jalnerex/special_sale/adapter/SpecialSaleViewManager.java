/*
 * Builds and drives the special-sale page as one RecyclerView laid out by vlayout. A
 * DelegateAdapter stacks sub-adapters in order: the first top banner when pre99 exists, the sticky
 * category bar, the second banner when both pre199 and pre399 exist, and the product list.
 * Products arrive later through refreshProductList and loadMoreProductList. showEmpty appends an
 * empty-state block, and packageMailAdapter inserts or removes the second banner. The manager also
 * listens to scrolling and forwards each scroll to the category bar.
 */
package com.jalnerex.special_sale.adapter;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.special_sale.adapter.top.FirstTopAdapter;
import com.jalnerex.special_sale.adapter.top.SecondTopAdapter;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.view.fragment.SpecialSaleFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SpecialSaleViewManager extends RecyclerView.OnScrollListener {

    private BaseActivity mContext;
    private DelegateAdapter mDelegateAdapter;
    private List<DelegateAdapter.Adapter> mAdapters;
    private ProductListDelegateAdapter productAdapter;

    /**
     * These values are passed to the sub-adapters as their view types. The DelegateAdapter is
     * built with its consistent-item-type flag set, so equal values across sub-adapters are
     * treated as the same kind of view.
     */
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_SALES_METTING = 2;
    private static final int TYPE_CATE = 3;
    private static final int TYPE_PRODUCT = 4;
    private static final int TYPE_EMPTY = 5;
    private static final int TYPE_FIRST_TOP = 6;
    private static final int TYPE_SECOND_TOP = 7;


    private SpecialSaleFragment mFragment;
    private RecyclerView mRecyclerView;
    private SpecialSaleCatePojo mPojo;

    public SpecialSaleViewManager(BaseActivity context,
                                  RecyclerView rvContent,
                                  SpecialSaleFragment fragment,
                                  SpecialSaleCatePojo pojo) {
        mContext = context;
        mRecyclerView = rvContent;
        mFragment = fragment;
        mPojo = pojo;
        // Order matters here. The RecyclerView gets its layout manager and DelegateAdapter first,
        // and mAdapters must exist before addItems appends to it. The list is then handed over in
        // one addAdapters call, which fixes the section order.
        mDelegateAdapter = initRecycleView();
        mAdapters = new LinkedList<DelegateAdapter.Adapter>();

        addItems();

        mDelegateAdapter.addAdapters(mAdapters);
    }

    private void addItems() {
        // Without preferential data the first banner is skipped entirely; addTopView also needs
        // getPre99 to be non-null.
        if (mPojo != null && mPojo.getPreferential() != null) {
            addTopView();
        }

        addCate();
        theZoneView();
        initProductList(new ArrayList<>());
    }

    private FirstTopAdapter mFirstTopAdapter;
    private  SecondTopAdapter mSecondTopAdapter;
    private void addTopView() {
        SpecialSaleCatePojo.PreferentialBean.PreBean preBean1 = mPojo.getPreferential().getPre99();

        if (preBean1 != null) {
            mFirstTopAdapter = new FirstTopAdapter(mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                .build(),
                    TYPE_FIRST_TOP, preBean1);

            mAdapters.add(mFirstTopAdapter);
        }

    }
    private void theZoneView() {
        if (mPojo.getPreferential() == null) {
            return;
        }
        SpecialSaleCatePojo.PreferentialBean.PreBean pre199 = mPojo.getPreferential().getPre199();
        SpecialSaleCatePojo.PreferentialBean.PreBean pre399 = mPojo.getPreferential().getPre399();

        // Both pre199 and pre399 must be present; if either is null, no second banner is added and
        // mSecondTopAdapter stays null.
        if (pre199 != null && pre399 != null) {
            LayoutHelper layoutHelper = VlayoutHelperUtil.SingleLayoutHelperBuilder()
                    .build();
            mSecondTopAdapter = new SecondTopAdapter(mContext,
                    layoutHelper,
                    TYPE_SECOND_TOP,
                    pre199,
                    pre399);
            mAdapters.add(mSecondTopAdapter);
        }
    }

    private CateAdapter mCateAdapter;

    private void addCate() {
        // The category bar sticks to the top at zero offset while the rest of the list scrolls
        // beneath it.
        mCateAdapter = new CateAdapter(mContext,
            VlayoutHelperUtil.StickyLayoutHelperBuilder().
                stickyStart(true)
                    .offset(0)
                    .build(),
            TYPE_CATE,
            mFragment, mPojo.getCate());
        mAdapters.add(mCateAdapter);
    }

    private void addSaleMeeting() {
        SaleMeetingAdapter meetingAdapter = new SaleMeetingAdapter(mContext,
                VlayoutHelperUtil.LinearLayoutHelperBuilder()
                        .itemCount(1)
                        .build(),
                TYPE_SALES_METTING,
                mPojo.getSaleMeeting());
        mAdapters.add(meetingAdapter);
    }

    public void initProductList(List<CateDetailsPojo.CateDetailsBean> pojos) {
        productAdapter = new ProductListDelegateAdapter(mContext,
                VlayoutHelperUtil.LinearLayoutHelperBuilder()
                        .build(),
                TYPE_PRODUCT, pojos);
        mAdapters.add(productAdapter);
    }

    public void refreshProductList(List<CateDetailsPojo.CateDetailsBean> pojos) {
        if (productAdapter != null) {
            // Any empty-state block is removed before the new data is set, so results never appear
            // together with the empty message.
            if (emptyAdapter != null) {
                mDelegateAdapter.removeAdapter(emptyAdapter);
                emptyAdapter = null;
            }
            productAdapter.setNewData(pojos);
        }
    }


    public void loadMoreProductList(List<CateDetailsPojo.CateDetailsBean> pojos) {
        if (productAdapter != null) {
            // Appends to the existing product list instead of replacing it; calls made while
            // productAdapter is null are ignored.
            productAdapter.addMoreData(pojos);
        }
    }

    private DelegateAdapter initRecycleView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setInitialPrefetchItemCount(10);
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Caps pooled views at 3 for view type 2 and at 12 for view type 4, which are the values
        // of TYPE_SALES_METTING and TYPE_PRODUCT.
        viewPool.setMaxRecycledViews(2, 3);
        viewPool.setMaxRecycledViews(4, 12);
        mRecyclerView.setRecycledViewPool(viewPool);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        // The manager registers itself as the scroll listener here, which is how onScrolled
        // receives events.
        mRecyclerView.addOnScrollListener(this);
        return delegateAdapter;
    }

    private EmptyAdapter emptyAdapter;

    public void showEmpty() {
        // The null check keeps a second empty block from being appended. The product list is
        // cleared in either case, so old rows do not stay above the empty block.
        if (emptyAdapter == null) {
            emptyAdapter = new EmptyAdapter(mContext,
                    VlayoutHelperUtil.SingleLayoutHelperBuilder()
                            .aspectRatio(0.562f)
                            .build(),
                    TYPE_EMPTY);
            mDelegateAdapter.addAdapter(emptyAdapter);
        }
        if (productAdapter != null) {
            productAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (mCateAdapter != null) {
            mCateAdapter.onPageScroll();
        }
    }

    public void scrollToCate() {
        // Target is the category bar, which only follows the first top banner when present.
        int catePosition = mFirstTopAdapter != null ? mFirstTopAdapter.getItemCount() : 0;
        // For example, when the first banner reports one item, the category bar is at position 1;
        // without the banner, it is at 0.
        mRecyclerView.scrollToPosition(catePosition);
    }

    /**
     * Index 2 places the banner right after the first banner and the category bar, which is where
     * addItems puts it when both exist.
     */
    public void packageMailAdapter(boolean show) {
        if (show) {
            mDelegateAdapter.addAdapter(2, mSecondTopAdapter);
        } else {
            mDelegateAdapter.removeAdapter(mSecondTopAdapter);
        }
    }
}
