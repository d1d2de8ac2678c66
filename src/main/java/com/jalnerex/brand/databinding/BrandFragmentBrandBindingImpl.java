/*
 * Binds the brand fragment layout's views to typed fields without any data variables. A static
 * table maps six view ids to slots 1 to 6 of a seven-slot array that mapBindings fills from the
 * root view, and the private constructor casts those slots into the superclass fields. Because
 * nothing is bound, setVariable, onFieldChange and executeBindings do no view work and only keep
 * the dirty-flag bookkeeping consistent.
 */
package com.jalnerex.brand.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.brand.R;
import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandFragmentBrandBindingImpl extends BrandFragmentBrandBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot index the constructor reads back, for example iv_back lands in
        // bindings[2] and is cast to ImageView; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.sv_status_view, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public BrandFragmentBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are the root plus the six id-mapped views in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BrandFragmentBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (MultipleStatusView) bindings[5]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in the id table.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the read-and-clear in executeBindings from interleaving
        // across threads.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this layout, so every variableId is reported as set and nothing is
        // stored.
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
            // The flags are snapshotted and reset under the lock, so hasPendingBindings turns
            // false; no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
