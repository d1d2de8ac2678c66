/*
 * Renders one product-detail row with a brand's logo, label and name, and opens the brand's detail
 * page when the row is tapped. The constructor stores the brand bean and ad-zone identifier.
 * onBindViewHolder reads both each time the row is bound, so the bean must be non-null before the
 * row is shown.
 */
package com.jalnerex.pruduct.adapter;

import android.widget.ImageView;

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

public class BrandInfoAdapter extends BaseDelegateAdapter {

    private String adzoneIden;
    private ProductDetailPojo.BrandInfoBean brand_info;

    /**
     * Passes the brand-info layout and a count of 1 to the superclass, matching the single brand
     * bean this adapter holds.
     */
    public BrandInfoAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewTypeItem,
                            ProductDetailPojo.BrandInfoBean brand_info, String adzoneIden) {
        super(context, layoutHelper, R.layout.product_detail_item_brand_info, 1, viewTypeItem);
        this.brand_info = brand_info;
        this.adzoneIden = adzoneIden;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_pic);
        // The logo is drawn with 2dp rounded corners and shows a white placeholder shape while it
        // loads.
        GlideHelper.load(mContext, brand_info.getBrand_logo(), imageView, com.jalnerex.common.R.drawable.base_shape_placeholder_white,
                new RoundedCornersTransformation(SizeUtil.dp2px(2), 0));
        holder.setText(R.id.tv_brand_intro, brand_info.getBrand_label());
        String brand_name = brand_info.getBrand_name();
        String brand_english = brand_info.getBrand_english();
        // Both parts are joined with no separator, so name "X" and English "Y" show as "XY". When
        // only one part is non-empty it is shown alone. When both are empty, the second branch
        // sets the English value, empty or null, as the text.
        if (!StringUtil.isEmpty(brand_name) && !StringUtil.isEmpty(brand_english)) {
            holder.setText(R.id.tv_brand_name, brand_name + brand_english);
        } else if (StringUtil.isEmpty(brand_name)) {
            holder.setText(R.id.tv_brand_name, brand_english);
        } else if (StringUtil.isEmpty(brand_english)) {
            holder.setText(R.id.tv_brand_name, brand_name);
        }

        // The listener is set again on every bind and captures this adapter's bean and ad-zone. A
        // tap that Utils.isFastClick() flags is dropped before any navigation.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) return;
            CommonRouter.navigateToBrandDetails(mContext,brand_info.getBrand_id(),adzoneIden);
        });
    }
}
