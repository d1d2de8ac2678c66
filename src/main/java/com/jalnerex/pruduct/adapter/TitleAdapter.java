/*
 * A delegate-adapter section that shows, in each of its rows, a title string fixed when the
 * section is built.
 */
package com.jalnerex.pruduct.adapter;

import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;

public class TitleAdapter extends BaseDelegateAdapter {
    private String titleStr;

    public TitleAdapter(BaseActivity context, LayoutHelper layoutHelper, int count, int viewType,String titleStr) {
        super(context, layoutHelper, R.layout.product_detail_item_title, count, viewType);
        this.titleStr=titleStr;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((TextView)holder.itemView.findViewById(R.id.tv_title)).setText(titleStr);
    }
}
