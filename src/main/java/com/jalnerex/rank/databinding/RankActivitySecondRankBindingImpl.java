/*
 * The concrete binding for rank_activity_second_rank. It fills a 23-slot array with the root and
 * its 22 views that have ids, reorders the slots into the superclass constructor's parameter
 * order, and keeps the root RelativeLayout itself. With no variables, its rebind cycle only
 * toggles a dirty flag under a lock.
 */
package com.jalnerex.rank.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.rank.R;

public class RankActivitySecondRankBindingImpl extends RankActivitySecondRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 22 ids fill slots 1 to 22 and the root takes slot 0, which gives the array size of
        // 23. cl_actionbar is a child here with its own slot (1) rather than the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.iv_bg_background, 6);
        sViewsWithIds.put(R.id.iv_bg_foreground, 7);
        sViewsWithIds.put(R.id.rl_tag_parent, 8);
        sViewsWithIds.put(R.id.ll_tag, 9);
        sViewsWithIds.put(R.id.tv_tag_1, 10);
        sViewsWithIds.put(R.id.tv_tag_2, 11);
        sViewsWithIds.put(R.id.v_divider_1, 12);
        sViewsWithIds.put(R.id.rl_tag, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.clSlideTip, 15);
        sViewsWithIds.put(R.id.tvSlideTip, 16);
        sViewsWithIds.put(R.id.ivLeftArrow, 17);
        sViewsWithIds.put(R.id.ivFinger, 18);
        sViewsWithIds.put(R.id.vp_content, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
        sViewsWithIds.put(R.id.rl_top_view, 22);
    }

    /**
     * Starts at -1 (all bits set), then becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root from slot 0. The superclass has no field for it, so it is held here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RankActivitySecondRankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RankActivitySecondRankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers do not follow the parameter order. For example, ivFinger is slot 18 and
        // ivLeftArrow is slot 17, but ivFinger comes first in the parameters, so bindings[18] is
        // passed before bindings[17].
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.jalnerex.rank.views.VerticalScrollview) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (com.jalnerex.rank.views.NoScrollViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be looked up from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the same lock as executeBindings' read-and-clear, so the two cannot
                // interleave across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so nothing is kept, and any id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. The copy is not used because no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
