/*
 * Builds and keeps up the category result screen's vlayout list on the activity's RecyclerView.
 * The constructor installs the VirtualLayoutManager and DelegateAdapter, then adds the sticky
 * filter row and a footer, so both exist before any data arrives. Later calls insert or remove the
 * subcategory strip at index 0, switch between an empty view and the product list, and append
 * pages of products. The product adapter is created on first use, and its layout, either a
 * two-column grid or a single column, is chosen from app config fetched through a blocking
 * component call.
 */
package com.jalnerex.category.adapter;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.category.data.pojo.CateProductPojo;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.view.activity.CategoryResultActivity;
import com.jalnerex.common.R;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import java.util.List;

public class CategoryResultViewManager {

    /**
     * View type ids given to each sub-adapter; TYPE_PRODUCT_LIST is also the key for the larger
     * recycle pool.
     */
    private int TYPE_SUB_CATE = 1;
    private int TYPE_FILTER = 2;
    private int TYPE_FOOTER = 3;
    private int TYPE_PRODUCT_LIST = 4;
    private int TYPE_EMPTY = 5;

    /**
     * Entrance key given to the product adapter when it is created; it stays key_index until
     * setNewProductList sets another.
     */
    private String mEntrance = "key_index";

    private DelegateAdapter mDelegateAdapter;
    private CategoryResultSubAdapter subAdapter;

    private CategoryResultFilterAdapter mFilterAdapter;
    private CategoryResultProductAdapter mProductAdapter;

    private EmptyAdapter emptyAdapter;

    private CategoryResultActivity mActivity;
    private RecyclerView mRecycleView;

    public CategoryResultViewManager(CategoryResultActivity activity, RecyclerView recyclerView) {
        mActivity = activity;
        mRecycleView = recyclerView;
        // The DelegateAdapter must exist before addFilter and addFooterView add to it.
        mDelegateAdapter = initRecycleView();
        addFilter();
        addFooterView();
    }

    /**
     * 添加footer
     */
    private void addFooterView(){
        FooterPrintAdapter adapter = new FooterPrintAdapter(mActivity,
                VlayoutHelperUtil.ScrollFixLayoutHelperBuilder().alignType(3).X(30).Y(200).aspectRatio(5).showType(0).build(),
                TYPE_FOOTER);
        mDelegateAdapter.addAdapter(adapter);
    }

    /**
     * 添加筛选
     */
    private void addFilter(){
        // Sticky at the start with offset 0, the filter row stays pinned at the top while products
        // scroll beneath it.
        mFilterAdapter = new CategoryResultFilterAdapter(mActivity, VlayoutHelperUtil.StickyLayoutHelperBuilder().stickyStart(true).offset(0).build(), TYPE_FILTER);
        mDelegateAdapter.addAdapter(mFilterAdapter);
    }

    private DelegateAdapter initRecycleView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mActivity);
        mRecycleView.setLayoutManager(virtualLayoutManager);
        //设置回收复用池大小，（如果一屏内相同类型的 itemView 个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建 View）
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Up to twelve product views can be pooled, so scrolling back and forth does not keep
        // inflating new ones.
        viewPool.setMaxRecycledViews(TYPE_PRODUCT_LIST, 12);
        mRecycleView.setRecycledViewPool(viewPool);

        // The true flag makes DelegateAdapter use each sub-adapter's own type id, which is why the
        // TYPE_ values must stay distinct.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mRecycleView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }


    /**
     * 是否需要显示 二级标题
     *
     * @param subCateList
     * @param subCatePosition
     */
    public void setSubCateList(List<CategoryPojo.SubCateBean> subCateList,int subCatePosition) {
        // A null or empty list removes the strip; the first non-empty list inserts it at index 0,
        // above the filter, and later lists update it in place.
        if (null != subCateList && !subCateList.isEmpty()) {
            if(null == subAdapter ){
                subAdapter = new CategoryResultSubAdapter(mActivity, VlayoutHelperUtil.SingleLayoutHelperBuilder().build(),
                        TYPE_SUB_CATE,subCateList,subCatePosition);
                mDelegateAdapter.addAdapter(0, subAdapter);
            }else{
                subAdapter.setNewData(subCateList,subCatePosition);
            }
        } else {
            if (null != subAdapter) {
                mDelegateAdapter.removeAdapter(subAdapter);
                subAdapter = null;
            }
        }
    }

    /**
     * 替换商品列表，为空时显示空视图
     * @param productList
     * @param entrance
     */
    public void setNewProductList(List<CateProductPojo> productList,String entrance) {
        mEntrance = entrance;
        // Empty and product views go to index 2: between the filter and the footer when a strip
        // exists, and after the footer when it does not.
        if(null == productList || 0 == productList.size()){
            if(null != mProductAdapter){
                mDelegateAdapter.removeAdapter(mProductAdapter);
            }
            if(null == emptyAdapter){
                emptyAdapter = new EmptyAdapter(mActivity,VlayoutHelperUtil.SingleLayoutHelperBuilder().aspectRatio(0.562f).build(),
                        TYPE_EMPTY);
            }
            // Removing before adding keeps a single copy of the empty view when two empty results
            // arrive in a row.
            mDelegateAdapter.removeAdapter(emptyAdapter);
            mDelegateAdapter.addAdapter(2,emptyAdapter);
        }else{
            if(null != emptyAdapter){
                mDelegateAdapter.removeAdapter(emptyAdapter);
            }

            // On first creation the product adapter is appended at the end rather than at index 2.
            if (null == mProductAdapter) {
                initProductList(productList);
            } else {
                // Inserting again at index 2 restores the list after an earlier empty result
                // removed it.
                mDelegateAdapter.removeAdapter(mProductAdapter);
                mDelegateAdapter.addAdapter(2,mProductAdapter);
                // Scrolls to position 0 without a strip, or to 1 with one, which is the filter row
                // since the strip has one item.
                if (null == subAdapter){
                    mRecycleView.smoothScrollToPosition(0);
                }else{
                    mRecycleView.smoothScrollToPosition(1);
                }
                mProductAdapter.setNewData(productList);
            }
        }
        // A single full refresh covers all the adapter additions and removals above.
        mDelegateAdapter.notifyDataSetChanged();
    }

    public void addMoreProductList(List<CateProductPojo> productList) {
        // A first page can arrive here too, and then it creates the adapter with that page.
        if (null == mProductAdapter) {
            initProductList(productList);
        } else {
            mProductAdapter.addMoreData(productList);
        }
    }

    private void initProductList(List<CateProductPojo> productList) {

        // blockingGet waits for the main component's action to return the app config JSON under
        // key_app_config; the cast expects a String result.
        String jsonStr = (String) ((CCResult) CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("action_get_app_config")).blockingGet())
                .getDataItem("key_app_config");
        AppConfigPojo appConfigPojo = GsonConverter.getGson().fromJson(jsonStr, AppConfigPojo.class);
        boolean siglePorduct = false;
        if (null != appConfigPojo) {
            List<AppConfigPojo.AppAnywayBean> anywayBeans = appConfigPojo.getApp_anyway();
            if (null != anywayBeans && !anywayBeans.isEmpty()) {
                for (AppConfigPojo.AppAnywayBean bean : anywayBeans) {
                    // The grid is chosen when any config entry has id 8 and type 1; the first
                    // match ends the loop.
                    if (8 == bean.getId() && 1 == bean.getType()) { //商品列表使用双列样式
                        siglePorduct = true;
                        break;
                    }
                }
            }
        }

        // Grid: two columns, 15dp side margins and 10dp gaps using vertical cards; otherwise a
        // single-column list of horizontal rows, which the product adapter detects by layout id.
        if (siglePorduct) {
            mProductAdapter = new CategoryResultProductAdapter(mActivity,
                    VlayoutHelperUtil.GridLayoutHelperBuilder().spanCount(2).itemCount(1).marginDp(15,0,15,0).VGap_dp(10).HGap_dp(10).build(),
                    R.layout.common_list_vertical,TYPE_PRODUCT_LIST, productList,mEntrance);
        } else {
            mProductAdapter = new CategoryResultProductAdapter(mActivity,
                    VlayoutHelperUtil.LinearLayoutHelperBuilder().build(),
                    R.layout.common_list_horizontal,TYPE_PRODUCT_LIST, productList,mEntrance);
        }
        mDelegateAdapter.addAdapter(mProductAdapter);
    }

    public void resetSort(){
        // mFilterAdapter is created in the constructor, so it is never null here; the filter
        // adapter itself skips the reset until its first bind.
        mFilterAdapter.resetSort();
    }
}
