/*
 * Concrete binding for the same layout, with no variables. The static table gives each view id a
 * slot in the array that mapBindings fills, the constructor hands three slots to the superclass
 * fields and keeps the root RelativeLayout. Since nothing is bound, the dirty flag is only set and
 * cleared, and executeBindings changes no view.
 */
package com.jalnerex.rank.databinding;

import android.view.View;

import com.jalnerex.rank.R;

public class RankFragmentSecondListBindingImpl extends RankFragmentSecondListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is always the root, so the ids take slots 1 to 3; the constructor reads the same
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.sv_status_view, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public RankFragmentSecondListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RankFragmentSecondListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since the layout observes no fields; onFieldChange is therefore never
        // relevant.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so a concurrent invalidateAll is not lost;
            // no view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
