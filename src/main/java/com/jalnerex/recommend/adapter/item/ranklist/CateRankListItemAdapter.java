/*
 * Fills each cell of the horizontal rank list with a product image, a title and a coupon price.
 * BaseQuickAdapter calls convert once per bound item, and the whole data list is handed over in
 * the constructor.
 */
package com.jalnerex.recommend.adapter.item.ranklist;

import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CateRankListItemAdapter extends BaseQuickAdapter<ItemsBannerCatePojo.CateRankBean, BaseViewHolder> {

    public CateRankListItemAdapter(List<ItemsBannerCatePojo.CateRankBean> data) {
        super(R.layout.recommend_cate_item_rank_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper2, ItemsBannerCatePojo.CateRankBean item) {

        ImageView imageView = helper2.itemView.findViewById(R.id.iv_rank_list_item);
        // The common square placeholder resource is passed along with the picture URL.
        GlideHelper.load(mContext,item.getPic_url(),imageView,
                com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square);
        // The raw title goes through StringUtil.parseTitle before display.
        helper2.setText(R.id.tv_content, StringUtil.parseTitle(item.getTitle()));
        // The coupon price string is shown as received, with no formatting.
        helper2.setText(R.id.tv_money,item.getCoupon_price());

    }
}
