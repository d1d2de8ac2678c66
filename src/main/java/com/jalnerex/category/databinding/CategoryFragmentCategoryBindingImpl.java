/*
 * Builds the category page binding from the root and the three views with ids: mapBindings fills
 * an array by the slots of the static map, and the private constructor casts the entries and hands
 * them to the base fields. Only a dirty flag moves: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.jalnerex.category.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import com.jalnerex.common.views.MultipleStatusView;

import com.jalnerex.category.R;

public class CategoryFragmentCategoryBindingImpl extends CategoryFragmentCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id -> slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_statue_view, 1);
        sViewsWithIds.put(R.id.rl_level_first, 2);
        sViewsWithIds.put(R.id.rl_level_second, 3);
    }
    private final LinearLayout mboundView0;

    public CategoryFragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: svStatueView is bindings[1] because
        // R.id.sv_statue_view maps to 1, yet it is the last argument.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (MultipleStatusView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its layout tag was cleared, so the root can be
        // mapped back to this binding.
        setRootTag(root);
        // mDirtyFlags was all ones from its initializer; this sets it to 1, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: only the flags are taken and cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
