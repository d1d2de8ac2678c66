/*
 * Shows the sale page's sticky category strip as a single row. Binding sets up a horizontal list
 * backed by CateItemAdapter, which shares the category list and fragment passed in here. The bound
 * content view is kept so that onPageScroll can later switch its background between the sticky
 * color and the normal color.
 */
package com.jalnerex.special_sale.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.view.fragment.SpecialSaleFragment;

import java.util.List;

public class CateAdapter extends BaseDelegateAdapter {

    /**
     * Kept as the sticky type rather than the base LayoutHelper, because onPageScroll asks it
     * whether the row is stuck right now.
     */
    private StickyLayoutHelper layoutHelper;
    private SpecialSaleFragment mFragment;
    private final List<SpecialSaleCatePojo.CateBean> mDatas;
    /**
     * Null until the first bind, and onPageScroll does nothing while it is null.
     */
    private View mClContent;


    public CateAdapter(BaseActivity activity, StickyLayoutHelper layoutHelper, int viewType, SpecialSaleFragment fragment, List<SpecialSaleCatePojo.CateBean> catePojoList) {
        super(activity, layoutHelper, R.layout.tm_item_cate, 1, viewType);
        this.layoutHelper = layoutHelper;
        this.mFragment = fragment;
        this.mDatas = catePojoList;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        mClContent = holder.itemView.findViewById(R.id.cl_content);
        RecyclerView rlCates = holder.itemView.findViewById(R.id.rl_cates);
        // The inner adapter is built only once per strip view. A rebind therefore keeps the
        // existing CateItemAdapter and its selected tab instead of resetting the selection.
        if (rlCates.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlCates.setLayoutManager(linearLayoutManager);
            CateItemAdapter cateItemAdapter = new CateItemAdapter(mDatas, mFragment, rlCates, linearLayoutManager);
            rlCates.setAdapter(cateItemAdapter);
        }
    }

    /**
     * 页面变化，背景色变化
     */
    public void onPageScroll() {
        if(mClContent == null){
            return ;
        }
        if (layoutHelper.isStickyNow()) {
            mClContent.setBackgroundColor(Color.WHITE);
        } else {
            mClContent.setBackgroundColor(Color.parseColor("#F4F4F4"));
        }
    }

}
