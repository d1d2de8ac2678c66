/*
 * Builds the search result list in a RecyclerView using vlayout. initRecycleView installs a
 * VirtualLayoutManager, a view pool and a DelegateAdapter, and initItem then adds a scroll-fixed
 * footer adapter plus one SearchResultAdapter. That adapter's layout, a two-column grid or a
 * single-column list, comes from app config fetched synchronously from the main component. The
 * constructor must create delegateAdapter before initItem adds to it. showTips and dismissTips
 * insert or remove a FilterTipsAdapter at index 0, and the data and msg setters forward to
 * resultAdapter.
 */
package com.jalnerex.search.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.search.R;
import com.jalnerex.search.data.pojo.SearchResultPojo;
import com.jalnerex.search.data.pojo.SearchResultWrapperPojo;
import com.billy.cc.core.component.CC;

import java.util.ArrayList;
import java.util.List;

// 对搜索结果的封装
public class SearchResultViewManager {

    /**
     * Serves as the item view type of the result adapter and as the key for the view pool's cap.
     */
    private final int ID_SERCH_LIST = 241;        // 搜索结果页面ID
    private final int ID_FOOTER_PRINT_VIEW = 242; // 搜索结果页面footer的ID
    private final int ID_FILTER_TIPS_VIEW = 243;        // 搜索结果页面条件筛掉tips提示

    private DelegateAdapter delegateAdapter;
    private final BaseActivity mContext;
    private final RecyclerView mRecyclerView;

    private SearchResultAdapter resultAdapter;
    /**
     * Created on the first showTips call and reused afterwards.
     */
    private FilterTipsAdapter tipsAdapter;

    private String adzoneIden, info_id, search_type, keyWord;

    public SearchResultViewManager(BaseActivity context, RecyclerView recyclerView, String adzoneIden, String info_id,
                                   String search_type, String keyWord) {
        mContext = context;
        mRecyclerView = recyclerView;
        this.adzoneIden = adzoneIden;
        this.info_id = info_id;
        this.search_type = search_type;
        this.keyWord = keyWord;
        // Must run before initItem, which adds adapters to the returned DelegateAdapter.
        delegateAdapter = initRecycleView();
        initItem();

    }

    private void initItem() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // 1.footer的item
        FooterPrintAdapter printAdapter = new FooterPrintAdapter(mContext,
                VlayoutHelperUtil.ScrollFixLayoutHelperBuilder()
                        .alignType(3)
                        .X(30)
                        .Y(200)
                        .aspectRatio(5.0f)
                        .showType(0)
                        .build(),
                ID_FOOTER_PRINT_VIEW);
        // Added ahead of the results, so the order is footer then results, and it becomes tips,
        // footer, results once showTips inserts at 0.
        adapters.add(printAdapter);

        // 2.获取一下配置，决定布局
        String configRes = CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("action_get_app_config")).blockingGet()
                .getDataItem("key_app_config");
        // A null config, for example from null or empty JSON, falls through to the default list
        // layout.
        AppConfigPojo appConfigPojo = GsonConverter.getGson().fromJson(configRes, AppConfigPojo.class);

        if (null != appConfigPojo) {
            List<AppConfigPojo.AppAnywayBean> anyways = appConfigPojo.getApp_anyway();
            if (null != anyways && !anyways.isEmpty()) {
                for (AppConfigPojo.AppAnywayBean bean : anyways) {
                    // Only the config entry with id 7 is checked, and only its type 1 selects the
                    // two-column grid with 12dp gaps on a white background. Any other type, or no
                    // such entry, falls through to the linear list.
                    if (7 == bean.getId()) {
                        if (1 == bean.getType()) {
                            resultAdapter = new SearchResultAdapter(mContext,
                                    VlayoutHelperUtil.GridLayoutHelperBuilder()
                                            .itemCount(1)
                                            .spanCount(2)
                                            .paddingDp(12, 6, 12, 0)
                                            .bgColor(Color.WHITE)
                                            .VGap_dp(12)
                                            .HGap_dp(12)
                                            .build(),
                                    R.layout.search_result_list_items_vertical, 20, ID_SERCH_LIST,
                                    adzoneIden, info_id, search_type, keyWord);
                            adapters.add(resultAdapter);

                            // Returns right after adding, so the default layout below is not added
                            // as a second result adapter.
                            delegateAdapter.addAdapters(adapters);
                            return;
                        }
                    }
                }
            }
        }

        // 3.默认的
        resultAdapter = new SearchResultAdapter(mContext,
                VlayoutHelperUtil.LinearLayoutHelperBuilder().build(),
                R.layout.search_result_list_items_horizontal, 20, ID_SERCH_LIST,
                adzoneIden, info_id, search_type, keyWord);
        // Default path uses the horizontal card layout in a single column.
        adapters.add(resultAdapter);

        delegateAdapter.addAdapters(adapters);
    }

    public void showTips() {
        if (tipsAdapter == null) {
            tipsAdapter = new FilterTipsAdapter(mContext,
                    new SingleLayoutHelper(), 1, ID_FILTER_TIPS_VIEW);
        }
        // The index-0 check keeps repeated calls from inserting the tips adapter twice.
        if (delegateAdapter.findAdapterByIndex(0) != tipsAdapter) {
            delegateAdapter.addAdapter(0, tipsAdapter);
        }
    }

    public void dismissTips() {
        // Three adapters exist only after showTips added tips at index 0, so this removes the
        // tips. After removal the count is 2, and repeated calls do nothing.
        if (tipsAdapter != null && delegateAdapter.getAdaptersCount() == 3) {
            delegateAdapter.removeAdapter(0);
        }
    }

    public void setMsgPojo(SearchResultWrapperPojo.MsgPojo msgPojo) {
        // resultAdapter is always assigned during construction, so these forwards work once the
        // constructor returns.
        resultAdapter.setMsgPojo(msgPojo);
    }

    public void setNewData(List<SearchResultPojo> list) {
        resultAdapter.setNewData(list);
    }

    public void addMoreData(List<SearchResultPojo> list) {
        resultAdapter.addMoreData(list);
    }


    /**
     * 初始化 RecyclerView
     */
    private DelegateAdapter initRecycleView() {


        //创建VirtualLayoutManager对象，这个对象要设置给RecyclerView
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);

        //设置RecycledViewPool，方便Item View的复用与缓存
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Caps pooled views of the result type at 12; other view types use the pool's default
        // limit.
        viewPool.setMaxRecycledViews(ID_SERCH_LIST, 12);
        mRecyclerView.setRecycledViewPool(viewPool);

        //创建DelegateAdapter 对象，这个对象就是根据需要动态加载各个Adapter
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }
}
