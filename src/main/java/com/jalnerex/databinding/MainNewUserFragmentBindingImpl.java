/*
 * Binds the new-user fragment layout, whose only tracked view is its FrameLayout root. Because
 * sViewsWithIds is null, mapBindings fills a one-slot array holding just the root. The constructor
 * untags the root, records the binding on it and marks a first pass. executeBindings then only
 * resets the dirty flag, since no variables or observed fields exist.
 */
package com.jalnerex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class MainNewUserFragmentBindingImpl extends MainNewUserFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means there are no child ids to look up, so only the root lands in the array.
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = -1L;
    public MainNewUserFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainNewUserFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
        // Returns true for any id and ignores the value, as the layout declares no variables.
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
