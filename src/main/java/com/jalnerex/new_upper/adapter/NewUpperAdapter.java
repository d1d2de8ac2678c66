/*
 * Feeds a staggered-grid section of a vlayout list where row 0 is always a banner that opens the
 * rank page. Rows 1 to n show the products, so item count is the list size plus one and each row
 * reads item position minus one. The adapter keeps the list it was handed, not a copy. submitList
 * swaps in a new list with a full refresh, while addList appends to the list it already holds.
 */
package com.jalnerex.new_upper.adapter;

import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.new_upper.R;
import com.jalnerex.new_upper.data.pojo.NewUpperPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class NewUpperAdapter extends BaseDelegateAdapter {

    private String adzoneIden;

    private List<NewUpperPojo.ItemsBean> datas;

    public NewUpperAdapter(BaseActivity mContext, LayoutHelper layoutHelper, int viewType,
                           List<NewUpperPojo.ItemsBean> list, String adzoneIden) {
        super(mContext, layoutHelper, R.layout.new_upper_list_item, list.size(), viewType);
        datas = list;
        this.adzoneIden = adzoneIden;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the banner row, so an empty product list still shows one row.
        return datas.size() + 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position 0 is the rank page banner, the products follow it
        if (position == 0) {
            // Views are recycled between the banner and product rows, so each branch sets both
            // containers' visibility and its own click listener.
            holder.setVisible(R.id.il_adver, true);
            holder.setVisible(R.id.cl_items,false);
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Utils.isFastClick is checked first so that a repeated tap does nothing.
                if (Utils.isFastClick()) return;
                GIOUtil.trackNomalEvent("DailyNew_Rank_Page_View");
                CommonRouter.navigateToRankPage(mContext, adzoneIden);
            });
        } else {
            holder.setVisible(R.id.cl_items,true);
            holder.setVisible(R.id.il_adver, false);
            NewUpperPojo.ItemsBean item = getItem(position);
            ImageView picView = holder.itemView.findViewById(R.id.iv_pic);
            GlideApp.with(mContext)
                    .load(item.getPic_url())
                    .placeholder(com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square)
                    .error(com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square)
                    .into(picView);

            // The video icon shows only when is_video equals 1; any other value hides it.
            holder.setVisible(R.id.iv_video, 1 == item.getIs_video());
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_money, item.getCoupon_price());
            holder.setText(R.id.tv_content, item.getIntro());
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) return;
                // Integer.parseInt requires the id to be a decimal integer string and throws
                // NumberFormatException otherwise.
                CommonRouter.navigateToProductDetail(mContext,
                        Integer.parseInt(item.getId()), "",
                        "上新页",adzoneIden);
            });
        }
    }

    private NewUpperPojo.ItemsBean getItem(int position) {
        // Offsets past the banner: row 1 reads index 0 and row n reads index n-1. Position 0 must
        // never reach here.
        return datas.get(position - 1);
    }

    public void addList(List<NewUpperPojo.ItemsBean> list) {
        // datas is the list last handed in, so that same list grows as well. One insert
        // notification is sent per item, at its row (the banner is row 0).
        for (NewUpperPojo.ItemsBean itemsBean : list) {
            // Example: with 4 products, the added one takes index 4 and row 5, which is the value
            // datas.size() returns once it has been added.
            datas.add(itemsBean);
            notifyItemInserted(datas.size());
        }
    }


    public void submitList(List<NewUpperPojo.ItemsBean> data) {
        datas = data;
        notifyDataSetChanged();
    }
}
