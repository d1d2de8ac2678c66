/*
 * Connects an inflated main_test tree to MainTestBinding's fields, using the same slot layout as
 * the bottom navigation binding. Construction resolves views once through mapBindings into a
 * seven-slot array, casts slots 1 to 6 into the superclass, untags the ConstraintLayout root and
 * schedules a first rebind. mDirtyFlags, guarded by this object's lock, is the only shared state.
 * invalidateAll sets bit 0, hasPendingBindings tests for nonzero and executeBindings swaps it back
 * to 0 without touching any view.
 */
package com.jalnerex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalnerex.R;

public class MainTestBindingImpl extends MainTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bl_bottombar, 1);
        sViewsWithIds.put(R.id.bi_homepage, 2);
        sViewsWithIds.put(R.id.bi_category, 3);
        sViewsWithIds.put(R.id.bi_newupper, 4);
        sViewsWithIds.put(R.id.bi_special_sale, 5);
        sViewsWithIds.put(R.id.bi_user_center, 6);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public MainTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six mapped ids, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[3]
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[2]
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[4]
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[5]
            , (com.jalnerex.views.bottom.BottomBarItem) bindings[6]
            , (com.jalnerex.views.bottom.BottomBarLayout) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bit, since bit 0 is this binding's only flag;
            // requestRebind is called after the lock is released.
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
