/*
 * Binds a single-image home module card that, when tapped, sends one analytics event and opens the
 * module's link in the common web view. The backdrop follows com_type, and the picture and link
 * both come from the module bean held since construction.
 */
package com.jalnerex.recommend.adapter.index;

import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 0成本购
 *
 */

public class ZeroBuyAdapter extends BaseDelegateAdapter {
    private HomePojo.ModuleBean moduleBean;

    public ZeroBuyAdapter(BaseActivity mContext, LayoutHelper layoutHelper, int itemType, int layoutCount,HomePojo.ModuleBean moduleBean) {
        super(mContext, layoutHelper, R.layout.recommend_zero_buy, itemType, layoutCount);
        this.moduleBean = moduleBean;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only 1, 2 and 3 set a backdrop; other values leave the background untouched by this
        // method.
        int comType = moduleBean.getCom_type();
        if (1 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_nomal);
        } else if (2 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_downside);
        } else if (3 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_upside);
        }
        ImageView ivPic = holder.itemView.findViewById(R.id.iv_pic);
        GlideHelper.load(mContext, moduleBean.getImages(), ivPic, R.drawable.recommend_shape_holder_newuser);
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Taps that Utils.isFastClick() flags skip both the event and the navigation.
            if (Utils.isFastClick()) {
                return;
            }
            trackEvent();
            CommonRouter.navigateToCommonWebView(mContext, moduleBean.getImages_url(), false, true, false, "31");
        });
    }

    private void trackEvent() {
        // The event name is the same one NewUserAdapter sends on its click, so taps on both cards
        // count under one event.
        GIOUtil.trackNomalEvent("Android_Home_Newuser_Click");
    }
}
