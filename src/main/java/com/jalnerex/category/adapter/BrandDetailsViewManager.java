/*
 * Builds a brand detail page as a vertical stack of sections on a RecyclerView and fades header
 * views as the list scrolls. The constructor first installs a VirtualLayoutManager, a shared view
 * pool and a DelegateAdapter. It then appends one sub-adapter per section in display order: brand
 * info, brand intro, product list title, and then either an empty placeholder or a two-column
 * product grid. The same instance is registered as the scroll listener and keeps a running scroll
 * offset that drives the alpha of the logo and title views.
 */
package com.jalnerex.category.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;

import java.util.List;

public class BrandDetailsViewManager extends RecyclerView.OnScrollListener {

    private BaseActivity               mContext;
    private RecyclerView               mRecycleView;
    private BrandDetailsPojo           mDetailsBojo;
    private TextView                   mTitleView;
    private ImageView                  mLogoView;
    private DelegateAdapter            mDelegateAdapter;

    /**
     * Scroll distance in pixels at which the cross-fade finishes; past it the logo stays opaque
     * and the title stays hidden.
     */
    private final float   targetY         = SizeUtil.dp2px(200);
    /**
     * Running sum of vertical deltas received since this manager was attached as a listener.
     */
    private int           scrollY;

    private static final int TYPE_BRAND_INFO = 1;                   //品牌信息
    private static final int TYPE_BRAND_INTRO = 2;                   //品牌简介
    private static final int TYPE_PRODUCT_LIST_TITLE = 3;                   //品牌商品列表栏目
    private static final int TYPE_PRODUCT_LIST = 4;                   //品牌商品列表
    private static final int TYPE_PRODUCT_LIST_EMPTY = 5;                   //品牌商品列表空
    public String adzoneIden;

    public BrandDetailsViewManager(BaseActivity context, RecyclerView recycleView, BrandDetailsPojo detailsPojo, TextView titleView, ImageView logoView, String adzoneIden) {
        mContext = context;
        mRecycleView = recycleView;
        mDetailsBojo = detailsPojo;
        mTitleView = titleView;
        mLogoView = logoView;
        // Must run before addItems, which appends to the DelegateAdapter returned here; adzoneIden
        // is also set before addItems so that the product grid receives it.
        mDelegateAdapter = initRecycleView();
        this.adzoneIden = adzoneIden;
        addItems();
    }

    private void addItems() {

        //品牌信息
        BrandInfoAdapter nameAdapter = new BrandInfoAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColor(Color.WHITE).build(), TYPE_BRAND_INFO, mDetailsBojo);
        mDelegateAdapter.addAdapter(nameAdapter);

        //品牌简介
        BrandIntroAdapter introAdapter = new BrandIntroAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColor(Color.WHITE).build(), TYPE_BRAND_INTRO, mDetailsBojo);
        mDelegateAdapter.addAdapter(introAdapter);

        //商品列表标题
        BaseDelegateAdapter textdAdapter = new BaseDelegateAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColor(Color.WHITE).marginDp(0, 10, 0, 0).build(), R.layout.category_item_brand_product_list_title, 1, TYPE_PRODUCT_LIST_TITLE) {
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
            }
        };

        mDelegateAdapter.addAdapter(textdAdapter);

        // A null or empty product list ends the page with the empty placeholder section and
        // returns before any grid is added.
        List<BrandDetailsPojo.ItemsBean> itemsBeanList = mDetailsBojo.getItems();
        if (itemsBeanList == null || itemsBeanList.isEmpty()) {
            BaseDelegateAdapter emptyAdapter = new BaseDelegateAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColor(Color.WHITE).marginDp(0, 10, 0, 0).build(), R.layout.category_item_brand_product_list_empty, 1, TYPE_PRODUCT_LIST_EMPTY) {
                @Override
                public void onBindViewHolder(BaseViewHolder helper, int position) {
                }
            };
            mDelegateAdapter.addAdapter(emptyAdapter);
            return;
        }

        //品牌商品列表
        BrandProductListAdapter listdAdapter = new BrandProductListAdapter(mContext,
                VlayoutHelperUtil.GridLayoutHelperBuilder()
                        .paddingDp(15, 0, 15, 0)
                        .spanCount(2)
                        .bgColor(Color.WHITE)
                        .HGap_dp(10)
                        .VGap_dp(10)
                        .build(), TYPE_PRODUCT_LIST, itemsBeanList, adzoneIden);
        mDelegateAdapter.addAdapter(listdAdapter);

    }

    private DelegateAdapter initRecycleView() {

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        mRecycleView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Pool limits are keyed by the same type constants handed to the sub-adapters; each
        // single-row section keeps one spare view, while up to 12 product cards can be recycled.
        recycledViewPool.setMaxRecycledViews(TYPE_BRAND_INFO, 1);
        recycledViewPool.setMaxRecycledViews(TYPE_BRAND_INTRO, 1);
        recycledViewPool.setMaxRecycledViews(TYPE_PRODUCT_LIST_TITLE, 1);
        recycledViewPool.setMaxRecycledViews(TYPE_PRODUCT_LIST, 12);
        mRecycleView.setRecycledViewPool(recycledViewPool);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mRecycleView.setAdapter(delegateAdapter);
        mRecycleView.addOnScrollListener(this);
        return delegateAdapter;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Uses the offset from before this event and only then adds dy. For example, with scrollY
        // at half of targetY, rate is 0.5, so the logo and the title both get alpha 0.5; at or
        // beyond targetY the logo is fully shown and the title is hidden.
        float rate = scrollY / targetY;
        if (rate < 1){
            mLogoView.setAlpha(rate);
            mTitleView.setAlpha(1-rate);
        } else {
            mLogoView.setAlpha(1);
            mTitleView.setAlpha(0);
        }
        scrollY += dy;
    }
}
