/*
 * Binds today's recommended items, each either a single product or a topic (is_topic 1) carrying
 * three sub-products. The horizontal layout id gives one item per adapter position; any other
 * layout puts up to two products in a row, while a topic fills a row alone. nextRowStart is the
 * single rule for row boundaries: getItemCount walks it to count rows, and initVerticalViews walks
 * it again to find a row's first item, so both stay in step. submitList swaps the list and addList
 * appends to it, each followed by a full refresh.
 */
package com.jalnerex.recommend.adapter.common;

import android.arch.lifecycle.LifecycleObserver;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.common.util.PraiseUtil;
import com.jalnerex.common.util.TextViewUtil;
import com.jalnerex.common.util.UrlUtil;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.adapter.RecommendViewsType;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 今日推荐商品和活动列表adapter
 */
public class BottomProductListAdapter extends BaseDelegateAdapter implements LifecycleObserver {

    /**
     * The same list object the caller or submitList supplied; addList appends into it.
     */
    private List<TodayRecommendPojo.ItemsBean> mDatas;
    private boolean mIsHorizontal; //是否是单行的adapter
    /**
     * Picks the source label passed to product detail: index page or category page.
     */
    private boolean mIsFormIndex;

    private int verticalActivityViewCount;

    /**
     * Category id; 9999 sends product clicks to the Ali trade page instead of product detail.
     */
    private int mCid;

    public BottomProductListAdapter(BaseActivity activity, LayoutHelper layoutHelper,
                                    int resId,
                                    List<TodayRecommendPojo.ItemsBean> datas,
                                    boolean isFromIndex, int cid) {
        // The count passed here is replaced by getItemCount, which counts rows for the vertical
        // layout.
        super(activity, layoutHelper, resId, datas.size(), RecommendViewsType.bottom_product_list_item);
        mDatas = datas;
        mIsFormIndex = isFromIndex;
        mCid = cid;
        // Only this exact layout id gives single-item mode; every other id is treated as the
        // two-column list.
        mIsHorizontal = R.layout.recommend_item_bottom_list_horizontal == resId;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The mode is fixed at construction, and both layouts must contain il_product and
        // il_activity.
        if (mIsHorizontal) {
            initHorizontalViews(holder, position);
        } else {
            initVerticalViews(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        int count = mDatas.size();
        if (mIsHorizontal) {
            return count;
        } else {
            // Vertical rows hold two products, or a single item when it is an activity or its
            // partner is an activity.
            int rows = 0;
            // Example with items P,P,T,P,P,P (T a topic): rows start at 0, 2, 3 and 5, then 6 ends
            // the loop, giving 4 rows; an empty list gives 0.
            for (int index = 0; index < count; index = nextRowStart(index)) {
                rows++;
            }
            return rows;
        }
    }

    /**
     * 初始化垂直布局视图
     */
    private void initVerticalViews(BaseViewHolder holder, int position) {

        // The first item of this row, found by walking the rows before it.
        int real = 0;
        // Walks from the top on every bind, so cost grows with the row number; with the list
        // above, row 2 goes 0→2→3 and starts at index 3.
        for (int row = 0; row < position; row++) {
            real = nextRowStart(real);
        }

        // Second product candidate; it is read only if in bounds and shown only if it is not a
        // topic.
        int next = real + 1;

        // real stays in range as long as position is below the row count getItemCount returned for
        // the current list.
        TodayRecommendPojo.ItemsBean datas_1 = mDatas.get(real);
        TodayRecommendPojo.ItemsBean datas_2 = null;
        if (next < mDatas.size()) {
            datas_2 = mDatas.get(next);
        }

        View productView = holder.itemView.findViewById(R.id.il_product);
        View activityView = holder.itemView.findViewById(R.id.il_activity);

        // A topic starts its own row, so the product half is hidden and the following item belongs
        // to the next row.
        if (1 == datas_1.getIs_topic()) {
            productView.setVisibility(View.GONE);
            activityView.setVisibility(View.VISIBLE);
            initActivityView(activityView, datas_1);
        } else {
            productView.setVisibility(View.VISIBLE);
            activityView.setVisibility(View.GONE);

            View productView_1 = productView.findViewById(R.id.il_product_1);
            View productView_2 = productView.findViewById(R.id.il_product_2);
            productView_1.setVisibility(View.VISIBLE);
            initProductView(productView_1, datas_1);
            // Mirrors nextRowStart: the second slot is filled exactly when that method counted a
            // pair, and is hidden for a trailing item or a following topic.
            if (datas_2 != null && 1 != datas_2.getIs_topic()) {
                productView_2.setVisibility(View.VISIBLE);
                initProductView(productView_2, datas_2);
            } else {
                productView_2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 返回下一行起始位置
     */
    private int nextRowStart(int index) {
        // A pair needs this item and the next to exist and neither to be a topic; e.g. index 5 in
        // a six-item list has no partner and returns 6.
        boolean pair = 1 != mDatas.get(index).getIs_topic() && index + 1 < mDatas.size()
                && 1 != mDatas.get(index + 1).getIs_topic();
        return index + (pair ? 2 : 1);
    }

    /**
     * 初始化水平布局视图
     */
    private void initHorizontalViews(BaseViewHolder holder, int position) {

        // Here position maps one to one onto mDatas.
        TodayRecommendPojo.ItemsBean datas = mDatas.get(position);

        View productView = holder.itemView.findViewById(R.id.il_product);
        View activityView = holder.itemView.findViewById(R.id.il_activity);

        if (1 == datas.getIs_topic()) {
            productView.setVisibility(View.GONE);
            activityView.setVisibility(View.VISIBLE);
            initActivityView(activityView, datas);
        } else {
            productView.setVisibility(View.VISIBLE);
            activityView.setVisibility(View.GONE);
            initProductView(productView, datas);
        }
    }

    /**
     * 初始化活动视图
     */
    private void initActivityView(View view, TodayRecommendPojo.ItemsBean datas) {
        verticalActivityViewCount++;

        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView subTitleView = (TextView) view.findViewById(R.id.tv_sub_title);
        View productView_1 = view.findViewById(R.id.il_product_1);
        View productView_2 = view.findViewById(R.id.il_product_2);
        View productView_3 = view.findViewById(R.id.il_product_3);

        titleView.setText(datas.getTitle());
        subTitleView.setText(datas.getSub_title());
        List<TodayRecommendPojo.ItemsBean.TopicItemsBean> topic_items = datas.getTopic_items();
        // Sub-product views are filled only when the topic has exactly three items; with null or
        // any other count they keep what they showed before.
        if (topic_items != null && 3 == topic_items.size()) {
            initActivityProductView(productView_1, topic_items.get(0));
            initActivityProductView(productView_2, topic_items.get(1));
            initActivityProductView(productView_3, topic_items.get(2));
        }

        // Opens new_topic_link with source tag "38", through the Ali trade page for Ali links and
        // the common web view otherwise.
        view.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                return;
            }

            String link = datas.getNew_topic_link();
            if (UrlUtil.isAliUrl(link)) {
                // 阿里页面
                CommonRouter.navigateToAliTradePage(mContext, link, "38", true);
            } else {
                CommonRouter.navigateToCommonWebView(mContext, link, false, false, true, "38");
            }
        });
    }

    /**
     * 初始化活动内子商品视图
     */
    private void initActivityProductView(View view, TodayRecommendPojo.ItemsBean.TopicItemsBean item) {
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_pic);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView couponPriceView = (TextView) view.findViewById(R.id.tv_coupon_price);
        TextView priceView = (TextView) view.findViewById(R.id.tv_price);

        // Sub-product images round only their top corners, by 4dp.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation
                (SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP);
        GlideHelper.load(mContext, item.getPic_url(), imageView, R.mipmap.common_product_pic_placeholder_square, transformation);

        titleView.setText(StringUtil.parseTitle(item.getTitle()));
        couponPriceView.setText(item.getCoupon_price());
        priceView.setText("¥" + item.getPrice());
        // setFlags replaces the paint flags with strike-through plus anti-aliasing, marking the
        // original price.
        priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 初始化商品视图
     */
    private void initProductView(View view, TodayRecommendPojo.ItemsBean datas) {
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_pic);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        ImageView labelImage = (ImageView) view.findViewById(R.id.iv_label);
        TextView rankView = (TextView) view.findViewById(R.id.tv_rank_info);
        //历史销量
        TextView tvHistoryLabel = view.findViewById(R.id.tv_history_label);
        //视频
        ImageView ivVideo = view.findViewById(R.id.ivVideo);
        // Any is_video value other than 0 shows the video badge.
        ivVideo.setVisibility(datas.getIs_video() == 0 ? View.GONE : View.VISIBLE);//是否有视频

        TextView tv_coupon_price = (TextView) view.findViewById(R.id.tv_coupon_price);//卷后价钱
        TextView tvOriginalPrice = view.findViewById(R.id.tvOriginalPrice);//原价
        TextView tv_coupon = (TextView) view.findViewById(R.id.tv_coupon);//优惠卷
        TextView tv_has_bought = (TextView) view.findViewById(R.id.tv_has_bought);//购买人数
        TextView tv_praise = (TextView) view.findViewById(R.id.tv_praise);//好评率

        TextViewUtil.setMiddleLine(tvOriginalPrice, datas.getPrice());

        // Single-item cards round all image corners, two-column cards only the top ones, both by
        // 4dp.
        RoundedCornersTransformation.CornerType type = mIsHorizontal ? RoundedCornersTransformation.CornerType.ALL :
                RoundedCornersTransformation.CornerType.TOP;
        RoundedCornersTransformation transformation =
                new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, type);

        GlideHelper.load(mContext, datas.getPic_url(), imageView, R.mipmap.common_product_pic_placeholder_square, transformation);

        // An empty history label hides the view fully (GONE), unlike the rank view below.
        if (StringUtil.isEmpty(datas.getHistoryLabel())) {
            tvHistoryLabel.setVisibility(View.GONE);
        } else {
            //无论排行有没有都显示历史销量
            tvHistoryLabel.setText(datas.getHistoryLabel());
            tvHistoryLabel.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(datas.getRank())) {
            rankView.setText(datas.getRank());
            rankView.setVisibility(View.VISIBLE);
        } else {
            //使用INVISIBLE保持占位
            rankView.setVisibility(View.INVISIBLE);
        }
        LabelUtil.setUpLabel(labelImage, titleView, datas.getLabel(), datas.getTitle());
        // The original price is shown only in single-item mode.
        tvOriginalPrice.setVisibility(mIsHorizontal ? View.VISIBLE : View.GONE);
        tv_coupon_price.setText(datas.getCoupon_price());
        TextViewUtil.setMiddleLine(tvOriginalPrice, datas.getPrice());
        // Removes the ".00" text, e.g. "10.00" becomes "10" and the view shows "10元"; a value like
        // "10.50" is kept as is.
        String quan = datas.getQuan().replace(".00", "");
        tv_coupon.setText(quan + "元");
        tv_has_bought.setText(datas.getHits() + "人购买");
        PraiseUtil.setPraiseView(tv_praise, datas.getAwesome_praise_rate());

        Logger.e("BottomProductListAdapter=tv_coupon==" + quan);
        Logger.e("BottomProductListAdapter=tv_has_bought==" + datas.getHits());
        // Each tap first passes the fast-click guard, then goes either to the Ali trade page with
        // num_iid and id, or to product detail with source tag "1".
        view.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                return;
            }
            // cid为9999时直接跳转阿里交易页
            if (9999 == mCid) {
                Logger.t(TAG + "1").e(mCid + "");
                CommonRouter.navigateToAliTradePageWithChange(mContext, datas.getNum_iid(), "", "1", true, datas.getId());
            } else {
                // The label tells product detail whether the tap came from the index page or a
                // category page.
                String value = mIsFormIndex ? "首页" : "首页_分类";
                CommonRouter.navigateToProductDetail(mContext, datas.getId(), "", value, "1");
            }
        });
    }


    //刷新列表
    public void submitList(List<TodayRecommendPojo.ItemsBean> datas) {
        // Replaces the reference, so later addList calls append to this new list.
        mDatas = datas;
        super.notifyDataSetChanged();
    }

    public void addList(List<TodayRecommendPojo.ItemsBean> datas) {
        // Appends into the current list, which is the caller's own object, then redraws every row,
        // since vertical rows may regroup around new items.
        mDatas.addAll(datas);
        super.notifyDataSetChanged();
    }
}
