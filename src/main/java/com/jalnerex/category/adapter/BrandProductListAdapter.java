/*
 * Binds the product grid of the brand detail page, one card per entry of the list passed in: an
 * image with rounded top corners, a title, a price and an optional coupon badge. A click that
 * passes the fast-click guard records a tracking event with the item id, adzoneIden and title,
 * then opens the item's trade page through CommonRouter.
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
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BrandProductListAdapter extends BaseDelegateAdapter {

    private List<BrandDetailsPojo.ItemsBean> mItemsBeanList;
    public String adzoneIden;

    public BrandProductListAdapter(BaseActivity context, LayoutHelper helper, int type, List<BrandDetailsPojo.ItemsBean> list, String adzoneIden) {
        // The initial count comes from list.size(), but getItemCount reads the live list, so the
        // count follows later changes to that same list; a null list throws here.
        super(context, helper, R.layout.category_item_brand_product_list, list.size(), type);
        mItemsBeanList = list;
        this.adzoneIden = adzoneIden;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        BrandDetailsPojo.ItemsBean itemsBean = getItem(position);
        ImageView pictureIV = holder.itemView.findViewById(R.id.iv_pic);
        TextView couponTV = holder.itemView.findViewById(R.id.tv_coupon);

        //产品图片
        GlideHelper.load(mContext, itemsBean.getPic_url(), pictureIV, com.jalnerex.common.R.drawable.base_shape_placeholder_white, new RoundedCornersTransformation(SizeUtil.dp2px(2), 0, RoundedCornersTransformation.CornerType.TOP));
        //产品标题
        holder.setText(R.id.tv_title, StringUtil.parseTitle(itemsBean.getTitle()));
        //产品价格
        holder.setText(R.id.tv_money, itemsBean.getCoupont_price());
        //优惠卷
        final String couponMoney = itemsBean.getCouponMoney();
        // The badge shows only for a value that parses to a positive number, for example "5"
        // becomes "5元券". Empty, zero, negative or unparseable values hide it, and every visibility
        // change is also reported to VdsAgent.
        if (StringUtil.isEmpty(couponMoney)) {
            couponTV.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(couponTV, View.GONE);
        } else {
            try {
              double coupon = Double.parseDouble(couponMoney);
              if (0 >= coupon) {
                  couponTV.setVisibility(View.GONE);
                  VdsAgent.onSetViewVisibility(couponTV, View.GONE);
              } else {
                  couponTV.setText(couponMoney + "元券");
                  couponTV.setVisibility(View.VISIBLE);
                  VdsAgent.onSetViewVisibility(couponTV, View.VISIBLE);
              }
            } catch (Exception ex) {
                couponTV.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(couponTV, View.GONE);
            }
        }
        
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A fast repeat click returns before tracking, so neither the event nor the navigation
            // is repeated.
            if (Utils.isFastClick()) return;
            GIOUtil.trackEventOtherCoupon(itemsBean.getNum_iid(), adzoneIden, itemsBean.getTitle());
            CommonRouter.navigateToAliTradePageWithChange(mContext, itemsBean.getNum_iid(), "", adzoneIden, true, 0);
        });
    }

    /**
     * The position maps straight to the list index, with no header offset inside this sub-adapter.
     */
    private BrandDetailsPojo.ItemsBean getItem(int position) {
        return mItemsBeanList.get(position);
    }

    @Override
    public int getItemCount() {
        return mItemsBeanList.size();
    }
}
