/*
 * Binds each goods item of a horizontal row: the picture through Glide with a square placeholder,
 * a title passed through StringUtil.parseTitle, and the coupon price with trailing zeros trimmed.
 * Tapping an item whose id parses as an integer opens the product detail page and then records a
 * click event carrying that id.
 */
package com.jalnerex.recommend.adapter.index.product;

import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductItemAdapter extends BaseQuickAdapter<HomePojo.ModuleBean.GoodsDataBean, BaseViewHolder> {

    public ProductItemAdapter(List<HomePojo.ModuleBean.GoodsDataBean> list) {
        super(R.layout.recommend_item_product_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePojo.ModuleBean.GoodsDataBean item) {
        ImageView image_product = helper.itemView.findViewById(R.id.iv_product_item);
        GlideHelper.load(mContext, item.getPic_url(), image_product, R.mipmap.common_product_pic_placeholder_square);
        helper.setText(R.id.tv_detial_product_item, StringUtil.parseTitle(item.getTitle()));
        // Strip trailing zeros and a trailing decimal point from the price
        String price = item.getCoupon_price();
        // Only a price with a decimal point is cut: trailing '0' and '.' characters go until the
        // point is gone, so "12.50" becomes "12.5" and "30.00" becomes "30", while "100" stays.
        // A null price is passed through unchanged.
        while (null != price && price.contains(".") && (price.endsWith("0") || price.endsWith("."))) {
            price = price.substring(0, price.length() - 1);
        }
        helper.setText(R.id.tv_originalprice, price);
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) return;
            try {
                // An id that is null or not a whole number throws here. The empty catch swallows
                // it, so that tap neither navigates nor sends an event.
                int id = Integer.parseInt(item.getId());
                CommonRouter.navigateToProductDetail(mContext, id, "32");
                trackEvent(id);
            } catch (Exception e) {
            }
        });

    }

    /**
     * Sends the click event with one key holding the numeric id as text, for example 1024 becomes
     * "1024".
     */
    private void trackEvent(int id) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Android_Home_Commodity_ID", id + "");
        GIOUtil.trackEventWithKVs("Android_Home_Commodity_Click", map);
    }

}
