/*
 * Shows a two-column grid of recommended products, one card per list item, with picture, labelled
 * title, coupon tag, price and buyer count. The adapter works on the list reference it holds:
 * setNewData swaps that reference, addMoreData appends to the list, and both ask for a full
 * rebind. Tapping a card sends a tracking event and then opens the product's trade page.
 */
package com.jalnerex.user_center.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.user_center.R;
import com.jalnerex.user_center.data.pojo.TodayRecommendPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class OrLikeProductListAdapter extends BaseDelegateAdapter {

    /**
     * The list is stored as given and not copied, so appending through addMoreData also changes
     * the list object the caller passed in.
     */
    private List<TodayRecommendPojo.ItemsBean> itemsBeans;

    OrLikeProductListAdapter(BaseActivity context, LayoutHelper layoutHelper, int count, int viewType, List<TodayRecommendPojo.ItemsBean> itemsBeans) {
        super(context, layoutHelper, R.layout.user_center_item_orlike_product, count, viewType);
        this.itemsBeans = itemsBeans;
    }

    @Override
    public int getItemCount() {
        // The size is read from the live list on every call, so items appended by addMoreData are
        // counted after the rebind, whatever count went to the constructor.
        return itemsBeans.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Any exception thrown while binding is swallowed, and the card keeps whatever was set
        // before the failure.
        try {
            TodayRecommendPojo.ItemsBean items = getItems(position);
            // The listener captures this position's item, so a recycled card that is bound again
            // opens the item it now shows.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) return;
                GIOUtil.trackEventOtherCoupon(items.getNum_iid(), "55", items.getTitle());
                CommonRouter.navigateToAliTradePageWithChange(mContext, items.getNum_iid(), "", "55", true, 0);
            });
            ImageView iv_pic_today_recommend = holder.itemView.findViewById(R.id.iv_pic_today_recommend);
            ImageView iv_has_video_detail = holder.itemView.findViewById(R.id.iv_has_video_detail);
            TextView tv_title_today_recommend = holder.itemView.findViewById(R.id.tv_title_today_recommend);
            ImageView iv_label = holder.itemView.findViewById(R.id.iv_label);
            TextView tv_tag_coupon = holder.itemView.findViewById(R.id.tv_tag_coupon);
            View v_bg_coupons = holder.itemView.findViewById(R.id.v_bg_coupons);
            TextView tv_money_today_recommend = holder.itemView.findViewById(R.id.tv_money_today_recommend);
            TextView tv_has_bought = holder.itemView.findViewById(R.id.tv_has_bought);
            GlideHelper.load(mContext, items.getPic_url(), iv_pic_today_recommend, com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square, new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP));
            // Only an is_video value of exactly 1 shows the video badge. INVISIBLE, not GONE,
            // keeps the badge's space in the layout.
            if (1 == items.getIs_video()) {
                iv_has_video_detail.setVisibility(View.VISIBLE);
            } else {
                iv_has_video_detail.setVisibility(View.INVISIBLE);
            }
            setUpLabel(iv_label, tv_title_today_recommend, items);


            // Worked values: null becomes "", which hides the tag; "0.00" becomes "0", strips to
            // "" and hides it; "5.00" becomes "5" and shows "5元券"; "10.00" becomes "10", strips to
            // "1", and still shows "10元券". The zero-stripped copy only tests whether anything
            // besides zeros is left, and the tag text uses quan.
            String quan = (items.getQuan() == null ? "" : items.getQuan()).replace(".00", "");
            String replace = quan.replace("0", "");
            if (StringUtil.isEmpty(replace)) {
                v_bg_coupons.setVisibility(View.GONE);
                tv_tag_coupon.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_tag_coupon, View.GONE);
            } else {
                v_bg_coupons.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(v_bg_coupons, View.VISIBLE);
                tv_tag_coupon.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_tag_coupon, View.VISIBLE);
                tv_tag_coupon.setText(quan + "元券");
            }
            tv_money_today_recommend.setText(items.getCoupon_price());
            tv_has_bought.setText(items.getHits() + "人购买");
        } catch (Exception e) {
        }
    }

    /**
     * Picks an icon and a title prefix from the item's label. Labels 1 to 3 share the shorter
     * prefix, 4 and 5 share the longer one, and any other label clears the icon and adds no
     * prefix. The whole prefix is painted transparent, so it takes blank width at the start of the
     * title without being seen.
     */
    private void setUpLabel(ImageView iv_label, TextView tv_title_today_recommend, TodayRecommendPojo.ItemsBean itemsBean) {
        int labelId = -1;
        String prefix = "";
        switch (itemsBean.getLabel()) {
            case 1:
                labelId = com.jalnerex.common.R.mipmap.common_icon_tianmao;
                prefix = "缩进缩";
                break;
            case 2:
                labelId = com.jalnerex.common.R.mipmap.common_icon_taoqianggou;
                prefix = "缩进缩";
                break;
            case 3:
                labelId = com.jalnerex.common.R.mipmap.common_icon_juhuasuan;
                prefix = "缩进缩";
                break;
            case 4:
                labelId = com.jalnerex.common.R.mipmap.common_icon_tmallsupermarket;
                prefix = "缩进缩进";
                break;
            case 5:
                labelId = com.jalnerex.common.R.mipmap.common_icon_tmallinternational;
                prefix = "缩进缩进";
                break;
        }
        // -1 only marks that no case matched. Setting a null drawable clears an icon left over
        // from a recycled card.
        if (-1 != labelId) {
            iv_label.setImageResource(labelId);
        } else {
            iv_label.setImageDrawable(null);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(prefix + StringUtil.parseTitle(itemsBean.getTitle()));
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        // ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        builder.setSpan(blackSpan, 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_title_today_recommend.setText(builder);
    }

    /**
     * Appends to the held list, so whichever list came from the constructor or setNewData grows in
     * place.
     */
    void addMoreData(List<TodayRecommendPojo.ItemsBean> itemsBeans) {
        this.itemsBeans.addAll(itemsBeans);
        notifyDataSetChanged();
    }

    private TodayRecommendPojo.ItemsBean getItems(int position) {
        return itemsBeans.get(position);
    }

    /**
     * Swaps in the caller's list without copying, so later addMoreData calls append to this new
     * list.
     */
    public void setNewData(List<TodayRecommendPojo.ItemsBean> itemsBeans) {
        this.itemsBeans = itemsBeans;
        notifyDataSetChanged();
    }
}
