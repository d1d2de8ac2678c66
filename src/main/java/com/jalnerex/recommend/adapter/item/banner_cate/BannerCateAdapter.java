/*
 * Shows one cell per category entry with its image and name, and on tap records a tracking event
 * and opens the search list for that category. The constructor hands data.size() to the base
 * adapter as the item count, so cell positions map one to one onto indexes of cate_data, which
 * onBindViewHolder reads by position.
 */
package com.jalnerex.recommend.adapter.item.banner_cate;

import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BannerCateAdapter extends BaseDelegateAdapter {

    private List<ItemsBannerCatePojo.CateDataBean> cate_data;
    /**
     * Parent category id; it is sent as a string together with each child entry's id when
     * navigating.
     */
    private int cid;

    private BaseActivity context;
    private IHomeView mIRecommendView;

    public BannerCateAdapter(BaseActivity context, LayoutHelper helper, int viewType,
                             List<ItemsBannerCatePojo.CateDataBean> data,
                             int cid,
                             IHomeView recommendView) {
        // The item count is fixed to the list size at construction time, so an empty list produces
        // no cells.
        super(context, helper, R.layout.recommend_item_fragment_banner_cate_item, data.size(), viewType);
        this.cid = cid;
        this.context = context;
        cate_data = data;

        mIRecommendView = recommendView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemsBannerCatePojo.CateDataBean cateDataBean = cate_data.get(position);
        final ImageView mImageView = holder.itemView.findViewById(R.id.iv_pic_cate);
        Glide.with(mContext).load(cateDataBean.getCateimg()).into(mImageView);
        holder.setText(R.id.tv_cate_name,cateDataBean.getName());
        holder.itemView.setOnClickListener((v)->{
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) { //快速双击，直接返回
                return;
            }
            // The click lambda captures position, so the event names the same entry that was
            // bound, e.g. position 2 reports the name of cate_data.get(2).
            mIRecommendView.gioTrackEvent("second_classification",cate_data.get(position).getName());
            // The parent cid goes in as a string next to the tapped entry's own id.
            CommonRouter.navigateToSearchListFromCategory(mContext,String.valueOf(cid),cateDataBean.getId(),"key_index");
        });
    }
}
