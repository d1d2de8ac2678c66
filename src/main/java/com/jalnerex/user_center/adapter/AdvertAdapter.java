/*
 * Shows one banner image row for the user center and opens its target on a tap. updateAdvert
 * replaces the held banner and asks for a rebind, so onBindViewHolder always loads the current
 * image. A tap on that image goes through onClick to toAdvert, which routes by the banner's url
 * type.
 */
package com.jalnerex.user_center.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.UserCenterPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.user_center.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AdvertAdapter extends BaseDelegateAdapter implements View.OnClickListener {

    private UserCenterPojo.BannerBean bannerBean;

    AdvertAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewType, UserCenterPojo.BannerBean bannerBean) {
        super(context, layoutHelper, R.layout.user_center_item_advert, 1, viewType);
        this.bannerBean = bannerBean;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView iv_advert = holder.itemView.findViewById(R.id.iv_advert);
        GlideHelper.load(mContext, bannerBean.getImg_url(), iv_advert);
        iv_advert.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Taps that Utils.isFastClick reports as too quick after the previous one are dropped, so
        // one quick burst opens at most one page.
        if (Utils.isFastClick()) return;
        if (R.id.iv_advert == v.getId()) {
            toAdvert();
        }
    }

    private void toAdvert() {
        int url_type = bannerBean.getUrl_type();
        // Only url types 1 and 2 navigate; any other value leaves the tap without effect.
        switch (url_type) {
            case 1:
                CommonRouter.navigateToCommonWebView(mContext, bannerBean.getLink_url(), false, true, true, "56");
                break;
            case 2:
                // Type 2 reads the link as a numeric product id. A link such as "abc" makes
                // parseInt throw; the exception is swallowed and no page opens.
                try {
                    int parseInt = Integer.parseInt(bannerBean.getLink_url());
                    CommonRouter.navigateToProductDetail(mContext, parseInt, "56");
                } catch (Exception e) {
                }
                break;
        }
    }

    void updateAdvert(UserCenterPojo.BannerBean bannerBean) {
        this.bannerBean = bannerBean;
        notifyDataSetChanged();
    }
}
