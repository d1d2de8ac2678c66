/*
 * Renders the sale-meeting section of the vlayout page, one block per SaleMeetingBean. Each block
 * shows the bean's name and a horizontal strip of its products, and only the last block shows a
 * divider. The item count is taken from the list at construction, and positions index straight
 * into that list. Each block's nested RecyclerView is set up once by initItemList and refilled on
 * later binds. Tapping a block starts the special-sale product list activity through the CC
 * component bus.
 */
package com.jalnerex.special_sale.adapter;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.billy.cc.core.component.CC;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class SaleMeetingAdapter extends BaseDelegateAdapter {

    private final List<SpecialSaleCatePojo.SaleMeetingBean> mDatas;

    public SaleMeetingAdapter(BaseActivity context,
                              LayoutHelper layoutHelper, int viewType,
                              List<SpecialSaleCatePojo.SaleMeetingBean> datas) {
        // The item count is fixed here from datas.size(), so any position later passed to
        // onBindViewHolder has to stay within mDatas.
        super(context, layoutHelper, R.layout.tm_item_sales_metting, datas.size(), viewType);
        mDatas = datas;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        View view = helper.itemView.findViewById(R.id.v_divider);
        // Example: with 3 beans, position 2 shows the divider and positions 0 and 1 hide it. Both
        // branches set the visibility, so a recycled view never keeps the other state.
        if (position == mDatas.size() - 1) {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }


        SpecialSaleCatePojo.SaleMeetingBean bean = mDatas.get(position);
        helper.setText(R.id.tv_title, bean.getName());

        List<SpecialSaleCatePojo.SaleMeetingBean.ListBean> items = bean.getList();

        RecyclerView rvItems = helper.itemView.findViewById(R.id.rl_items);
        initItemList(rvItems, items);

        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick())
                return;
            // The whole bean is serialized with the shared Gson instance under key_get_cate_pojo,
            // so the started activity receives it only as that JSON string.
            CCHelper.create(CC.obtainBuilder(CCR.SpecialSaleComponent.NAME)
                    .setActionName("action_star_specialsale_product_list_activity")
                    .addParam("key_get_cate_pojo", GsonConverter.getGson().toJson(bean)))
                    .subscribe();
        });

    }

    /**
     * The adapter check runs the setup only on the first bind of a given RecyclerView. Recycled
     * views take the else branch, which keeps the item decoration from being added again on every
     * bind.
     */
    private void initItemList(RecyclerView rvItems, List<SpecialSaleCatePojo.SaleMeetingBean.ListBean> items) {
        if (rvItems.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvItems.setLayoutManager(layoutManager);

            rvItems.addItemDecoration(new RecyclerView.ItemDecoration() {

                private final int SPACE = SizeUtil.dp2px(5);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every child after the first gets 5 dp on its left, so tiles are spaced apart
                    // without a leading gap before the first one.
                    outRect.left = SPACE;
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.left = 0;
                    }
                }
            });
            SaleMeetingItemAdapter adapter = new SaleMeetingItemAdapter(items);
            rvItems.setAdapter(adapter);
        } else {
            SaleMeetingItemAdapter adapter = (SaleMeetingItemAdapter) rvItems.getAdapter();
            adapter.setNewData(items);
        }
    }
}
