/*
 * Renders a recommendation list with BaseMultiItemQuickAdapter, using the item type that each item
 * reports: type 0 binds a product card and any other type binds a banner image. Banner clicks
 * route by new_topic_link_type to product detail or a web view. Product clicks go to the trade
 * page when the category is 9999, and otherwise to product detail with a page label chosen by
 * isIndex.
 */
package com.jalnerex.recommend.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.common.util.PraiseUtil;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TodayRecommendVerticalAdapter extends BaseMultiItemQuickAdapter<TodayRecommendPojo.ItemsBean, BaseViewHolder> {
    private String adzoneIden;
    private int mCid;
    private boolean isIndex;

    public TodayRecommendVerticalAdapter(List<TodayRecommendPojo.ItemsBean> data,String adzoneIden, int cid, boolean isIndex) {
        super(data);

        // Type 0 maps to the product layout and type 1 to the banner layout; convert treats every
        // non-zero type as a banner.
        addItemType(0, R.layout.recommend_item_today_recommend_product_vertical_top_radius);
        addItemType(1, R.layout.recommend_item_today_recommend_product_vertical_banner);
        mCid = cid;
        this.adzoneIden = adzoneIden;
        this.isIndex = isIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayRecommendPojo.ItemsBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                setNormalGood(helper, item);
                break;
            default:
                setBanner(helper,item);
                break;
        }
    }


    private void setBanner(BaseViewHolder helper,TodayRecommendPojo.ItemsBean item){
        ImageView imageView = helper.getView(R.id.ivImportantGoods);
        GlideHelper.load(mContext, item.getImg_url_vertical(), imageView);

        // Only link types 2 and 3 respond to a tap. Type 2 parses the link as the goods id and
        // throws NumberFormatException if it is not numeric.
        imageView.setOnClickListener(v -> {
            //如果链接类型是商品，跳转到商品详情页
            if(item.getNew_topic_link_type()==2){
                CommonRouter.navigateToProductDetail(mContext,Integer.parseInt(item.getNew_topic_link()),"1");
            //如果链接类型是活动，跳转到h5页
            }else if(item.getNew_topic_link_type()==3){
                CommonRouter.navigateToCommonWebView(mContext,item.getNew_topic_link(),false,true);
            }
        });

    }


    private void setNormalGood(BaseViewHolder helper,TodayRecommendPojo.ItemsBean item){
        ImageView picIv = helper.getView(R.id.iv_pic);
        ImageView labelIv = helper.getView(R.id.iv_label);
        TextView titleTv = helper.getView(R.id.tv_title);
        TextView rankTv = helper.getView(R.id.tv_rank_info);
        TextView priceTv = helper.getView(R.id.tv_coupon_price);
        TextView quanTv = helper.getView(R.id.tv_coupon);
        TextView hasBuyTv = helper.getView(R.id.tv_has_bought);
        TextView praiseTv = helper.getView(R.id.tv_praise);
        TextView historyView = helper.getView(R.id.tv_history_label);
        GlideHelper.load(mContext, item.getPic_url(), picIv, R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP));

        if(StringUtil.isEmpty(item.getHistoryLabel())){
            historyView.setVisibility(View.GONE);
        }else{
            historyView.setText(item.getHistoryLabel());
            historyView.setVisibility(View.VISIBLE);
        }

        String rank = item.getRank();
        if (!StringUtil.isEmpty(rank)) {
            rankTv.setText(rank);
            rankTv.setVisibility(View.VISIBLE);
        } else {
            rankTv.setVisibility(View.INVISIBLE);
        }
        LabelUtil.setUpLabel(labelIv, titleTv, item.getLabel(), item.getTitle());
        priceTv.setText(" " + item.getCoupon_price());

        // When quan is null or empty, quanTv is hidden.
        if (!StringUtil.isEmpty(item.getQuan())) {
            // For example, "5.00" shows "5元券", while "0.00" strips to "0" and then to "", so the
            // coupon is hidden.
            String quanStr = item.getQuan().replace(".00", "");
            if (StringUtil.isEmpty(quanStr.replace("0", ""))) {
                quanTv.setVisibility(View.INVISIBLE);
            } else {
                quanTv.setVisibility(View.VISIBLE);
                quanTv.setText(quanStr + "元券");
            }
        } else {
            quanTv.setVisibility(View.INVISIBLE);
        }

        hasBuyTv.setText(item.getHits() + "人购买");
        PraiseUtil.setPraiseView(praiseTv, item.getAwesome_praise_rate());

        // Registered again on every product bind, each time replacing the previous adapter-wide
        // listener; a tap is resolved by its position, and the bound item is used only when
        // getItem returns null.
        setOnItemClickListener((adapter, view, position) -> {
            if (Utils.isFastClick()) {
                return;
            }
            // the listener is shared by all rows, so use the clicked row's item
            TodayRecommendPojo.ItemsBean clicked = getItem(position);
            if (clicked == null) {
                clicked = item;
            }
            // 9999 opens the trade page; otherwise isIndex picks both the page label and the last
            // argument, which is adzoneIden on the index page and "43" elsewhere.
            if(9999==mCid){
                CommonRouter.navigateToAliTradePageWithChange(mContext, clicked.getNum_iid(),"",adzoneIden,true,clicked.getId());
            }else {
                if(isIndex){
                    CommonRouter.navigateToProductDetail(mContext, clicked.getId(),"","首页",adzoneIden);
                }else{
                    CommonRouter.navigateToProductDetail(mContext, clicked.getId(),"","首页_分类","43");
                }

            }

        });
    }
}
