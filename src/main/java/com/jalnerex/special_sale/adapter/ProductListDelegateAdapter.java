/*
 * Renders the product rows of the delegate page from a list it holds directly. Binding fills a
 * card with rounded corners, prices, the coupon amount and a labeled title. A click opens the
 * product detail page with a channel id read from global preferences at click time. setNewData
 * swaps in a new list and refreshes everything, while addMoreData appends to the current list in
 * place.
 */
package com.jalnerex.special_sale.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.CommonUtil;
import com.jalnerex.common.util.FormatUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ProductListDelegateAdapter extends BaseDelegateAdapter {

    /**
     * The list passed in is stored as the same reference, so addMoreData also grows the caller's
     * list.
     */
    private List<CateDetailsPojo.CateDetailsBean> mDatas;

    public ProductListDelegateAdapter(BaseActivity activity,LayoutHelper layoutHelper,int viewType, List<CateDetailsPojo.CateDetailsBean> datas) {
        // The size passed here is read once; getItemCount below reads the live list instead.
        super(activity, layoutHelper, R.layout.tm_layout_product_list_item0, datas.size(),viewType);
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // Reading the list on each call lets setNewData and addMoreData change the row count.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        CateDetailsPojo.CateDetailsBean item = mDatas.get(position);

        ImageView ivProductPic = helper.itemView.findViewById(R.id.iv_product_pic);
        TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        ImageView ivLabel = helper.itemView.findViewById(R.id.iv_lable);
        TextView tvCouponPrice = helper.itemView.findViewById(R.id.tvCouponPrice);
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tvOriginalPrice);

        TextView tvCouponMoney = helper.itemView.findViewById(R.id.tvCouponMoney);

        tvCouponPrice.setText(item.getCoupon_price());
        tvOriginalPrice.setText(FormatUtil.formatPrice(item.getPrice()));
        tvCouponMoney.setText(CommonUtil.getIntStr(item.getQuan()));
        tvOriginalPrice.getPaint().setFlags(17);



        //设置商品标题
        LabelUtil.setUpLabelNew(ivLabel, tvTitle, item.getLable_type(), item.getTitle());

        GlideHelper.load(mContext, item.getPic_url(), ivProductPic, R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL));

        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) {
                return;
            }
            int itemId = Integer.parseInt(item.getId());
            // Falls back to "51" when the key_adzone_iden preference is unset.
            String adzoneIden = SPCacheHelper.getGlobaSP(AppUtil.getApp()).getString("key_adzone_iden", "51");
            CommonRouter.navigateToProductDetail(mContext, itemId, "","特卖页",adzoneIden);
        });
    }

    public void setNewData(List<CateDetailsPojo.CateDetailsBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void addMoreData(List<CateDetailsPojo.CateDetailsBean> list) {
        int oldSize = mDatas.size();
        mDatas.addAll(list);
        // Announces only the new tail. For example, with 20 rows and 10 added, rows 20 to 29 are
        // inserted.
        notifyItemRangeInserted(oldSize,list.size());
    }
}
