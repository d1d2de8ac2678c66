/*
 * The concrete binding for rank_fragment_list. It places the root and three views with ids into a
 * 4-slot array and passes them to the superclass in its parameter order, keeping the root
 * RelativeLayout here. With no variables, a rebind only clears a dirty flag.
 */
package com.jalnerex.rank.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.rank.R;

public class RankFragmentListBindingImpl extends RankFragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and the three ids take slots 1 to 3, which gives the array size of
        // 4. rl_content is slot 3 but is the second constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.sv_status_view, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
    }

    private long mDirtyFlags = -1L;

    /**
     * The root RelativeLayout from slot 0, which the superclass has no field for.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RankFragmentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RankFragmentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is refreshLayout, rlContent, svStatusView, which takes slots 1, 3 and 2 to
        // match the superclass parameters.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // There are no variable fields to assign, so true is returned for every id and nothing is
        // stored.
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
            // Reads and zeroes the flags under one lock. No view depends on them, so the copy is
            // not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
