/*
 * Constructs the item binding by mapping the layout's views into a five-entry array and tracking
 * one dirty flag. mapBindings fills slot 0 with the root ConstraintLayout and slots 1 to 4 with
 * the views listed in sViewsWithIds. The constructor passes those slots to the superclass, then
 * invalidates to schedule a first rebind. executeBindings only resets the flag because nothing is
 * bound from variables or observed fields.
 */
package com.jalnerex.recommend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.common.core.refeshload.besselcurve.BesselCurveClassicsHeader;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.recommend.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragmentItemBindingImpl extends RecommendFragmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 belongs to the root view, giving 5 slots in total
        // for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.v_header, 2);
        sViewsWithIds.put(R.id.sv_index_fragment, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RecommendFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array positions must match the ids above: 1 refresh layout, 2 header, 3 status view,
        // 4 list, reordered here to the superclass parameter order.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (MultipleStatusView) bindings[3]
            , (BesselCurveClassicsHeader) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root so it can be
        // looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags after a requested rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the same lock that invalidateAll uses, so a concurrent
        // invalidation either lands before the read or survives the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
