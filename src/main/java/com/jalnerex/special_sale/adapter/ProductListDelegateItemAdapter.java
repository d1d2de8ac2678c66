/*
 * Binds one special-sale product row: it fills the coupon price, the struck-through original
 * price, the coupon amount, a title label and a rounded product picture, then sets a tap that
 * opens the product detail page. BaseQuickAdapter inflates tm_layout_product_list_item0 and calls
 * convert for each row it shows. Rows are recycled, so every bind rewrites each of these views.
 */
package com.jalnerex.special_sale.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.FormatUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleProductDetailPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ProductListDelegateItemAdapter extends BaseQuickAdapter<SpecialSaleProductDetailPojo,BaseViewHolder> {



    public ProductListDelegateItemAdapter (BaseActivity context, List<SpecialSaleProductDetailPojo> pojos) {
        super(R.layout.tm_layout_product_list_item0,pojos);
    }


    @Override
    protected void convert(BaseViewHolder helper, SpecialSaleProductDetailPojo item) {

        ImageView ivProductPic = helper.itemView.findViewById(R.id.iv_product_pic);
        TextView mTvTitle = helper.itemView.findViewById(R.id.tv_title);
        ImageView ivLabel = helper.itemView.findViewById(R.id.iv_lable);

        TextView mTvCouponPrice = helper.itemView.findViewById(R.id.tvCouponPrice);
        TextView mTvOriginalPrice = helper.itemView.findViewById(R.id.tvOriginalPrice);
        TextView mTvCouponMoney = helper.itemView.findViewById(R.id.tvCouponMoney);

        mTvCouponPrice.setText(FormatUtil.formatPrice(item.getCoupon_price()));
        mTvOriginalPrice.setText(FormatUtil.formatPrice(item.getPrice()));
        mTvCouponMoney.setText(item.getCouponMoney());
        // setFlags replaces the whole flag set, so the original-price paint ends up with exactly
        // anti-aliasing and strike-through on every rebind.
        mTvOriginalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // The label image and the title text are both set in this one call from the label type and
        // the title, so neither view is written anywhere else in this method.
        LabelUtil.setUpLabelNew(ivLabel, mTvTitle, item.getLable_type(), item.getTitle());
        // The picture is rounded 4 dp on all corners and shows the square placeholder until it
        // loads.
        GlideHelper.load(this.mContext,
                item.getPic_url(),
                ivProductPic,
                R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL));

        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Taps that Utils.isFastClick reports as too quick are dropped before any navigation
            // happens.
            if (Utils.isFastClick())
                return;
            SpecialSaleProductDetailPojo bean = item;
            String productId = bean.getId();
            // The ad zone is read from the global preferences key key_adzone_iden at click time
            // and falls back to "51" when unset. productId must be a decimal integer string, or
            // Integer.parseInt throws NumberFormatException inside the click handler.
            String adzoneId = SPCacheHelper.getGlobaSP(AppUtil.getApp())
                    .getString("key_adzone_iden","51");
            CommonRouter.navigateToProductDetail(mContext,
                    Integer.parseInt(productId), "", "特卖页", adzoneId);
        });
    }

}
