/*
 * Feeds one brand's horizontal product strip and picks a layout by each item's itemType: 0 for a
 * product cell, 1 for the trailing "more" cell. The brand id and router string given at
 * construction are used by the click handlers. These handlers drop fast repeat clicks, report
 * events through GIOUtil and navigate.
 */
package com.jalnerex.brand.adapter.productList;

import android.text.TextUtils;
import android.widget.ImageView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.brand.R;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.util.List;

public  class BrandProductListItemAdapter extends  BaseMultiItemQuickAdapter<BrandProductListPojo.ItemsBean, BaseViewHolder> {
    private BaseActivity mActivity;
    private String brand_id;
    private String mCommRouter;

    public BrandProductListItemAdapter(BaseActivity activity, String brand_id, List<BrandProductListPojo.ItemsBean> items, String commRouter) {
        super(items);
        this.mActivity=activity;
        this.brand_id=brand_id;
        this.mCommRouter=commRouter;
        // These type keys must match the itemType values set on the beans; the "more" entry the
        // row adapter appends uses 1.
        addItemType(0, R.layout.brand_item_brand_product_list);
        addItemType(1, R.layout.brand_item_brand_product_list_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandProductListPojo.ItemsBean itemsBean) {
        // The holder's view type comes from the bound item's itemType through the layouts
        // registered in the constructor.
        switch (holder.getItemViewType()) {
            case 0:
                ImageView iv_pic =(ImageView) holder.itemView.findViewById(R.id.iv_pic);
                GlideHelper.load(mContext,itemsBean.getPic_url(),iv_pic,com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square);
                holder.setText(R.id.tv_title, StringUtil.parseTitle(itemsBean.getTitle()));
                holder.setText(R.id.tv_coupon_price, itemsBean.getCoupont_price());
                holder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (Utils.isFastClick()) {
                        return;
                    }
                    // An empty or null router falls back to "34" for both the tracking call and
                    // the navigation.
                    String commonRouter= TextUtils.isEmpty(mCommRouter)?"34":mCommRouter;
                    Logger.e(TAG + "commonRouter1==" + commonRouter);
                    GIOUtil.trackEventOtherCoupon(itemsBean.getNum_iid(), commonRouter, itemsBean.getTitle());
                    GIOUtil.trackNomalEvent("Android_Brand_BrandClick");
                    CommonRouter.navigateToAliTradePageWithChange(mActivity,itemsBean.getNum_iid(),"",commonRouter,true,0);
                });
                break;
            case 1:
                holder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (Utils.isFastClick()) {
                        return;
                    }
                    Logger.e(TAG + "commonRouter2==" + mCommRouter);
                    GIOUtil.trackNomalEvent("Android_Brand_BrandClick");
                    // This cell always passes "37" as the router instead of mCommRouter, which is
                    // only logged above.
                    CommonRouter.navigateToBrandDetails(mActivity,brand_id,"37");
                });
                break;
            // Any other type gets no binding and no click listener.
            default:
                break;
        }
    }

}
