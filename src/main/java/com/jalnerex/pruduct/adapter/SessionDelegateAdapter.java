/*
 * A one-row section that holds a horizontal list of session chips and opens the flash-sale page
 * for the tapped session. The sessions list is given once, at construction, and is not reloaded.
 */
package com.jalnerex.pruduct.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.SessionsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SessionDelegateAdapter extends BaseDelegateAdapter {

    private List<SessionsBean> mSessionList = new ArrayList<>();
    private SessionAdapter mSessionAdapter;

    public SessionDelegateAdapter(BaseActivity context, List<SessionsBean> sessionsBeans, LayoutHelper layoutHelper, int count, int viewType) {
        super(context, layoutHelper, R.layout.product_seckill_sessions, count, viewType);
        // The caller's list replaces the empty default and is kept by reference.
        mSessionList = sessionsBeans;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerViewTime);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        mSessionAdapter = new SessionAdapter(mContext);
        mSessionAdapter.setNewData(mSessionList);
        recyclerView.setAdapter(mSessionAdapter);

        mSessionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This position is the index of the tapped chip and hides the outer one. The
                // chip's id is passed to CommonRouter along with the fixed arguments 0 and "34".
                SessionsBean bean = (SessionsBean) adapter.getData().get(position);
                CommonRouter.navigateToSeckill(mContext,0,bean.getId(),"34");
            }
        });
    }
}
