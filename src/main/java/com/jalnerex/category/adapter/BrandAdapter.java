/*
 * Binds a brand list that mixes two row kinds, group headers and brand rows, picked per item by
 * its view type. Header rows show the item's tag. Brand rows load the logo, build a display name
 * from the Chinese and English names, and open the brand detail page on a click that passes the
 * fast-click guard.
 */
package com.jalnerex.category.adapter;

import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.BrandPojo;
import com.jalnerex.common.router.CommonRouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BrandAdapter extends BaseMultiItemQuickAdapter<BrandPojo.ItemsBean, BaseViewHolder> {

    public BrandAdapter(List<BrandPojo.ItemsBean> data) {
        super(data);
        //分组类型
        addItemType(1, R.layout.category_item_brand_list_tag);
        //品牌item
        addItemType(0, R.layout.category_item_brand_list_nomal);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandPojo.ItemsBean item) {
        // Type 1 is a header row and type 0 is a brand row, matching the layouts registered in the
        // constructor; any other type leaves the row unbound.
        final int itemViewType = helper.getItemViewType();
        if (1 == itemViewType) {//品牌分组
            helper.setText(R.id.tv_tag, item.getTag());
        } else if (0 == itemViewType) {//品牌item
            ImageView ivPic = helper.itemView.findViewById(R.id.iv_logo);
            GlideHelper.load(mContext, item.getBrand_logo(), ivPic, R.drawable.base_shape_placeholder_white);
            // Net result of this block and the next check: with both names present the row shows
            // "name/english", for example "X/Y"; an empty Chinese name shows the English one; an
            // empty English name shows the Chinese one.
            if (StringUtil.isEmpty(item.getBrand_name()) || StringUtil.isEmpty(item.getBrand_english())) {
                if (StringUtil.isEmpty(item.getBrand_name())) {
                    helper.setText(R.id.tv_name, item.getBrand_english());
                }
            } else {
                helper.setText(R.id.tv_name, item.getBrand_name() + "/" + item.getBrand_english()); // 品牌名称
            }

            if (StringUtil.isEmpty(item.getBrand_english())) {
                helper.setText(R.id.tv_name, item.getBrand_name());
            }

            helper.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) return;
                CommonRouter.navigateToBrandDetails(mContext, item.getBrand_id(), "50");
            });
        }
    }
}
