/*
 * Connects an inflated bottom navigation tree to the fields of MainLayoutBottomNavigationBinding.
 * Construction walks the tree once via mapBindings into a seven-slot array, hands the six tagged
 * views to the superclass, clears the root tag and schedules a first pass. mDirtyFlags is the only
 * mutable state. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under this object's lock.
 */
package com.jalnerex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalnerex.R;

public class MainLayoutBottomNavigationBindingImpl extends MainLayoutBottomNavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; these six ids take 1 to 6, so the array needs 7 entries.
        sViewsWithIds.put(R.id.bl_bottombar, 1);
        sViewsWithIds.put(R.id.bi_homepage, 2);
        sViewsWithIds.put(R.id.bi_category, 3);
        sViewsWithIds.put(R.id.bi_newupper, 4);
        sViewsWithIds.put(R.id.bi_special_sale, 5);
        sViewsWithIds.put(R.id.bi_user_center, 6);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    public MainLayoutBottomNavigationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainLayoutBottomNavigationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the superclass takes biCategory before biHomepage; the order
        // matches the parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[3]
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[2]
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[4]
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[5]
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[6]
            , (com.jalnerex.views.bottom.BottomBarLayout) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then ties root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
