/*
 * Binds category result products into either a horizontal row or a vertical card, chosen by
 * comparing the layout id it is given. Each bind fills the image, title label, prices, coupon,
 * buyer count, rank and history-low labels. It then installs a click handler that opens the
 * product detail page or the Ali trade page, depending on the product's group. The click tags that
 * navigation with a source code built from the entrance string and that choice. setNewData
 * replaces the backing list and addMoreData extends it, and both are followed by a full refresh.
 */
package com.jalnerex.category.adapter;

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
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.CateProductPojo;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.common.util.PraiseUtil;
import com.jalnerex.common.util.TextViewUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CategoryResultProductAdapter extends BaseDelegateAdapter {

    /**
     * True only when the layout is R.layout.common_list_horizontal; it decides whether the
     * original price is shown and how the image corners are rounded.
     */
    private boolean mIsHorizontal;
    private List<CateProductPojo> mDatas;
    private String mEntrance;

    public CategoryResultProductAdapter(BaseActivity context,
                                        LayoutHelper layoutHelper, int layoutType, int type,
                                        List<CateProductPojo> datas, String entrance) {
        // The base class gets a count taken once at construction, while getItemCount reads the
        // live list size, so later data changes are reflected.
        super(context, layoutHelper, layoutType, datas.size(), type);
        mDatas = datas;
        mEntrance = entrance;
        mIsHorizontal = R.layout.common_list_horizontal == layoutType;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CateProductPojo pojo = mDatas.get(position);
        //控件初始化
        ImageView ivProductPic = holder.itemView.findViewById(R.id.iv_product_pic);                 //大图图片
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);                           //商品标题
        ImageView ivLable = holder.itemView.findViewById(R.id.iv_lable);                           //标签
        ImageView ivVideo = holder.itemView.findViewById(R.id.ivVideo);

        TextView tvMoney = holder.itemView.findViewById(R.id.tv_money);                           //价格
        TextView tvCoupon = holder.itemView.findViewById(R.id.tv_tag_coupon);                     //优惠券
        TextView tvHasBought = holder.itemView.findViewById(R.id.tv_has_bought);                  //已销售人数
        TextView tvRankInfo = holder.itemView.findViewById(R.id.tv_rank_info);                    //券后子标签
        TextView tvHistoryLabel = holder.itemView.findViewById(R.id.tv_history_label);             //历史低价

        TextView tvPraise = holder.itemView.findViewById(R.id.tv_praise);                          //赞
        PraiseUtil.setPraiseView(tvPraise,pojo.getAwesome_praise_rate());


        TextView tvOriginalPrice = holder.itemView.findViewById(R.id.tvOriginalPrice);            //原价
        // The original price appears only in the horizontal layout; VdsAgent is told of each
        // visibility change so its tracking matches the view.
        int originalPriceVisibility = mIsHorizontal ? View.VISIBLE : View.GONE;
        tvOriginalPrice.setVisibility(originalPriceVisibility);
        VdsAgent.onSetViewVisibility(tvOriginalPrice, originalPriceVisibility);

        //数据绑定
        RoundedCornersTransformation.CornerType cornerType = mIsHorizontal ?
                RoundedCornersTransformation.CornerType.ALL : RoundedCornersTransformation.CornerType.TOP;
        // Horizontal rows round all four corners and vertical cards round only the top ones, both
        // with a 4dp radius.
        GlideHelper.load(mContext, pojo.getPic_url(), ivProductPic, R.mipmap.common_product_pic_placeholder_square,new RoundedCornersTransformation(SizeUtil.dp2px(4),0,cornerType));
        //设置商品标签和标题
        LabelUtil.setUpLabel(ivLable, tvTitle, pojo.getLabel(), pojo.getTitle());
        TextViewUtil.setMiddleLine(tvOriginalPrice,pojo.getPrice());
        ivVideo.setVisibility(pojo.getIs_video()==0?View.GONE:View.VISIBLE);
        String rankInfo = pojo.getRank();
        // An empty rank uses INVISIBLE, so the row keeps its space; the history label below uses
        // GONE and collapses instead.
        if (StringUtil.isEmpty(rankInfo)) {
            tvRankInfo.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tvRankInfo, View.INVISIBLE);
        } else {
            tvRankInfo.setText(rankInfo);
            tvRankInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvRankInfo, View.VISIBLE);
        }

        //历史低价
        String historyLabel = pojo.getHistoryLabel();
        if (StringUtil.isEmpty(historyLabel)) {
            tvHistoryLabel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvHistoryLabel, View.GONE);
        } else {
            tvHistoryLabel.setText(historyLabel);
            tvHistoryLabel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvHistoryLabel, View.VISIBLE);
        }

        //券
        tvCoupon.setText(pojo.getQuan().replace(".00", "") + "元");
        // The coupon text above removes a literal ".00", so "5.00" becomes "5元", while "5.50" is
        // kept whole.
        tvMoney.setText(pojo.getCoupon_price());
        tvHasBought.setText(pojo.getHits() + "人购买");
        //购买
        setItemClick(holder.itemView, pojo, 1 != pojo.getGroup());
    }

    /**
     * 设置整个控件的点击事件
     *
     * @param itemView
     * @param pojo
     * @param isNeedOpenDetal 是否打开商品详情，否则跳转淘宝交易页
     */
    private void setItemClick(final View itemView, final CateProductPojo pojo, boolean isNeedOpenDetal) {
        // A recycled item view gets a new listener on each bind, replacing the handler of the
        // product it showed before; group 1 goes to the trade page and any other group opens
        // product detail.
        itemView.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) {
                return;
            }

            String commonRouter = getCommonRouter(isNeedOpenDetal,mEntrance);
            if(isNeedOpenDetal){
                // The id string is parsed to int at click time, so a non-numeric id throws
                // NumberFormatException inside the handler.
                int productId = Integer.parseInt(pojo.getId());
                CommonRouter.navigateToProductDetail(mContext, productId,"","分类结果页",commonRouter);
            }else{
                GIOUtil.trackEventOtherCoupon(pojo.getNum_iid(), commonRouter, pojo.getTitle());
                CommonRouter.navigateToAliTradePageWithChange(mContext, pojo.getNum_iid(), "",commonRouter,true,0);
            }
        });
    }

    /**
     * 根据入口和跳转类型返回来源编号
     */
    private String getCommonRouter(boolean isNeedDetil,String entrance){

        // key_index gives 41 for detail and 59 for trade, key_class gives 48 and 49, and any other
        // entrance gives 44 and 45; a null entrance throws here.
        if(entrance.equals("key_index")){
            return isNeedDetil?"41":"59";
        }else if(entrance.equals("key_class")){
            return isNeedDetil?"48":"49";
        }else {
            return isNeedDetil?"44":"45";
        }
    }

    public void setNewData(List<CateProductPojo> datas) {
        // The caller's list is held directly, so addMoreData later appends into that same list.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addMoreData(List<CateProductPojo> datas) {
        // Appends into whatever list was last given, so that list must support addAll.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
