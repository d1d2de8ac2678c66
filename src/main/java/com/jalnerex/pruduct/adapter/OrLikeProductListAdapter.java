/*
 * Binds product rows on the product detail page: picture, parsed title, coupon tag, coupon price
 * and purchase count. Tapping a row opens that product's own detail page. The row count reaches
 * the superclass separately from the list, while getItem indexes the list by position. A position
 * past the list's end therefore ends up in the bind's catch block.
 */
package com.jalnerex.pruduct.adapter;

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
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.util.List;

public class OrLikeProductListAdapter extends BaseDelegateAdapter {

    private List<ProductDetailPojo.OrlikeBean> datas;

    /**
     * count is kept apart from datas, so the caller decides how many rows appear whatever the list
     * length.
     */
    public OrLikeProductListAdapter(BaseActivity mContext, LayoutHelper layoutHelper,
                                    int viewType, List<ProductDetailPojo.OrlikeBean> datas, int count) {
        super(mContext, layoutHelper, R.layout.product_detail_item_orlike, count, viewType);
        this.datas = datas;
    }

    /**
     * Plain list lookup with no bounds check; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public ProductDetailPojo.OrlikeBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Any bind failure, such as a bad index or a null or non-numeric quan or id, is logged and
        // swallowed. The row's click handler is cleared so a recycled view cannot open another item.
        try {

            ProductDetailPojo.OrlikeBean item = getItem(position);

            ImageView iv_pic = holder.itemView.findViewById(R.id.iv_pic);
            TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
            TextView tv_tag_coupon = holder.itemView.findViewById(R.id.tv_tag_coupon);
            TextView tv_money = holder.itemView.findViewById(R.id.tv_money);
            TextView tv_has_bought = holder.itemView.findViewById(R.id.tv_has_bought);

            GlideHelper.load(mContext, item.getPic_url(), iv_pic, R.mipmap.common_product_pic_placeholder_square,
                    new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP));

            tv_title.setText(StringUtil.parseTitle(item.getTitle()));
            // Every ".00" substring is removed for display, so "5.00" becomes "5" and "5.50" stays
            // "5.50". A zero or negative amount makes the tag INVISIBLE, which keeps its space. A
            // positive amount shows the tag as that amount followed by "元券".
            String finalMoney = item.getQuan().replace(".00", "");

            if (0 >= Double.parseDouble(finalMoney)) {
                tv_tag_coupon.setVisibility(View.INVISIBLE);
                // Each visibility change is also passed to VdsAgent alongside the view's own call.
                VdsAgent.onSetViewVisibility(tv_tag_coupon, View.INVISIBLE);
            } else {
                tv_tag_coupon.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_tag_coupon, View.VISIBLE);
                tv_tag_coupon.setText(finalMoney + "元券");
            }
            tv_money.setText(item.getCoupon_price());
            // Hits is shown as given, followed by "人购买", with no number formatting.
            tv_has_bought.setText(item.getHits() + "人购买");
            // The id is parsed once at bind time and captured by the listener. A non-numeric id
            // therefore skips the listener setup and falls into the catch block.
            int id = Integer.parseInt(item.getId());
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) return;
                // The router gets the parsed id, an empty string and the two literal arguments
                // exactly as written.
                CommonRouter.navigateToProductDetail(mContext, id, "", "详情页推荐", "62");
            });
        } catch (Exception e) {
            holder.itemView.setOnClickListener(null);
            Logger.t("OrLikeProductListAdapter").d(e.getMessage());
        }

    }

}
