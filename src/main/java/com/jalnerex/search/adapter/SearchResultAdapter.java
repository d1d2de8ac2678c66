/*
 * Shows search-result product cards inside one vlayout sub-adapter and turns a tap on a card into
 * analytics events and navigation. The constructor fixes the search context (zone, info id, search
 * type, keyword) and uses the layout id to decide whether cards are horizontal. onBindViewHolder
 * fills each card from the SearchResultPojo at that position and installs its click handler
 * through setItemClick. setNewData replaces the list and addMoreData appends to it, while
 * setMsgPojo supplies the keyword id that sendStatistics reads at click time. Clicks can overwrite
 * keyWord and keyWord_id, so later clicks and trackEvent see the updated values.
 */
package com.jalnerex.search.adapter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.statistics.SearchProductParamsPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.common.util.PraiseUtil;
import com.jalnerex.common.util.TextViewUtil;
import com.jalnerex.search.R;
import com.jalnerex.search.data.pojo.SearchResultPojo;
import com.jalnerex.search.data.pojo.SearchResultWrapperPojo;
import com.jalnerex.search.view.activity.SearchListActivity;
import com.billy.cc.core.component.CC;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseDelegateAdapter {

    /**
     * True only when built with the horizontal list layout; it selects all-corner picture rounding
     * and a visible original price, while any other layout gets top-only rounding and a hidden
     * original price.
     */
    private boolean mIsHorizontal;
    /**
     * setNewData swaps in the caller's list, so addMoreData later appends to that same list
     * object.
     */
    private List<SearchResultPojo> items = new ArrayList<>();
    /**
     * keyWord_id is not set by the constructor; it is read from preferences on every click, and
     * keyWord is filled from preferences on a click only when empty.
     */
    private String adzoneIden, info_id, search_type, keyWord, keyWord_id;

    /**
     * While null, sendStatistics reports an empty keyword id.
     */
    private SearchResultWrapperPojo.MsgPojo msgPojo;


    public SearchResultAdapter(BaseActivity activity, LayoutHelper layoutHelper, int viewType, int count,
                               int ID_SERCH_LIST, String adzoneIden, String info_id, String search_type, String keyWord) {
        super(activity, layoutHelper, viewType, count, ID_SERCH_LIST);
        this.adzoneIden = adzoneIden;
        this.info_id = info_id;
        this.search_type = search_type;
        this.keyWord = keyWord;
        mIsHorizontal = R.layout.search_result_list_items_horizontal == viewType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        // getItem indexes items directly, so position must lie within the current list.
        final SearchResultPojo pojo = getItem(position);
        ImageView iv_product_pic = holder.itemView.findViewById(R.id.iv_product_pic);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        ImageView iv_lable = holder.itemView.findViewById(R.id.iv_lable);
        TextView tv_money = holder.itemView.findViewById(R.id.tv_money);
        TextView tv_coupon_tag = holder.itemView.findViewById(R.id.tv_tag_coupon);
        TextView tv_hits = holder.itemView.findViewById(R.id.tv_has_bought);
        TextView praiseView = holder.itemView.findViewById(R.id.tv_praise);
        TextView tv_rank = holder.itemView.findViewById(R.id.tv_rank_info);
        TextView tvHistoryLabel = holder.itemView.findViewById(R.id.tv_history_label);
        TextView tvOriginalPrice = holder.itemView.findViewById(R.id.tvOriginalPrice);
        ImageView ivVideo = holder.itemView.findViewById(R.id.ivVideo);

        // Both shapes use a 4dp radius.
        RoundedCornersTransformation.CornerType cornerType = mIsHorizontal ? RoundedCornersTransformation.CornerType.ALL : RoundedCornersTransformation.CornerType.TOP;
        GlideHelper.load(mContext, pojo.getPic_url(), iv_product_pic, R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(4f), 0, cornerType));
        LabelUtil.setUpLabel(iv_lable, tv_title, pojo.getLabel(), pojo.getTitle());

        TextViewUtil.setMiddleLine(tvOriginalPrice, pojo.getPrice());
        // The original price text is filled for every card but is shown only in the horizontal
        // layout.
        int originalPriceVisibility = mIsHorizontal ? View.VISIBLE : View.GONE;
        tvOriginalPrice.setVisibility(originalPriceVisibility);
        VdsAgent.onSetViewVisibility(tvOriginalPrice, originalPriceVisibility);
        // Any nonzero is_video shows the video icon and 0 hides it.
        ivVideo.setVisibility(pojo.getIs_video() == 0 ? View.GONE : View.VISIBLE);

        tv_rank.setText(pojo.getRank());
        // INVISIBLE rather than GONE keeps the rank's space when there is no rank, so the card's
        // layout doesn't shift between items.
        int rankVisibility = StringUtil.isEmpty(pojo.getRank()) ? View.INVISIBLE : View.VISIBLE;
        tv_rank.setVisibility(rankVisibility);
        VdsAgent.onSetViewVisibility(tv_rank, rankVisibility);

        String historyLabel = pojo.getHistoryLabel();
        // Recycled views keep their last state, so both branches set visibility explicitly rather
        // than only showing the label when present.
        if (StringUtil.isEmpty(historyLabel)) {
            tvHistoryLabel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvHistoryLabel, View.GONE);
        } else {
            tvHistoryLabel.setText(historyLabel);
            tvHistoryLabel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvHistoryLabel, View.VISIBLE);
        }

        // Coupon amount and hit count are concatenated as returned, each with a fixed suffix; the
        // coupon price is set without a suffix.
        tv_coupon_tag.setText(pojo.getQuan() + "元");
        tv_money.setText(pojo.getCoupon_price());
        tv_hits.setText(pojo.getHits() + "人购买");

        // A null or empty praise rate hides the view; otherwise PraiseUtil renders the rate.
        if (pojo == null || pojo.getAwesome_praise_rate() == null
                || pojo.getAwesome_praise_rate().equals("") || TextUtils.isEmpty(pojo.getAwesome_praise_rate())) {
            praiseView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(praiseView, View.GONE);
        } else {
            PraiseUtil.setPraiseView(praiseView, pojo.getAwesome_praise_rate());
        }

        // Group 1 counts as third-party goods and every other group value as local goods.
        setItemClick(holder.itemView, pojo, !(1 == pojo.getGroup()), position);
    }

    /**
     * The listener captures the item and position at bind time, and each rebind of a recycled view
     * replaces it.
     */
    private void setItemClick(View itemView, final SearchResultPojo pojo, final boolean isLocalGoods, final int position) {
        itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // When Utils.isFastClick returns true, the tap is dropped before any tracking or
            // navigation.
            if (Utils.isFastClick()) {
                return;
            }

            ((SearchListActivity) mContext).clickGood(pojo);

            // Once filled from the "keyword" preference, keyWord stays set for later clicks and
            // for trackEvent.
            if (TextUtils.isEmpty(keyWord)) keyWord = SPCacheHelper.getString("keyword");
            keyWord_id = SPCacheHelper.getString("keyword_id");
            Logger.e("showSearchResult=eee222===" + adzoneIden + ",isLocalGoods=" + isLocalGoods);
            // An empty zone is filled for each click from that item's goods type.
            String adzoneIden = TextUtils.isEmpty(this.adzoneIden) ? (isLocalGoods ? "44" : "45") : this.adzoneIden;

            // For local goods, statistics always get zone "44" while navigation gets the resolved
            // zone; with adzoneIden "12" that is "12", and with it empty it is "44". The product
            // detail page opens only for a non-empty id, and Integer.parseInt throws
            // NumberFormatException if that id is not numeric.
            if (isLocalGoods) {
                trackEvent(pojo.getTitle(), pojo.getNum_iid(), "本地");
                sendStatistics("44", pojo.getNum_iid(), position, pojo.getTitle());
                GIOUtil.trackNomalEvent("Android_Search_LocalGoods");
                if (!TextUtils.isEmpty(pojo.getId())) {
                    CommonRouter.navigateToProductDetail(mContext, Integer.parseInt(pojo.getId()), "",
                            "搜索结果页", adzoneIden, keyWord, keyWord_id);
                }
            } else {
                // Third-party goods always navigate, and statistics get zone "45" regardless of
                // the resolved zone.
                GIOUtil.trackEventOtherCoupon(pojo.getNum_iid(), adzoneIden, pojo.getTitle());
                trackEvent(pojo.getTitle(), pojo.getNum_iid(), "第三方");
                sendStatistics("45", pojo.getNum_iid(), position, pojo.getTitle());
                GIOUtil.trackNomalEvent("Android_Search_ThirdGoods");
                CommonRouter.navigateToAliTradePageWithChange(mContext, pojo.getNum_iid(),
                        pojo.getActivityId(), adzoneIden, true, keyWord_id, pojo.getId(),
                        pojo.getNum_iid(), pojo.getTitle(), pojo.getCoupon_price(), false, 0);
            }
        });
    }

    /**
     * Sends one key-value event with the keyword as it stands at click time, plus the title, item
     * id and goods-type text.
     */
    private void trackEvent(String goodTitle, String goodId, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("From_Keyword", keyWord);
        map.put("Search_Product_Name", goodTitle);
        map.put("Search_Product_IID", goodId);
        map.put("Search_Product_Type", type);
        GIOUtil.trackEventWithKVs("Android_Serch_Item_Click", map);
    }

    /**
     * 商品点击
     */
    private void sendStatistics(String adzoneId, String relationCouponsSignle,
                                int position, String product_title) {

        // Combines the adapter's search context with this click's zone, item id, title and
        // position, then sends the pojo's toString as the parameter of the statistics component's
        // action, started by subscribe().
        SearchProductParamsPojo pojo = new SearchProductParamsPojo();
        pojo.setInfo_id(info_id);
        pojo.setSearch_type(search_type);
        pojo.setAdzone_id(adzoneId);
        pojo.setItem_iid(relationCouponsSignle);
        pojo.setKeyword_id(msgPojo == null ? "" : msgPojo.getKeyword_id());
        // Uses the same position that getItem indexed.
        pojo.setPosition(String.valueOf(position));
        pojo.setTitle(product_title);

        CCHelper.create(CC.obtainBuilder(CCR.StatisticsComponent.NAME)
                .setActionName("action_send_search_product_msg")
                .addParam("key_get_params", pojo.toString()))
                .subscribe();
    }

    private SearchResultPojo getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list instead of copying it and redraws every item.
     */
    public void setNewData(List<SearchResultPojo> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void addMoreData(List<SearchResultPojo> list) {
        // Appends items one at a time and reports each insertion: with 20 items and 3 new ones,
        // insertions are reported at 20, 21 and 22. An empty list changes nothing.
        for (SearchResultPojo s : list) {
            items.add(s);
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Can be set at any time before a click, because sendStatistics reads it only when a card is
     * tapped.
     */
    public void setMsgPojo(SearchResultWrapperPojo.MsgPojo msgPojo) {
        this.msgPojo = msgPojo;
    }
}
