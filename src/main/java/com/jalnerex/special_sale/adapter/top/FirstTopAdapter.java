/*
 * Renders the special-sale block for the coupon group held in pre99: a horizontally scrolling row
 * of that group's products and a look-more link. onBindViewHolder builds the inner
 * FirstTopItemsAdapter from pre99 on the first bind of a view. It also makes the look-more panel
 * on the last product cell fire the same click as the link. Both paths end in one component call
 * that opens the coupon details action with pre99's title and the code "99".
 */
package com.jalnerex.special_sale.adapter.top;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.billy.cc.core.component.CC;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FirstTopAdapter extends BaseDelegateAdapter {

    /**
     * Group data given at construction. Its list feeds the inner product row, and its title goes
     * both to that adapter and to the details screen.
     */
    private SpecialSaleCatePojo.PreferentialBean.PreBean pre99;


    public FirstTopAdapter(BaseActivity baseActivity, LayoutHelper layoutHelper, int spanSize, SpecialSaleCatePojo.PreferentialBean.PreBean pre99) {
        super(baseActivity, layoutHelper, R.layout.tm_item_first_top, 1, spanSize);
        this.pre99 = pre99;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // rl_content is the nested RecyclerView that holds the product cells.
        RecyclerView rvContent = holder.itemView.findViewById(R.id.rl_content);
        // The layout manager and inner adapter are created only on the first bind of this item
        // view; a later bind of the same view keeps them and passes no new data.
        if (rvContent.getAdapter() == null) {
            LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
            linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(linearLayout);
            // pre99 must be non-null here, because its list and title are read without a check.
            FirstTopItemsAdapter firstTopItemsAdapter = new FirstTopItemsAdapter(pre99.getList(), pre99.getTitle());
            // The look-more panel of the last product cell does what the look-more link does.
            firstTopItemsAdapter.setOnItemChildClickListener((adapter, view, itemPosition) -> {
                if (view.getId() == R.id.rlLookMore) {
                    // performClick runs the listener set below on tm_textview2, so the fast-click
                    // check and the navigation are shared. The view is looked up at click time, so
                    // this reaches the listener from the latest bind.
                    holder.itemView.findViewById(R.id.tm_textview2).performClick();
                }
            });
            rvContent.setAdapter(firstTopItemsAdapter);
        }
        // 查看更多点击
        holder.itemView.findViewById(R.id.tm_textview2).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Returns without navigating when Utils.isFastClick() returns true.
            if (Utils.isFastClick()) return;
            // Builds a CC call to the special-sale component naming the coupon details action,
            // with pre99's title as the page title and "99" under key_get_coupons.
            CCHelper.create(CC.obtainBuilder(CCR.SpecialSaleComponent.NAME)
                    .setActionName("action_star_coupon_details_activity")
                    .addParam("key_get_coupon_page_title", pre99.getTitle())
                    .addParam("key_get_coupons", "99")
            ).subscribe();
        });
    }
}
