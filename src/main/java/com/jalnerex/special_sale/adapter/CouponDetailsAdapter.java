/*
 * Binds one product card for each coupon deal. Each card gets a title with a label, a picture with
 * rounded top corners, a struck original price, a coupon price split into whole and decimal parts,
 * and the coupon amount. A click that passes the fast-click guard reports the item to the sale
 * fragment, when one was given, and opens the product detail page with the entrance and channel id
 * from the constructor.
 */
package com.jalnerex.special_sale.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.FormatUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.jalnerex.special_sale.view.fragment.SpecialSaleFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CouponDetailsAdapter extends BaseQuickAdapter<CateDetailsPojo.CateDetailsBean, BaseViewHolder> {


    private boolean isSpecial = true;

    private String entrance;//入口

    private String adzoneIden;//渠道id

    private SpecialSaleFragment saleFragment;

    public CouponDetailsAdapter(List<CateDetailsPojo.CateDetailsBean> data, boolean isSpecial, String adzoneIden, String entrance, SpecialSaleFragment fragment) {
        super(R.layout.tm_layout_product_list_item0, data);
        this.isSpecial = !isSpecial;
        this.entrance = entrance;
        this.adzoneIden = adzoneIden;
        this.saleFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateDetailsPojo.CateDetailsBean item) {
        ImageView ivProductPic = helper.itemView.findViewById(R.id.iv_product_pic);
        TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        ImageView ivLabel = helper.itemView.findViewById(R.id.iv_lable);
        TextView tvCouponPrice = helper.itemView.findViewById(R.id.tvCouponPrice);
        TextView tvCouponPrice1 = helper.itemView.findViewById(R.id.tvCouponPrice1);
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tvOriginalPrice);
        TextView tvCouponMoney = helper.itemView.findViewById(R.id.tvCouponMoney);

        tvOriginalPrice.setText(FormatUtil.formatPrice(item.getPrice()));
        setCurrentMoney(tvCouponPrice, tvCouponPrice1, item.getCoupon_price());
        // The coupon amount is shown as received, prefixed with a yuan sign.
        tvCouponMoney.setText("¥" + item.getQuan());
        tvOriginalPrice.getPaint().setFlags(17);


        //设置商品标题
        LabelUtil.setUpLabelNew(ivLabel, tvTitle, item.getLable_type(), item.getTitle());

        GlideHelper.load(mContext, item.getPic_url(), ivProductPic, R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP));
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) {
                return;
            }
            //点击埋点
            if (saleFragment != null) saleFragment.trackEventWithKVClick(item.getId(), item.getTitle());
            // When isAvailable rejects the channel id, it falls back to "51". The fallback is
            // written back to the field, so later clicks reuse it.
            adzoneIden = UIUtils.isAvailable(adzoneIden) ? adzoneIden : "51";
            // The item id must parse as an int; a non-numeric id throws NumberFormatException
            // inside the click handler.
            int intId = Integer.parseInt(item.getId());
            CommonRouter.navigateToProductDetail(mContext, intId, "", "特卖页", entrance, adzoneIden);
        });


    }

    /**
     * Splits the price at the first dot and keeps the dot with the decimal part. For example,
     * "12.50" gives "12" and ".50", while "12" gives "12" and an empty decimal. A null or empty
     * price leaves both views untouched, so a recycled card keeps its previous values.
     */
    private void setCurrentMoney(TextView tvInteger, TextView tvDecimal, String price) {
        if(!TextUtils.isEmpty(price)) {
            int index = price.indexOf(".");
            if (index < 0) {
                tvInteger.setText(price);
                tvDecimal.setText("");
                return;
            }
            CharSequence integer = price.substring(0, index);
            CharSequence decimal = price.substring(index);
            tvInteger.setText(integer);
            tvDecimal.setText(decimal);
        }
    }
}
