/*
 * Binds each product tile in a sale meeting's horizontal strip: an image with 2 dp rounded top
 * corners, a title passed through StringUtil.parseTitle, and the coupon price. Tapping a tile
 * opens the product detail page.
 */
package com.jalnerex.special_sale.adapter;

import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class SaleMeetingItemAdapter extends BaseQuickAdapter<SpecialSaleCatePojo.SaleMeetingBean.ListBean, BaseViewHolder> {


    public SaleMeetingItemAdapter(List<SpecialSaleCatePojo.SaleMeetingBean.ListBean> datas) {
        super(R.layout.tm_item_sales_metting_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSaleCatePojo.SaleMeetingBean.ListBean item) {

        ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);

        GlideHelper.load(mContext, item.getPic_url(), ivPic,
                com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(2), 0, RoundedCornersTransformation.CornerType.TOP));

        helper.setText(R.id.tv_title, StringUtil.parseTitle(item.getTitle()));
        // The coupon price string is shown exactly as received, with no price formatting applied.
        helper.setText(R.id.tv_price, item.getCoupon_price());

        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick())
                return;
            // The ad zone here is the fixed "51" rather than a stored preference. The id must
            // parse as a decimal integer, or the tap throws NumberFormatException.
            CommonRouter.navigateToProductDetail(mContext,
                    Integer.parseInt(item.getId()), "", "特卖页"
                    , "51");
        });
    }
}
