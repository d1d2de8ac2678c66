/*
 * Binds recommendation feed items into one vLayout delegate section, rendering each row
 * horizontally or vertically according to a constructor flag. onBindViewHolder sends each position
 * to initHorizontalViews or initVerticalViews. Those methods use is_topic and new_topic_link_type
 * to show a product card, a three-product activity card or a single banner image, and they hide
 * the other views. Clicks go through itemClick or the product card listener to CommonRouter, and
 * banner clicks are also logged through GIOUtil. mDatas is the list read by position; submitList
 * replaces it, addList appends to it, and both then call notifyDataSetChanged.
 */
package com.jalnerex.recommend.adapter.common;

import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.common.util.PraiseUtil;
import com.jalnerex.common.util.TextViewUtil;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;

import java.util.LinkedHashMap;
import java.util.List;

public class IndexProductListAdapter extends BaseDelegateAdapter {

    /**
     * Picks the horizontal path in onBindViewHolder, and also decides whether the original price
     * is shown, which image corners are rounded and whether the tracking label is "横版" or "竖版".
     */
    private boolean mIsHorizontal;
    private List<TodayRecommendPojo.ItemsBean> mDatas;
    /**
     * Chooses the page name sent to product detail: "首页" when true, "首页_分类" otherwise.
     */
    private boolean mIsFormIndex;
    /**
     * Category id; the value 9999 sends product clicks to navigateToAliTradePageWithChange instead
     * of the product detail page.
     */
    private int mCid;
    /**
     * Passed to the trade page when mCid is 9999; it stays null until setAdzoneIden is called.
     */
    private String adzoneIden;
    public IndexProductListAdapter(BaseActivity context, LayoutHelper layoutHelper, int layoutId, List<TodayRecommendPojo.ItemsBean> datas, boolean isFormIndex,int cid,boolean is_horizontal) {
        // The base class receives the list size at construction time, so datas must be non-null;
        // getItemCount reads mDatas each time it is called.
        super(context, layoutHelper, layoutId, datas.size(), 2);
        mCid = cid;
        mDatas = datas;
        mIsFormIndex = isFormIndex;
        mIsHorizontal = is_horizontal;//是否横板
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        if (mIsHorizontal) {
            initHorizontalViews(holder, position);
        } else {
            initVerticalViews(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so after submitList or addList the count follows the new
        // contents.
        return mDatas.size();
    }

    /**
     * Vertical rows have two states: a topic shows the full-width banner image and hides the
     * product card, and any other item shows the product card.
     */
    private void initVerticalViews(BaseViewHolder holder, int position) {
        TodayRecommendPojo.ItemsBean itemsBean = mDatas.get(position);
        ConstraintLayout productLayout = holder.itemView.findViewById(R.id.il_product);
        ImageView topicIv = holder.itemView.findViewById(R.id.ivImportantGoods);

        //专题 or 商品
        if (1 == itemsBean.getIs_topic()) {
            productLayout.setVisibility(View.GONE);
            topicIv.setVisibility(View.VISIBLE);
            String imgUrl;
            if (mIsHorizontal) {
                imgUrl = itemsBean.getImg_url_horizontal();
            } else {
                imgUrl = itemsBean.getImg_url_vertical();
            }

                GlideHelper.load(mContext, imgUrl, topicIv);



            // Topic banners go through itemClick, which handles link types 1, 2 and 3; a tap on
            // any other type does nothing.
            topicIv.setOnClickListener(v -> itemClick(itemsBean));
        } else {
            productLayout.setVisibility(View.VISIBLE);
            topicIv.setVisibility(View.GONE);
            initProductView(productLayout, itemsBean);
        }
    }

    /**
     * Maps new_topic_link_type to a destination: 2 opens product detail with the link as the goods
     * id, while 3 and 1 open the link in the common web view. Each branch logs a
     * Recommend_Banner_Click event with its own type label, and any other type is ignored.
     */
    private void itemClick(TodayRecommendPojo.ItemsBean itemsBean){
        //如果链接类型是商品，跳转到商品详情页
        if(itemsBean.getNew_topic_link_type()==2){
            navigateToProductDetail(itemsBean);
            // If the link is not an integer, parseInt inside navigateToProductDetail throws before
            // this event is logged.
            trackEventWithKVs(itemsBean.getNew_topic_link(),"商品");

            //如果链接类型是活动，跳转到h5页
        }else if(itemsBean.getNew_topic_link_type()==3){
            trackEventWithKVs(itemsBean.getNew_topic_link(),"活动链接");
            CommonRouter.navigateToCommonWebView(mContext,itemsBean.getNew_topic_link(),false,true);
            //如果链接类型是链接，跳转到h5页
        }else if(itemsBean.getNew_topic_link_type()==1){
            trackEventWithKVs(itemsBean.getNew_topic_link(),"专题链接");
            CommonRouter.navigateToCommonWebView(mContext,itemsBean.getNew_topic_link(),false,true);
        }
    }

    /**
     * 记录信息流跳转到h5页的链接和点击方式
     * @param url
     */
    private void trackEventWithKVs(String url,String type){
        // LinkedHashMap keeps the URL key ahead of the click-type key in insertion order.
        LinkedHashMap<String, String> vdsMap = new LinkedHashMap<>();
        vdsMap.put("Recommend_Banner_Url",url);
        vdsMap.put("Recommend_Banner_Click_Tpye",type);
        GIOUtil.trackEventWithKVs("Recommend_Banner_Click", vdsMap);
    }

    /**
     * Horizontal rows have three states: a topic with link type 1 shows the three-product activity
     * card, a topic with any other link type shows the banner image, and a non-topic shows the
     * product card. Every branch sets the visibility of all three views, so a recycled holder
     * never keeps a view from its earlier item.
     */
    private void initHorizontalViews(BaseViewHolder holder, int position) {
        TodayRecommendPojo.ItemsBean itemsBean = mDatas.get(position);
        View productView = holder.itemView.findViewById(R.id.il_product);
        View activityView = holder.itemView.findViewById(R.id.il_activity);
        ImageView topicIv = holder.itemView.findViewById(R.id.ivImportantGoods);

        if (1 == itemsBean.getIs_topic()) {
            if(itemsBean.getNew_topic_link_type()==1){
                //专题
                productView.setVisibility(View.GONE);
                activityView.setVisibility(View.VISIBLE);
                topicIv.setVisibility(View.GONE);
                initActivityView(activityView, itemsBean);
            }else{
                //链接
                productView.setVisibility(View.GONE);
                activityView.setVisibility(View.GONE);
                topicIv.setVisibility(View.VISIBLE);
                String imgUrl;
                if (mIsHorizontal) {
                    imgUrl = itemsBean.getImg_url_horizontal();
                } else {
                    imgUrl = itemsBean.getImg_url_vertical();
                }
                GlideHelper.load(mContext, imgUrl, topicIv, RoundedCornersTransformation.CornerType.ALL, SizeUtil.dp2px(0));
                topicIv.setOnClickListener(v -> itemClick(itemsBean));
            }
        } else {
            //商品
            productView.setVisibility(View.VISIBLE);
            activityView.setVisibility(View.GONE);
            topicIv.setVisibility(View.GONE);
            initProductView(productView, itemsBean);

            // The first row gets the bottom-corners background and every later row the all-corners
            // one; both branches set a background, so a recycled view takes the right shape.
            if (position == 0) {
                productView.setBackground(UIUtils.getDrawable(R.drawable.common_shape_white_bottom_corners_8dp));
            } else {
                productView.setBackground(UIUtils.getDrawable(R.drawable.common_shape_white_corners_8dp));
            }
        }
    }


    /**
     * Starts from the item's own id and, when the link type is 2, parses the link string as the
     * goods id instead; for example, link "12345" opens goods 12345. A non-numeric link makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void navigateToProductDetail(TodayRecommendPojo.ItemsBean pojo){
        //id  item_id 区别
        int goodsId = pojo.getId();
        if(pojo.getNew_topic_link_type()==2){
            //商品
            goodsId = Integer.parseInt(pojo.getNew_topic_link());
        }
        String p = mIsHorizontal ? "横版" : "竖版";
        String name = mIsFormIndex ? "首页" : "首页_分类";

        CommonRouter.navigateToProductDetailRecommend(mContext, goodsId,p,name,"1");
    }



    /**
     * 初始化活动样式
     * @param view
     * @param itemsBean
     */
    private void initActivityView(View view,TodayRecommendPojo.ItemsBean itemsBean){
        TextView titleTv = view.findViewById(R.id.tv_title);
        TextView numEgTv = view.findViewById(R.id.tv_sub_title);

        View productView1 = view.findViewById(R.id.il_product_1);
        View productView2 = view.findViewById(R.id.il_product_2);
        View productView3 = view.findViewById(R.id.il_product_3);

        titleTv.setText(itemsBean.getTitle());
        numEgTv.setText(itemsBean.getSub_title());

        List<TodayRecommendPojo.ItemsBean.TopicItemsBean> products = itemsBean.getTopic_items();
        // The slots are filled only when exactly three topic items arrive; with any other count
        // the three slots keep whatever they last showed.
        if(products!=null&&3==products.size()){
            initActivityProductView(productView1,products.get(0));
            initActivityProductView(productView2,products.get(1));
            initActivityProductView(productView3,products.get(2));
        }
        // A tap anywhere on the card opens the topic link in the web view, and Utils.isFastClick
        // drops repeated taps.
        view.setOnClickListener(v-> {
            if(Utils.isFastClick()){
                return;
            }
            String activityUrl = itemsBean.getNew_topic_link();
            CommonRouter.navigateToCommonWebView(mContext,activityUrl,false,true,true,"38");

        });
    }

    /**
     * 初始化活动商品
     * @param view
     * @param itemsBean
     */
    private void initActivityProductView(View view,TodayRecommendPojo.ItemsBean.TopicItemsBean itemsBean){
        ImageView imageView = view.findViewById(R.id.iv_pic);
        TextView priceTv = view.findViewById(R.id.tv_coupon_price);
        TextView titleTv = view.findViewById(R.id.tv_title);

        TextView priceSymbolTv = view.findViewById(R.id.tv_price);

        GlideHelper.load(mContext,itemsBean.getPic_url(),imageView, R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP));

        titleTv.setText(StringUtil.parseTitle(itemsBean.getTitle()));
        priceTv.setText(" "+itemsBean.getCoupon_price());
        priceSymbolTv.setText("\u00A5 "+itemsBean.getPrice());
        // setFlags replaces all paint flags with strikethrough plus anti-aliasing, so the original
        // price is drawn crossed out.
        priceSymbolTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }
    /**
     * The listener is attached before the try block, so the card stays clickable even if binding
     * its fields throws.
     */
    private void initProductView(View view,TodayRecommendPojo.ItemsBean itemsBean){

        view.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                return;
            }
            // Category 9999 opens the trade page with num_iid and adzoneIden; other categories use
            // navigateToProductDetail, which may swap in the link as the goods id.
            if(9999==mCid){
                CommonRouter.navigateToAliTradePageWithChange(mContext, itemsBean.getNum_iid(),"",adzoneIden,true,itemsBean.getId());
            }else {
                navigateToProductDetail(itemsBean);
            }

        });

        // Any exception here is swallowed. When that happens, the fields after the failing step
        // stay as the recycled view left them.
        try {
            ImageView picIv = view.findViewById(R.id.iv_pic);
            TextView titleTv = view.findViewById(R.id.tv_title);
            ImageView labelIv = view.findViewById(R.id.iv_label);
            TextView rankTv = view.findViewById(R.id.tv_rank_info);
            TextView priceTv = view.findViewById(R.id.tv_coupon_price);
            TextView quanTv = view.findViewById(R.id.tv_coupon);
            TextView hasBuyTv = view.findViewById(R.id.tv_has_bought);
            TextView praiseTv = view.findViewById(R.id.tv_praise);
            TextView historyView = view.findViewById(R.id.tv_history_label);
            TextView oPriceTv = view.findViewById(R.id.tvOriginalPrice);
            ImageView ivVideo = view.findViewById(R.id.ivVideo);

            //视频图标
            if(ivVideo!=null){
                ivVideo.setVisibility(StringUtil.isEmpty(itemsBean.getVideo_url())?View.GONE:View.VISIBLE);
            }

            //原价
            if(mIsHorizontal&&oPriceTv!=null&&!StringUtil.isEmpty(itemsBean.getPrice())){
                oPriceTv.setVisibility(View.VISIBLE);
                TextViewUtil.setMiddleLine(oPriceTv, itemsBean.getPrice());
            }else if(oPriceTv!=null){
                oPriceTv.setVisibility(View.GONE);
            }

            // Horizontal cards round all four image corners, vertical cards only the top two.
            if(mIsHorizontal){
                GlideHelper.load(mContext,itemsBean.getPic_url(),picIv, R.mipmap.common_product_pic_placeholder_square,
                        new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL));

            }else{
                GlideHelper.load(mContext,itemsBean.getPic_url(),picIv, R.mipmap.common_product_pic_placeholder_square,
                        new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP));

            }

            if(StringUtil.isEmpty(itemsBean.getHistoryLabel())){
                historyView.setVisibility(View.GONE);
            }else{
                historyView.setText(itemsBean.getHistoryLabel());
                historyView.setVisibility(View.VISIBLE);
            }

            String rank = itemsBean.getRank();
            if (!StringUtil.isEmpty(rank)) {
                rankTv.setText(rank);
                rankTv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the rank's space in the layout.
                rankTv.setVisibility(View.INVISIBLE);
            }
            LabelUtil.setUpLabel(labelIv, titleTv, itemsBean.getLabel(), itemsBean.getTitle());
            priceTv.setText(" " + itemsBean.getCoupon_price());

            // A null quan becomes an empty string and ".00" is stripped, so "5.00" shows "5元". The
            // next check removes every "0" and hides the coupon if nothing is left: "0.00" gives
            // "0" and then "", so it is hidden, while "10" gives "1" and is shown as "10元".
            String quanStr = itemsBean.getQuan() == null ? "" : itemsBean.getQuan().replace(".00", "");
            if (StringUtil.isEmpty(quanStr.replace("0", ""))) {
                quanTv.setVisibility(View.INVISIBLE);
            } else {
                quanTv.setVisibility(View.VISIBLE);
                quanTv.setText(quanStr + "元");
            }

            hasBuyTv.setText(itemsBean.getHits() + "人购买");
            PraiseUtil.setPraiseView(praiseTv, itemsBean.getAwesome_praise_rate());

        }catch (Exception e){

        }

    }

    /**
     * Keeps the caller's list itself as mDatas, then triggers a full refresh.
     */
    public void submitList(List<TodayRecommendPojo.ItemsBean> datas){
        mDatas = datas;
       notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place and refreshes; null or empty input, or a null current
     * list, does nothing.
     */
    public void addList(List<TodayRecommendPojo.ItemsBean> datas,int type) {
        if(datas!=null&&datas.size()!=0){
            if (mDatas != null) {
                mDatas.addAll(datas);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Must be set before a product click in category 9999 for the trade page to receive a value.
     */
    public void setAdzoneIden(String adzoneIden) {
        this.adzoneIden = adzoneIden;
    }
}
