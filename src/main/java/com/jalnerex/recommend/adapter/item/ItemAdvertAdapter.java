/*
 * Shows one tappable advert image for a category page inside a virtual-layout list, using the
 * image, type and url of the ItemsBannerCatePojo given at construction. A tap on the image opens
 * either a web page or a product detail page, chosen by the banner type.
 */
package com.jalnerex.recommend.adapter.item;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * desc   : 专栏--广告Adapter
 */
public class ItemAdvertAdapter extends BaseDelegateAdapter {

    private ItemsBannerCatePojo itemsBannerCatePojo;

    public ItemAdvertAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewType, ItemsBannerCatePojo itemsBannerCatePojo) {
        // Passing an item count of 1 makes this adapter contribute a single advert row to the
        // list.
        super(context, layoutHelper, R.layout.recommend_item_advert_item, 1, viewType);
        this.itemsBannerCatePojo = itemsBannerCatePojo;
    }



    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView iv_advert = holder.itemView.findViewById(R.id.iv_advert);
        // The white placeholder shape shows until the banner image has loaded.
        GlideHelper.load(mContext, itemsBannerCatePojo.getCate_banner_img(), iv_advert, com.jalnerex.common.R.drawable.base_shape_placeholder_white);
        iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                // Repeated taps inside the fast-click window are dropped, so a burst of taps opens
                // one page.
                if (Utils.isFastClick()){
                    return;
                }
                String type= itemsBannerCatePojo.getCate_banner_type();
                String url= itemsBannerCatePojo.getCate_banner_url();
                // With type "1" the url is used as a web address, and with type "2" the url is
                // read as a numeric product ID. Any other type makes the tap do nothing.
                switch (type) {
                    case "1":
                        CommonRouter.navigateToCommonWebView(mContext, url,false, true,true,"40");
                        break;
                    case "2":
                        // A url that is not a whole number, such as "abc", makes parseInt throw,
                        // and the tap is then ignored with no message.
                        try {
                            int productId= Integer.parseInt(url);
                            CommonRouter.navigateToProductDetail(mContext, productId,"","首页_分类","40");
                        }catch (Exception e){
                        }
                        break;
                }
            }
        });
    }
}
