/*
 * Builds a home feed on a RecyclerView from vlayout sub-adapters held in one DelegateAdapter. Each
 * module in HomePojo is matched by name to one sub-adapter and added to mAdapters, and the whole
 * list is handed to the delegate in one call. The today-recommend title and product list adapters
 * are created later by setRecommendList and appended after the modules; load-more pages then go
 * through addRecommendList. refreshModuleView rebuilds the module adapters from new data and
 * re-appends the existing title and list adapters so they stay last. The scroll listener and
 * scrollPosition use the title adapter's index in mAdapters as the position to compare against or
 * scroll to.
 */
package com.jalnerex.recommend.adapter.index;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ColorUtil;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.adapter.common.BannerAdapter;
import com.jalnerex.recommend.adapter.common.IndexProductListAdapter;
import com.jalnerex.recommend.adapter.index.brand.BrandAdapter;
import com.jalnerex.recommend.adapter.index.product.ProductAdapter;
import com.jalnerex.recommend.adapter.index.ranklist.RankListAdapter;
import com.jalnerex.recommend.adapter.index.seckill.NewSeckillAdapter;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class IndexRecommendViewManager {
    /**
     * Matched against moduleBean.getName() in setUpModules; a module whose name is not one of
     * these keys gets no adapter.
     */
    private final String NAME_BANNER_MODULE = "banner_module";
    private final String NAME_IMG_AD_1_MODULE = "img_ad_1_module";
    private final String NAME_IMG_AD_2_MODULE = "img_ad_2_module";
    private final String NAME_TOP_MODULE = "top_module";
    private final String NAME_SECOND_TOP_MODULE = "top_module_2";
    private final String NAME_IS_NEW_USER = "is_new_user";
    private final String NAME_BAICAI_NEWS = "baicai_news";
    private final String NAME_GOODS_DATA = "goods_module";
    private final String NAME_SECKILL = "app_seckil";
    private final String NAME_IMG_TEXT_NAVIGATION_MODULE = "img_text_navigation_module";
    private final String NAME_IMG_TEXT_NAVIGATION_MODULE2 = "img_text_navigation_module2";
    private final String NAME_APP_INDEX_BRAND = "app_index_brand";

    private BaseActivity mContext;
    /**
     * Ordered sub-adapters; this order is the on-screen order and is what the delegate receives.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private DelegateAdapter delegateAdapter;
    private Fragment mParentFragment;
    private TodayRecommendPojo mItemsBean;
    private HomePojo mHomePojo;
    /**
     * Horizontal padding in dp, passed to every paddingDp call that uses it.
     */
    private int margin12 = 12;

    private HomeIconAdapter homeIconAdapter;//图标
    private HomeIconAdapter homeIconAdapter2;//图标2
    private NewSeckillAdapter mSeckillAdapter;//新的秒杀adapter
    private TodayRecommendTitleAdapter todayRecommendTitleAdapter;//今日推荐标题
    private IndexProductListAdapter todayRecommendListAdapter;
    /**
     * Holds LIST_TYPE_RECOMMEDN (0) or LIST_TYPE_PRESALE (1); the title tab callback and
     * setRecommendList change it, and addRecommendList reads it to pick the page list.
     */
    private int listType = 0;//当前列表类型

    /**
     * Shared pool with per-view-type caps set in initRecycleView.
     */
    private RecyclerView.RecycledViewPool mViewPool;

    //init
    public IndexRecommendViewManager(BaseActivity context, Fragment fragment, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, HomePojo homePojo) {
        // These fields must be set before addLayoutHelper runs, because it reads mRecyclerView and
        // mHomePojo.
        this.mRefreshLayout = refreshLayout;
        this.mRecyclerView = recyclerView;
        this.mContext = context;
        this.mParentFragment = fragment;
        this.mHomePojo = homePojo;//数据源

        // Filled by setUpModules, cleared and refilled by refreshModuleView.
        mAdapters = new LinkedList<>();
        addLayoutHelper();
    }

    //页面加载  资源位
    private void addLayoutHelper() {
        // The delegate must exist before addItems, which pushes the collected adapters into it.
        delegateAdapter = initRecycleView();//资源位初始化 view 加进去
        addItems();
    }

    //添加 类目
    private void addItems() {
        //资源类型不为空
        if (mHomePojo != null
                && mHomePojo.getModule() != null
                && mHomePojo.getModule().size() > 0) {
            // Null entries are skipped; a null or empty module list leaves mAdapters empty, and
            // addAdapters still runs with it.
            for (HomePojo.ModuleBean moduleBean : mHomePojo.getModule()) {
                if (moduleBean == null) {
                    continue;
                }
                setUpModules(moduleBean);
            }
        }
        // All module adapters are appended to the delegate in one call, in module order.
        delegateAdapter.addAdapters(mAdapters);
    }

    //判断资源位类型 渲染对应view
    private void setUpModules(HomePojo.ModuleBean moduleBean) {
        // Computed for every module, though only some cases below use it.
        int paddingTop = getTopPadding(moduleBean);
        int itemType;
        String name = moduleBean.getName();
        // Switching on a String throws NullPointerException if the module name is null.
        switch (name) {
            case NAME_BANNER_MODULE: {//轮播主要的
                // The banner data comes from the top-level HomePojo banner list, not from the
                // module itself.
                List<HomePojo.BannerBean> banner = mHomePojo.getBanner();
                if (banner == null || banner.isEmpty()) {
                    break;
                }
                List<HomePojo.BannerBean> bannerBeanList = banner;
                BannerAdapter bannerAdapter = new BannerAdapter(
                        mContext,
                        mParentFragment,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder().build(),
                        bannerBeanList);
                mAdapters.add(bannerAdapter);
                break;
            }
            case NAME_IMG_AD_1_MODULE: {
                imageAdvert(1, moduleBean);
                break;
            }
            case NAME_IMG_AD_2_MODULE: {
                imageAdvert(2, moduleBean);
                break;
            }
            case NAME_TOP_MODULE: {//排行榜  排行 top
                // 35 is the item view type handed to the rank adapter; the top list is passed as
                // returned, with no empty check here.
                itemType = 35;
                RankListAdapter rankListAdapter = new RankListAdapter(
                        mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColor(-1).paddingDp(margin12, 6, margin12, 6).build(),
                        1,
                        itemType,
                        mHomePojo.getTop());
                mAdapters.add(rankListAdapter);
                break;
            }
            case NAME_SECOND_TOP_MODULE: {//新人专划 专区划算
                // Exactly three entries are required: a list of 2 or 4 items produces no adapter.
                if (moduleBean.getList() == null || moduleBean.getList().size() != 3) {
                    break;
                }
                itemType = 36;
                SecondRankListAdapter twoRankListAdapter = new SecondRankListAdapter(
                        mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColorStr("#F6F3F7").paddingDp(margin12,
                                paddingTop, margin12, 0).build(),
                        itemType,
                        moduleBean);
                mAdapters.add(twoRankListAdapter);
                break;
            }
            case NAME_IS_NEW_USER: {//新用户专享
                //分辨是否是新用户
                Boolean isNew = ((CCResult) CCHelper.create(CC.obtainBuilder(CCR.AuthComponent.NAME)
                        .setActionName("action_get_auth_status")).blockingGet())
                        .getDataItem("key_get_msg", Boolean.valueOf(false));
                // Once this global SharedPreferences flag is stored as true, later builds skip the
                // new-user event.
                boolean isSend = SPCacheHelper.getGlobaSP(AppUtil.getApp()).getBoolean("key_new_user_track_gio", false);
                if (isNew && !isSend) {//新用户GIO 发送过后不再发送
                    GIOUtil.trackNomalEvent("Android_Home_NewUser");
                    SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("key_new_user_track_gio", true);
                }

                // The new-user adapter is added whether or not the user is new; only the tracking
                // depends on isNew.
                NewUserAdapter newUserAdapter = new NewUserAdapter(
                        mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                .paddingDp(margin12, paddingTop, margin12, 0)
                                .bgColorStr("#F6F3F7")
                                .build(),
                        1,
                        33,
                        moduleBean);
                mAdapters.add(newUserAdapter);
                break;
            }
            case NAME_BAICAI_NEWS: {//白菜新闻
                BaiCaiNewsAdapter baiCaiNewsAdapter = new BaiCaiNewsAdapter(
                        mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                .paddingDp(margin12, paddingTop, margin12, 0)
                                .bgColorStr("#F6F3F7").build(),
                        moduleBean);
                mAdapters.add(baiCaiNewsAdapter);
                break;
            }
            case NAME_IMG_TEXT_NAVIGATION_MODULE: {//分类
                // The second argument is true here and false for the second navigation module, per
                // the comment on the next case.
                homeIconAdapter = getHomeIconAdapter(
                        moduleBean,
                        true
                );
                mAdapters.add(homeIconAdapter);
                Logger.e("initItem==commonRouter=>>NAME_IMG_TEXT_NAVIGATION_MODULE");
                break;
            }
            case NAME_IMG_TEXT_NAVIGATION_MODULE2: {//分类2 gv
                Logger.e("initItem==commonRouter=>>NAME_IMG_TEXT_NAVIGATION_MODULE2");
                homeIconAdapter2 = getHomeIconAdapter(moduleBean, false);//true 多行  false 一行
                mAdapters.add(homeIconAdapter2);
                break;
            }
            case NAME_GOODS_DATA: {//商品
                // Goods are shown only when the list is non-null and non-empty.
                List<HomePojo.ModuleBean.GoodsDataBean> goodsdata = moduleBean.getGoods_data();
                if (goodsdata != null && !goodsdata.isEmpty()) {
                    ProductAdapter productAdapter = new ProductAdapter(
                            mContext,
                            VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColor(-1).paddingDp(0, 6, 0, 6).build(),
                            39,
                            goodsdata);
                    mAdapters.add(productAdapter);
                }
                break;
            }
            case NAME_SECKILL://秒杀 新
                // Both flash_info and its session list are required before the timing check.
                if (moduleBean.getFlash_info() == null || moduleBean.getFlash_info().getSession_list() == null) {
                    break;
                }
                //当前时间 小于 最后下次活动时间 则显示
                if ((System.currentTimeMillis() / 1000) < moduleBean.getNext_time_unix()) {
                    // Kept in a field so resetSeckillView can reach it; a later rebuild that skips
                    // this case leaves the previous instance in the field.
                    mSeckillAdapter = new NewSeckillAdapter(
                            mContext,
                            VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColorStr("#F6F3F7").paddingDp(    margin12, paddingTop, margin12, 0).build(),
                            41,
                            moduleBean);
                    mAdapters.add(mSeckillAdapter);
                }
                break;
            case NAME_APP_INDEX_BRAND: {
                List<HomePojo.ModuleBean.BrandListBean> brandList = moduleBean.getBrand_list();
                if (brandList == null || brandList.isEmpty()) {
                    break;
                }
                itemType = 48;
                BrandAdapter brandAdapter = new BrandAdapter(
                        mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                 .bgColorStr("#F6F3F7")
                                .paddingDp(margin12, paddingTop, margin12, 0)
                                .build(),
                        itemType,
                        moduleBean);
                mAdapters.add(brandAdapter);
                break;
            }
            // Unknown module names add nothing.
            default:
                break;
        }
    }

    /**
     * 分类
     *
     * @param moduleBean
     * @return
     */
    private HomeIconAdapter getHomeIconAdapter(HomePojo.ModuleBean moduleBean, boolean isOne) {
        // The background string is parsed with -1 (opaque white) as the fallback. View type 37 is
        // capped at one recycled view in the pool.
        return new HomeIconAdapter(
                mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .bgColor(ColorUtil.getColorFromString(moduleBean.getImg_background_color(), -1))
                        .paddingDp(margin12, 6, margin12, 6)
                        .build(),
                moduleBean.getImg_text_color(),
                37,
                moduleBean,isOne);
    }

    /**
     * 图片广告
     *
     * @param index       广告
     * @param moduleBean  数据对象
     */
    private void imageAdvert(int index, HomePojo.ModuleBean moduleBean) {
        // The module's own ad list and its layout selector decide whether and how the ad is shown.
        List<HomePojo.ModuleBean.ImgAdModuleBean> imgAdModuleBeans = moduleBean.getImg_ad_module();
        int comType = moduleBean.getIs_img_ad_module();
        if (imgAdModuleBeans == null || imgAdModuleBeans.isEmpty()) {
            return;
        }
        // Only selectors 1 to 4 are accepted; for example 0 or 5 returns without adding an
        // adapter.
        if (comType < 1 || comType > 4) {
            return;
        }
        // The selector maps straight to a layout, e.g. 3 gives recommend_item_advert_3, and 4
        // falls through to the last branch.
        int layoutId = 1 == comType ? R.layout.recommend_item_advert_1
                : 2 == comType ? R.layout.recommend_item_advert_2
                : 3 == comType ? R.layout.recommend_item_advert_3
                : R.layout.recommend_item_advert_4;
        // View type 34 has a pool cap of 0, so these views are not kept for reuse. index tells the
        // adapter which of the two ad modules it renders.
        AdvertAdapter advertAdapter = new AdvertAdapter(
                mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColor(-1).build(),
                layoutId,
                1,
                34,
                moduleBean,
                index);
        mAdapters.add(advertAdapter);
    }


    /**
     * 获取边距
     *
     * @param module
     * @return
     */
    private int getTopPadding(HomePojo.ModuleBean module) {
        // Top padding in dp: 1 for a null module or com_type 2, otherwise 9.
        return module == null ? 1 : module.getCom_type() == 2 ? 1 : 9;
    }

    /**
     * 初始化 view recycleView
     */
    private DelegateAdapter initRecycleView() {
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        //预加载 优化
        virtualLayoutManager.setInitialPrefetchItemCount(10);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mViewPool = new RecyclerView.RecycledViewPool();
        // Caps per view type; types not set here keep RecyclerView's default cap of 5.
        mViewPool.setMaxRecycledViews(2, 12);
        mViewPool.setMaxRecycledViews(3, 1);
        mViewPool.setMaxRecycledViews(37, 1);
        mViewPool.setMaxRecycledViews(40, 1);
        mViewPool.setMaxRecycledViews(34, 0);
        //新的秒杀
        mViewPool.setMaxRecycledViews(41, 1);
        // The pool is attached before the adapter is set.
        mRecyclerView.setRecycledViewPool(mViewPool);
        // This decoration adds no offsets.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            }
        });
        // Passing true makes the delegate use each sub-adapter's own view type numbers, which is
        // what the pool caps above are keyed on.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);

        //滚动事件判断
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Keeps the recommend-view event to one firing per pass down to the title.
            private boolean hasCount = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Returns -1 while no item is fully visible, and the listener then does nothing.
                int firstCompletelyVisibleItemPosition = virtualLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (-1 == firstCompletelyVisibleItemPosition) {
                    return;
                }
                // Positions 0 and 1 keep the banner background; from 2 on the parent switches to
                // the normal background.
                if (firstCompletelyVisibleItemPosition >= 2) {
                    if (mParentFragment instanceof IHomeView) {
                        ((IHomeView) mParentFragment).showNormalBg();
                    }
                } else {
                    if (mParentFragment instanceof IHomeView) {
                        ((IHomeView) mParentFragment).showBannerBg();
                    }
                }
                // If the title adapter is null, indexOf gives -1: the first test fails, and the
                // second test needs a position below -1, so nothing happens. Scrolling back above
                // the title clears hasCount so the event can fire again.
                if (!hasCount && firstCompletelyVisibleItemPosition == mAdapters.indexOf(todayRecommendTitleAdapter)) {
                    hasCount = true;
                    //商品发现次数+1
                    GIOUtil.trackNomalEvent("Android_Home_Recommend_View");
                    if (mParentFragment instanceof IHomeView) {
                        ((IHomeView) mParentFragment).recommendStartTime();
                    }
                } else if (firstCompletelyVisibleItemPosition < mAdapters.indexOf(todayRecommendTitleAdapter)) {
                    hasCount = false;
                }
            }
        });
        return delegateAdapter;
    }

    /**
     * 设置 今日推荐
     *
     * @param itemsBean
     */
    public void setRecommendList(TodayRecommendPojo itemsBean) {
        // A null response is ignored and leaves the current list untouched.
        if (itemsBean == null) {
            return;
        }
        mItemsBean = itemsBean;
        // "39" stays as the zone for the presale list; the recommend branch switches it to "1".
        String adzoneIden = "39";
        // The title is created or updated first, so on the first call it sits ahead of the list
        // adapter in both mAdapters and the delegate.
        updateRecommendTitle(1 == mItemsBean.getPresale_on());
        // With presale off the type is forced to recommend; with presale on, the tab the user
        // picked is kept.
        if (1 != mItemsBean.getPresale_on()) {
            listType = LIST_TYPE_RECOMMEDN;
        }

        // An empty list is used when the chosen list is null.
        List<TodayRecommendPojo.ItemsBean> list = new ArrayList<>();
        if (listType == LIST_TYPE_RECOMMEDN && mItemsBean.getItems() != null) {
            list = mItemsBean.getItems();
            adzoneIden = "1";//推荐
        } else if (LIST_TYPE_PRESALE == listType && mItemsBean.getPresale_list() != null) {
            list = mItemsBean.getPresale_list();
        }

        // The first call creates and attaches the list adapter; later calls only submit the new
        // list.
        if (todayRecommendListAdapter == null) {
            initRecommendList(list);//初始化
        } else {
            todayRecommendListAdapter.submitList(list);
        }
        // Set after both paths, so a tab switch also updates the zone.
        todayRecommendListAdapter.setAdzoneIden(adzoneIden);
    }

    /**
     * 更新 标题
     *
     * @param isPresale
     */
    private void updateRecommendTitle(boolean isPresale) {
        // Created once and added both to mAdapters and to the delegate, so the two lists stay in
        // the same order.
        if (todayRecommendTitleAdapter == null) {
            boolean isVertical = isVertical();
            todayRecommendTitleAdapter = new TodayRecommendTitleAdapter(
                    mContext,
                    VlayoutHelperUtil.SingleLayoutHelperBuilder().bgColorStr("#F2F2F2").paddingDp(margin12, 10, margin12, 0).build(),
                    isPresale,
                    mItemsBean.getPresale_name(),
                    isVertical,
                    listType -> {//切换列表类型
                        // A tab switch stores the new type and replays the cached response through
                        // setRecommendList, which then selects the other list.
                        this.listType = listType;
                        setRecommendList(mItemsBean);
                    });
            mAdapters.add(todayRecommendTitleAdapter);
            delegateAdapter.addAdapter(todayRecommendTitleAdapter);
        } else {
            todayRecommendTitleAdapter.updateTitle(isPresale);
        }
    }

    /**
     * 根据app配置判断是否为竖向列表
     *
     * @return
     */
    private boolean isVertical() {
        // Same rule as initRecommendList: an entry with id 1 and type 1 means the grid layout.
        List<AppConfigPojo.AppAnywayBean> appAnyway = getAppConfig();
        if (appAnyway != null && !appAnyway.isEmpty()) {
            for (AppConfigPojo.AppAnywayBean appAnywayBean : appAnyway) {
                //1 GV 0 OneLine  1 true
                if (1 == appAnywayBean.getId() && 1 == appAnywayBean.getType()) {
                    return true;
                }
            }
        }
        return false;
    }

    //加载更多 添加列表
    public void addRecommendList(TodayRecommendPojo todayRecommendPojo) {
        // Load-more pages are ignored until setRecommendList has created the list adapter.
        if (todayRecommendListAdapter == null || todayRecommendPojo == null) {
            return;
        }
        List<TodayRecommendPojo.ItemsBean> list = new ArrayList<>();
        if (listType == LIST_TYPE_RECOMMEDN) {
            list = todayRecommendPojo.getItems();
        } else if (LIST_TYPE_PRESALE == listType) {
            list = todayRecommendPojo.getPresale_list();
        }
        // A null or empty page ends load-more on the refresh layout.
        if (list == null || list.isEmpty()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // The page number goes with the items so the adapter can place the page.
            todayRecommendListAdapter.addList(list, todayRecommendPojo.getPageNo());
        }
    }

    /**
     * 获取app 配置
     */
    public List<AppConfigPojo.AppAnywayBean> getAppConfig() {
        // Blocking component call to the main component; a missing config string makes Gson return
        // null, which leaves the empty list below.
        String appConfig = (String) ((CCResult) CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("action_get_app_config")).blockingGet()).getDataItem("key_app_config");
        AppConfigPojo appConfigPojo = GsonConverter.getGson().fromJson(appConfig, AppConfigPojo.class);
        List<AppConfigPojo.AppAnywayBean> appAnywayBeans = new ArrayList<>();
        if (appConfigPojo != null) {
            // This can still be null if the config has no app_anyway field, which is why callers
            // check for null.
            appAnywayBeans = appConfigPojo.getApp_anyway();
        }
        return appAnywayBeans;
    }

    public static final int LIST_TYPE_RECOMMEDN = 0;
    public static final int LIST_TYPE_PRESALE = 1;

    /**
     * 设置 今日推荐
     *
     * @param list
     */
    private void initRecommendList(List<TodayRecommendPojo.ItemsBean> list) {
        // Detaches any earlier list adapter before a new one is built.
        if (todayRecommendListAdapter != null && delegateAdapter != null) {
            delegateAdapter.removeAdapter(todayRecommendListAdapter);
        }
        List<AppConfigPojo.AppAnywayBean> appAnway = getAppConfig();
        if (appAnway != null && !appAnway.isEmpty()) {
            for (AppConfigPojo.AppAnywayBean appAnywayBean : appAnway) {
                //1 GV 0 OneLine
                if (1 == appAnywayBean.getId() && 1 == appAnywayBean.getType()) {
                    // Grid branch: two columns with 10dp gaps, using the vertical product layout.
                    todayRecommendListAdapter = new IndexProductListAdapter(
                            mContext,
                            VlayoutHelperUtil.GridLayoutHelperBuilder()
                                    .bgColorStr("#F2F2F2")
                                    .paddingDp(margin12, 10, margin12, 0)
                                    .spanCount(2)
                                    .HGap_dp(10)
                                    .VGap_dp(10)
                                    .build(),
                            R.layout.recommend_index_item_product_vertical,
                            list,
                            true,
                            -1,
                            false);
                    // Only the delegate gets the list adapter here; refreshModuleView is what puts
                    // it into mAdapters.
                    delegateAdapter.addAdapter(todayRecommendListAdapter);
                    delegateAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        // Fallback when no config entry asks for the grid: a single-column linear list.
        todayRecommendListAdapter = new IndexProductListAdapter(
                mContext,
                VlayoutHelperUtil.LinearLayoutHelperBuilder().bgColorStr("#F2F2F2").paddingDp(margin12, 0, margin12, 0).build(),
                R.layout.recommend_index_horizontal,
                list,
                true,
                -1,
                true);
        delegateAdapter.addAdapter(todayRecommendListAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新view
     *
     * @param homeModulePojo homeModulePojo
     */
    public void refreshModuleView(HomePojo homeModulePojo) {
        // Both lists are emptied first so addItems rebuilds the module adapters from the new data
        // only.
        this.mHomePojo = homeModulePojo;
        mAdapters.clear();
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        addItems();
        // The title and list adapters are re-appended after the modules so they stay at the bottom
        // of the feed.
        if (todayRecommendTitleAdapter != null) {
            mAdapters.add(todayRecommendTitleAdapter);
        }
        if (todayRecommendListAdapter != null) {
            mAdapters.add(todayRecommendListAdapter);
        }
        // setAdapters replaces the delegate's contents with the full ordered list, including the
        // two adapters re-appended above.
        delegateAdapter.setAdapters(mAdapters);
    }

    //重置秒杀view
    public void resetSeckillView() {
        // Does nothing unless a seckill module has been shown.
        if (mSeckillAdapter != null) {
            mSeckillAdapter.reset();
        }
    }

    /**
     * 滚动到今日推荐标题并选中对应tab
     *
     * @param position
     */
    public void scrollPosition(int position) {
        // Only position 1 acts: it selects that tab on the title, then scrolls to the title's
        // index in mAdapters.
        if (position == 1 && todayRecommendTitleAdapter != null) {
            int topIndex = mAdapters.indexOf(todayRecommendTitleAdapter);
            todayRecommendTitleAdapter.selectTab(position);
            mRecyclerView.smoothScrollToPosition(topIndex);
        }
    }

}
