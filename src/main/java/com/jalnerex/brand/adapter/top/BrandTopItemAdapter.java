/*
 * Renders each cell of the horizontal brand strip by its item type. Type 0 shows a brand's logo
 * and name and opens that brand's details on click; type 1 is the entry that opens the full brand
 * list. The constructor registers each type against its layout, convert then binds by the holder's
 * view type, and items of any other type get nothing bound.
 */
package com.jalnerex.brand.adapter.top;

import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.brand.R;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;
import com.jalnerex.common.router.CommonRouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BrandTopItemAdapter extends BaseMultiItemQuickAdapter<BrandTopListPojo, BaseViewHolder> {
    private String mCommRouter;

    public BrandTopItemAdapter(List<BrandTopListPojo> data, String commRouter) {
        super(data);
        // These numbers must match the item types set on the data; BrandTopAdapter sets 1 on its
        // placeholder.
        addItemType(0, R.layout.brand_item_brand_top);
        addItemType(1, R.layout.brand_item_more_brand_top);
        this.mCommRouter = commRouter;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandTopListPojo item) {
        int type = helper.getItemViewType();
        if (type == 0) {
            ImageView iv_logo = helper.itemView.findViewById(R.id.iv_logo);
            GlideHelper.load(mContext, item.getBrand_logo(), iv_logo,
                    com.jalnerex.common.R.drawable.base_shape_placeholder_white);
            //标题
            String name = item.getBrand_name();
            String english_name = item.getBrand_english();
            // The name falls back to brand_english, then to an empty string. Setting "" explicitly
            // keeps a recycled view from showing the previous brand's name.
            if (!StringUtil.isEmpty(name)) {
                helper.setText(R.id.tv_name, name);
            } else if (!StringUtil.isEmpty(english_name)) {
                helper.setText(R.id.tv_name, english_name);
            } else {
                helper.setText(R.id.tv_name, "");
            }
            //品牌详情
            helper.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // When Utils.isFastClick returns true, the tap is ignored and nothing is opened.
                if (Utils.isFastClick()) {
                    return;
                }
                //跳转品牌详情页
                CommonRouter.navigateToBrandDetails(mContext,item.getBrand_id(),mCommRouter);
            });
        } else if (1 == type) {
            helper.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) {
                    return;
                }
                //品牌列表页
                CommonRouter.navigateToBrandList(mContext);
            });
        }
    }
}
