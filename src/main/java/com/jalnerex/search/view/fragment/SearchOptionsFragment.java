/*
 * Builds the search landing content from SearchOptionsViewModel live data: hot-search tags shown
 * in rotating pages of up to 11, history tags, a hot-topic list and an optional banner. Search
 * history belongs to the hosting SearchActivity, which the fragment casts mActivity to for
 * loading, adding and clearing history and for starting a result search. The seckill flag passed
 * to getInstance decides whether search info is requested and the tips row shown. A tap on a tag
 * is dispatched on its url_type.
 */
package com.jalnerex.search.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.text.emoji.EmojiCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ColorUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.search.R;
import com.jalnerex.search.adapter.SearchActivityAdapter;
import com.jalnerex.search.data.pojo.SearchBannerPojo;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.jalnerex.search.databinding.SearchFragmentSearchOptionsBinding;
import com.jalnerex.search.view.ISearchOptionsView;
import com.jalnerex.search.view.activity.SearchActivity;
import com.jalnerex.search.viewmodel.SearchOptionsViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchOptionsFragment extends BaseFragment<SearchOptionsViewModel> implements ISearchOptionsView {

    /**
     * Bundle key under which getInstance stores the seckill flag.
     */
    private static String KEY_SECKILL = "key_seckill";


    private SearchFragmentSearchOptionsBinding mBinding;
    /**
     * Full hot-search list; only one page of it is shown at a time.
     */
    private List<SearchInfoPojo.KeywordBean> mHotSearch;
    /**
     * Start of the next hot-search page within mHotSearch.
     */
    private int hotSearchIndex;
    private int getHotSearchPageSize = 11;
    private SearchActivityAdapter activityAdapter;
    private String guideUrl = "http://api.shop.example/index.php?g=api&m=guide";

    private boolean isSeckill;//是否是秒杀

    /**
     * The flag travels in the fragment arguments, which the framework keeps when it re-creates the
     * fragment.
     */
    public static SearchOptionsFragment getInstance(boolean isSeckill) {
        Bundle bundle = new Bundle();
        SearchOptionsFragment btmain = new SearchOptionsFragment();
        bundle.putBoolean(KEY_SECKILL, isSeckill);
        btmain.setArguments(bundle);
        return btmain;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.search_fragment_search_options, container, false);
        mBinding.ivClearHistorySearch.setOnClickListener(this);
        mBinding.ivRefreshHotSearch.setOnClickListener(this);
        mBinding.llSearchTips.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initViewModel() {
        mViewModel.getSearchHotLivedata().observe(this, this::showHotSearch);
        mViewModel.getHotTopicLivedata().observe(this, this::showHotTopic);
        mViewModel.getSearchBannerLiveData().observe(this, this::showBanner);
        ((SearchActivity) mActivity).initHistorySearch();
        isSeckill = getArguments().getBoolean(KEY_SECKILL);
        // Only the non-seckill case requests search info and makes the tips row visible.
        if (!isSeckill) {
            mViewModel.getSearchInfo(true);
            mBinding.llSearchTips.setVisibility(View.VISIBLE);
        }
        Logger.e("SearchOptionsFragment==isSeckill==>>" + isSeckill);
    }

    private void showBanner(SearchBannerPojo pojo) {
        // The banner shows only when both image and url pass UIUtils.isAvailable; otherwise it is
        // hidden and no click handler is set.
        if (UIUtils.isAvailable(pojo.getImage(), pojo.getUrl())) {
            mBinding.ivBanner.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivBanner.setVisibility(View.GONE);
            return;
        }
        GlideHelper.load(mActivity, pojo.getImage(), mBinding.ivBanner, R.mipmap.common_product_pic_placeholder_square);
        mBinding.ivBanner.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(pojo.getUrl())) {
                GIOUtil.trackEventWithKV("Search_Banner_Click", "channel", "安卓");
                CommonRouter.navigateToCommonWebView(mActivity, pojo.getUrl(), false, true, "73");
            }
        });
    }

    private void showHotTopic(List<SearchInfoPojo.HotTopicBean> data) {
        mBinding.clActivitySearch.setVisibility(View.VISIBLE);
        // Only the first call builds the list, the 10 dp top spacing and the adapter; later calls
        // only make the section visible.
        if (activityAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.rlActivitySearch.setNestedScrollingEnabled(false);
            mBinding.rlActivitySearch.setLayoutManager(manager);
            mBinding.rlActivitySearch.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.top = SizeUtil.dp2px(10f);
                }
            });
            activityAdapter = new SearchActivityAdapter(data);
            mBinding.rlActivitySearch.setAdapter(activityAdapter);
        }
    }


    @Override
    public void onClick(int id) {
        if (id == R.id.iv_clear_history_search) {
            removeSearchHistory();
        } else if (id == R.id.iv_refresh_hot_search) {
            refreshHotSearch();
        } else if (id == R.id.ll_search_tips) {
            CommonRouter.navigateToCommonWebView(mActivity, guideUrl, false, false, "");
        }
    }

    /**
     * 更换批量的热门搜索数据
     */
    private void refreshHotSearch() {
        // Each tap on refresh shows the next page of hot keywords, or a toast when there are none.
        if (mHotSearch == null || mHotSearch.isEmpty()) {
            showToastMsg("没有更多信息");
            return;
        }
        setUpFlexBoxLayout();
    }

    @Override
    public void showHotSearch(List<SearchInfoPojo.KeywordBean> msg) {
        // hotSearchIndex is not reset, so paging continues from the previous position in the new
        // list.
        mHotSearch = msg;
        setUpFlexBoxLayout();
    }

    @Override
    public void showSearchHistory(List<SearchInfoPojo.KeywordBean> msg) {
        // An empty history hides the section.
        setUpSearchHistoryView(msg);
    }


    private void setUpSearchHistoryView(List<SearchInfoPojo.KeywordBean> msg) {
        if (msg != null && msg.size() > 0) {
            mBinding.clHistorySearch.setVisibility(View.VISIBLE);
            mBinding.flSearchHistory.removeAllViews();
            for (SearchInfoPojo.KeywordBean item : msg) {
                addFlexboxItems(item, mBinding.flSearchHistory, false);
            }
        } else {
            mBinding.clHistorySearch.setVisibility(View.GONE);
        }
    }

    /**
     * 热门搜索
     */
    private void setUpFlexBoxLayout() {
        if (mHotSearch == null || mHotSearch.size() == 0) {
            mBinding.clHotSearch.setVisibility(View.GONE);
            return;
        } else {
            mBinding.clHotSearch.setVisibility(View.VISIBLE);
        }
        List<SearchInfoPojo.KeywordBean> list;
        int size = mHotSearch.size();
        // A list of at most 11 is shown whole. With 25 items the pages are 0–11 (index 11), then
        // 11–22 (index 22), then items 22–24 plus 0–7 with the index set to 8. With 22 items at
        // index 11, the page is 11–22 and the index wraps to 0.
        if (size <= getHotSearchPageSize) {
            list = mHotSearch;
        } else {
            if (size == hotSearchIndex + getHotSearchPageSize) {
                list = new ArrayList<>(mHotSearch.subList(hotSearchIndex, hotSearchIndex + getHotSearchPageSize));
                hotSearchIndex = 0;
            } else if (size > hotSearchIndex + getHotSearchPageSize) {
                list = new ArrayList<>(mHotSearch.subList(hotSearchIndex, hotSearchIndex + getHotSearchPageSize));
                hotSearchIndex += getHotSearchPageSize;
            } else {
                list = new ArrayList<>(mHotSearch.subList(hotSearchIndex, size));
                int i = hotSearchIndex + getHotSearchPageSize - size;
                list.addAll(new ArrayList<>(mHotSearch.subList(0, i)));
                hotSearchIndex = i;
            }
        }
        // Old tags are removed before the new page is added so that pages do not pile up.
        if (mBinding.flSearchHot.getFlexItemCount() != 0) {
            mBinding.flSearchHot.removeAllViews();
        }
        for (SearchInfoPojo.KeywordBean item : list) {
            addFlexboxItems(item, mBinding.flSearchHot, true);
        }
    }

    /**
     * 添加搜索关键词标签
     */
    private void addFlexboxItems(SearchInfoPojo.KeywordBean data, FlexboxLayout flexboxLayout, boolean isHot) {
        View view = View.inflate(mActivity, R.layout.search_options_items_flexboxlayout, null);
        TextView tv = view.findViewById(R.id.tv_items);
        ((GradientDrawable) tv.getBackground()).setColor(ColorUtil.getColorFromString(data.getColor_background(), "#F2F2F2"));

        tv.setTextColor(ColorUtil.getColorFromString(data.getColor_text(), "#333333"));

        String value = data.getValue();
        // Values longer than 8 characters are cut to their first 8, and EmojiCompat processes the
        // text for emoji display.
        if (value.length() > 8) {
            value = value.substring(0, 8);
        }
        tv.setText(EmojiCompat.get().process(value));
        view.setOnClickListener(v -> {
            // Only hot-search tags report the hot-search task.
            if (isHot) {
                mViewModel.sendHotSearchTaskMsg();
            }
            // Type 0 clears the adzone and opens the result search. Types 1 and 2 first save the
            // tag to history; type 1 opens its url in the web view, and type 2 opens the product
            // whose id is the url. A non-numeric url is skipped silently, and any other type does
            // nothing.
            switch (data.getUrl_type()) {
                case 0://搜索主页跳转搜索结果
                    data.setAdzoneIden("");
                    ((SearchActivity) mActivity).showSearchResult(data);
                    break;
                case 1:
                    ((SearchActivity) mActivity).addHistorySearch(data);
                    CommonRouter.navigateToCommonWebView(mActivity, data.getUrl(), false, true, "");
                    break;
                case 2:
                    //保存搜索记录
                    ((SearchActivity) mActivity).addHistorySearch(data);

                    try {
                        int id = Integer.parseInt(data.getUrl());
                        CommonRouter.navigateToProductDetail(mActivity, id, "");
                    } catch (Exception e) {
                    }
                    break;
            }
        });
        flexboxLayout.addView(view);
    }

    /**
     * 删除搜索记录
     */
    @Override
    public void removeSearchHistory() {
        ((SearchActivity) mActivity).clearHistorySearch();
        // Besides clearing the stored history in the activity, the tags are removed and the
        // section is hidden at once.
        mBinding.flSearchHistory.removeAllViews();
        mBinding.clHistorySearch.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {

    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
