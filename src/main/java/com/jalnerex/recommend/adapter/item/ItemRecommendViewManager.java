/*
 * Builds and owns the sectioned RecyclerView for one category. It sets up the virtual layout
 * manager, a shared view pool, a divider and a DelegateAdapter, then fills it with sub-adapters.
 * The constructor builds the base rows: a sticky sort row plus a product list, or for cid 9999 a
 * product list alone. Callers then feed products through addBottomProductList or
 * reFreshBottomProductList, and may add banner, rank and advert rows, each inserted at the top.
 * scrollToSort checks which of those optional adapters exist to find the sort row.
 */
package com.jalnerex.recommend.adapter.item;

import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.adapter.common.BottomProductListAdapter;
import com.jalnerex.recommend.adapter.item.banner_cate.BannerCateAdapter;
import com.jalnerex.recommend.adapter.item.ranklist.CateRankListAdapter;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * desc   : 具体到某个分类下面的管理
 */
public class ItemRecommendViewManager {
    private int cid;
    private BaseActivity mContext;
    private IHomeView mIRecommendView;
    /**
     * Holds the sub-adapters collected during construction, which are handed to delegateAdapter in
     * one addAdapters call. Rows added later go straight to delegateAdapter and are not put into
     * this list.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    private DelegateAdapter delegateAdapter;
    private BottomProductListAdapter bottomProductListAdapter;//推荐列表Adapter
    private RecyclerView.RecycledViewPool mViewPool;
    private VirtualLayoutManager layoutManager;
    private BannerCateAdapter bannerCateAdapter;
    private CateRankListAdapter rankListAdapter;//排行榜Adapter
    private ItemAdvertAdapter itemAdvertAdapter;//广告标签adapter
    private SortTypeAdapter sortTypeAdapter;//价格排序
    private RecyclerView mRecyclerView;

    /**
     * mRecyclerView and mAdapters must be set before addLayoutHelper runs, because initRecycleView
     * attaches to the view and the add methods fill the list.
     */
    public ItemRecommendViewManager(BaseActivity context, IHomeView iRecommendView, RecyclerView recyclerView,int cid) {
        this.cid = cid;
        mIRecommendView = iRecommendView;
        mRecyclerView=recyclerView;
        mContext=context;
        mAdapters = new LinkedList<>();
        addLayoutHelper();
    }

    private void addLayoutHelper() {
        delegateAdapter=initRecycleView();
        // cid 9999 gets a white vertical product list with no sort row, so sortTypeAdapter stays
        // null for it.
        if (9999==cid){
            addFavourtiteList();
        }else{
            addItems();
        }
        // This is called once, after all base adapters are collected, so the rows appear in the
        // order they were added to mAdapters.
        delegateAdapter.addAdapters(mAdapters);
    }

    private void addFavourtiteList() {
        bottomProductListAdapter = new BottomProductListAdapter(mContext, VlayoutHelperUtil.LinearLayoutHelperBuilder()
                .bgColor(Color.WHITE)
                .build(),
                R.layout.recommend_item_bottom_list_vertical, new ArrayList<>(),false,cid);
        mAdapters.add(bottomProductListAdapter);
    }

    private void addItems() {
        //价格排序
        sortTypeAdapter = new SortTypeAdapter(mContext, VlayoutHelperUtil.StickyLayoutHelperBuilder()
                .stickyStart(true)
                .offset(0)
                .build(),
                65);
        mAdapters.add(sortTypeAdapter);
        //推荐商品列表
        initRecommendList();
    }

    /**
     * Chooses the product row layout from the app config. An app_anyway entry with id 6 and type 1
     * selects the vertical layout. A missing config, an empty entry list or no matching entry
     * falls through to the horizontal layout.
     */
    public void initRecommendList(){
        //获取customview的样式
        String appConfigJson = (String) CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("action_get_app_config"))
                .blockingGet().getDataItem("key_app_config");
        AppConfigPojo appConfigPojo=GsonConverter.getGson().fromJson(appConfigJson,AppConfigPojo.class);
        if (appConfigPojo!=null){
            List<AppConfigPojo.AppAnywayBean> apps=appConfigPojo.getApp_anyway();
            if (apps!=null&&!apps.isEmpty()){
                for (AppConfigPojo.AppAnywayBean app:apps) {
                    if (6==app.getId()&&1==app.getType()){
                        bottomProductListAdapter = new BottomProductListAdapter(mContext, VlayoutHelperUtil.LinearLayoutHelperBuilder()
                                .build(),
                                R.layout.recommend_item_bottom_list_vertical, new ArrayList<>(),false,cid);
                        mAdapters.add(bottomProductListAdapter);
                        // Returning here keeps the fallback below from adding a second list
                        // adapter.
                        return;
                    }
                }
            }
        }
        bottomProductListAdapter = new BottomProductListAdapter(mContext, VlayoutHelperUtil.LinearLayoutHelperBuilder()
                .build(),
                R.layout.recommend_item_bottom_list_horizontal, new ArrayList<>(),false,cid);
        mAdapters.add(bottomProductListAdapter);
    }

    /**
     * Appends a page of products via addList. If no list adapter exists yet, it only builds one,
     * and the given items are not passed on.
     */
    public void addBottomProductList(List<TodayRecommendPojo.ItemsBean> list) {
        if (bottomProductListAdapter==null){
            initRecommendList();
        }else{
            bottomProductListAdapter.addList(list);
        }
    }
    /**
     * Uses the same null handling as addBottomProductList, but hands the list to submitList
     * instead of addList.
     */
    public void reFreshBottomProductList(List<TodayRecommendPojo.ItemsBean> list) {
        if (bottomProductListAdapter==null){
            initRecommendList();
        }else{
            bottomProductListAdapter.submitList(list);
        }
    }

    /**
     * Has no effect for cid 9999, because no sort row is built there.
     */
    public void setOnSortTypeChangeListener(SortTypeAdapter.OnSortTypeChangeListener onSortTypeChangeListener) {
        if (sortTypeAdapter!=null){
            sortTypeAdapter.setOnSortTypeChangeListener(onSortTypeChangeListener);
        }
    }

    private DelegateAdapter initRecycleView() {
        layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setInitialPrefetchItemCount(10);
        mRecyclerView.setLayoutManager(layoutManager);

        mViewPool = new RecyclerView.RecycledViewPool();
        // The shared pool keeps up to 12 recycled holders of view type 2. Other view types use the
        // pool's default limit.
        mViewPool.setMaxRecycledViews(2, 12);
        mRecyclerView.setRecycledViewPool(mViewPool);
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.recommend_shape_devider_items_fagment));
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // Passing true makes the DelegateAdapter use each sub-adapter's own view type as it is.
        // For that reason the view types given to sub-adapters here (64, 65, 67, 68) must stay
        // distinct, or unlike rows would share holders.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);

        mRecyclerView.setAdapter(delegateAdapter);

        return delegateAdapter;
    }

    /**
     * 初始化ItemBanner样式
     */
    public void initBannerCate(ItemsBannerCatePojo data) {
        // The banner grid is built only when cate_data has items. A null or empty list leaves the
        // page unchanged, and bannerCateAdapter stays null for scrollToSort.
        List<ItemsBannerCatePojo.CateDataBean> list=data.getCate_data();
        if (list!=null&&!list.isEmpty()){
            // Lays the banner items out as a four-column grid with a 15dp vertical gap and margins
            // of 10, 10, 10 and 6 dp.
            bannerCateAdapter = new BannerCateAdapter(mContext, VlayoutHelperUtil.GridLayoutHelperBuilder()
                    .marginDp(10,10,10, 6)
                    .VGap_dp(15)
                    .spanCount(4)
                    .build(),
                    64,
                    list,
                    cid,mIRecommendView);
            // Index 0 puts the grid above every row already present. initRankCate and initAdvert
            // also insert at 0, so whichever of the three is called last ends up at the top.
            delegateAdapter.addAdapter(0,bannerCateAdapter);
            // addAdapter only lays out again: product rows bound before this keep their old
            // positions' data unless the whole list is rebound.
            delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化ItemRank样式
     */
    public void initRankCate(ItemsBannerCatePojo data){
        List<ItemsBannerCatePojo.CateRankBean> list=data.getCate_rank();
        if (list!=null&&!list.isEmpty()){
            List<ItemsBannerCatePojo.CateDataBean> cate_data=data.getCate_data();
            // hasCateData tells the rank row whether cate_data has items, which is the same
            // condition initBannerCate uses to build the grid.
            boolean hasCateData=false;
            if (cate_data!=null&&!cate_data.isEmpty()){
                hasCateData=true;
            }
            // A single layout with count 1 makes the whole rank list one row, which is why
            // scrollToSort counts it as 1.
            rankListAdapter = new CateRankListAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder()
                    .bgColor(Color.WHITE)
                    .marginDp(0, 6, 0, 6)
                    .build(),
                    1,
                    67,
                    list,hasCateData,String.valueOf(cid),mIRecommendView);
            delegateAdapter.addAdapter(0,rankListAdapter);
            // Rebinds rows bound before the insert, as in initBannerCate.
            delegateAdapter.notifyDataSetChanged();
        }
    }

    public void scrollToSort() {
        // The rank row and the advert row count 1 each and each banner item counts 1, then one
        // more is added. E.g. with a rank row and 8 banner items, row = 9, so it scrolls to
        // position 10, 45dp from the top.
        int row=0;
        if (rankListAdapter!=null){
            row=1;
        }
        if (bannerCateAdapter!=null){
            row+=bannerCateAdapter.getItemCount();
        }
        if (itemAdvertAdapter!=null){
            row+=1;
        }
        // dp2px converts the 45dp offset into pixels for the device's screen density.
        layoutManager.scrollToPositionWithOffset(row+1, SizeUtil.dp2px(45));
    }

    public void initAdvert(ItemsBannerCatePojo data) {
        String cate_banner_img=data.getCate_banner_img();
        String cate_banner_type=data.getCate_banner_type();
        String cate_banner_url=data.getCate_banner_url();
        // The advert row is added only when image, type and url are all non-empty. Otherwise
        // itemAdvertAdapter stays null, and scrollToSort leaves it out of the count.
        if (StringUtil.isEmpty(cate_banner_img)||StringUtil.isEmpty(cate_banner_type)||StringUtil.isEmpty(cate_banner_url)){
            return;
        }
        itemAdvertAdapter=new ItemAdvertAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder()
                .bgColor(Color.WHITE)
                .build(),
                68,data);
        delegateAdapter.addAdapter(0,itemAdvertAdapter);
        // Rebinds rows bound before the insert, as in initBannerCate.
        delegateAdapter.notifyDataSetChanged();
    }
}
