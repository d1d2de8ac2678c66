/*
 * Shows leaf avatars in a five-column grid with the leaf count, as a middle step of the merge
 * chain. On receive it closes, and when the same result holds any cabbages it opens
 * MergeBaiCaiDialog with that result.
 */
package com.jalnerex.hybrid.views;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.data.pojo.DialogPojo;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.adapter.HeadImgAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class MergeLeafDialog extends BaseDialog {

    private RecyclerView recyclerView;
    private TextView tvSeedCount;

    /**
     * Kept whole so the next dialog receives the same result.
     */
    private DialogPojo mResult;

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_merge_leaf_dialog;
    }

    public MergeLeafDialog(BaseActivity context, DialogPojo pojo) {
        super(context);
        mResult = pojo;
        tvSeedCount = findViewById(R.id.tvSeedCount);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.tvReceive).setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(new HeadImgAdapter(mContext, pojo.getLeaf_avatars()));
        tvSeedCount.setText("+" + pojo.getBaicai_leaf_count());
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.tvReceive) {
            dismiss();
            // A cabbage count of 0 or less ends the chain here.
            if (mResult.getBaicai_count() > 0) {
                new MergeBaiCaiDialog(mContext, mResult).show();
            }
        }
    }
}
