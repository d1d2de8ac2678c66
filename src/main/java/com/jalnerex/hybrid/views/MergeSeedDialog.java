/*
 * First step of the merge chain: shows seed avatars in a five-column grid with the seed count.
 * Invite opens the share page and leaves the dialog open. Close dismisses it and opens
 * MergeLeafDialog when leaves were earned. Each step opens only the next one, so a result with 0
 * leaves and 3 cabbages ends at this dialog and never reaches the cabbage step.
 */
package com.jalnerex.hybrid.views;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.data.pojo.DialogPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.NestingRecyclerView;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.adapter.HeadImgAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class MergeSeedDialog extends BaseDialog {

    private ImageView ivClose;
    private TextView tvSeedCount, tvInviteFriend;
    private NestingRecyclerView recyclerView;

    private DialogPojo mResult;

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_merge_seed_dialog;
    }

    public MergeSeedDialog(BaseActivity context, DialogPojo pojo) {
        super(context);
        mResult = pojo;
        ivClose = findViewById(R.id.ivClose);
        tvSeedCount = findViewById(R.id.tvSeedCount);
        tvInviteFriend = findViewById(R.id.tvInviteFriend);
        recyclerView = findViewById(R.id.gvContent);

        ivClose.setOnClickListener(this);
        tvInviteFriend.setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(new HeadImgAdapter(mContext, pojo.getSeed_avatars()));
        tvSeedCount.setText("+" + mResult.getBaicai_seed_count());
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);

        // Navigates without dismissing, so the dialog is still showing on return.
        if (v.getId() == R.id.tvInviteFriend) {
            //邀请数据，来源customType
            CommonRouter.navigateToSharePage(mContext, new SharePojo().setCustomType("2"));
        } else if (v.getId() == R.id.ivClose) {
            dismiss();
            // Only a positive leaf count moves on to the leaf step.
            if (mResult.getBaicai_leaf_count() > 0) {
                new MergeLeafDialog(mContext, mResult).show();
            }
        }
    }
}
