/*
 * The concrete binding for rank_activity_rank. It collects the layout's views with ids into an
 * array and hands them to the superclass constructor in that class's parameter order. There are no
 * variables or observed fields, so a rebind only sets and clears a dirty flag and updates no view.
 */
package com.jalnerex.rank.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.rank.R;

public class RankActivityRankBindingImpl extends RankActivityRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and slot 0 is the root. Nine ids
        // plus the root give the array size of 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_rank_title, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.sv_status_view, 4);
        sViewsWithIds.put(R.id.tv_frist_tag, 5);
        sViewsWithIds.put(R.id.v_devider_tag_star, 6);
        sViewsWithIds.put(R.id.rl_tag, 7);
        sViewsWithIds.put(R.id.v_devider_tag_end, 8);
        sViewsWithIds.put(R.id.vp_content, 9);
    }

    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public RankActivityRankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RankActivityRankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, rl_tag is in slot 7
        // but is the third view argument, so bindings[7] is passed third. The root in slot 0
        // becomes clActionbar.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[9]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so the binding
        // can be found from that view later.
        this.clActionbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the read-and-clear in executeBindings
        // when they run on different threads.
        synchronized(this) {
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
        // This class has no variable fields, so the value is not stored, and true is returned for
        // any id.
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
            // Reads and zeroes the flags under a single lock, so an invalidateAll that runs
            // afterwards sets them again. The copied value is not used because there is nothing to
            // update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
