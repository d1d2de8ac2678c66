/*
 * Concrete binding for the video fragment layout. Its public constructor runs mapBindings over the
 * inflated tree into a two-slot array: slot 0 is the root FrameLayout and slot 1 is the JzvdStd
 * player, passed up as videoView. One dirty bit in mDirtyFlags, guarded by the object's lock,
 * tracks a pending rebind. invalidateAll sets the bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it while updating no view.
 */
package com.jalnerex.pageviewer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.pageviewer.R;

public class PageViewerFragmentVideoBindingImpl extends PageViewerFragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one id-bearing view, so slot 1 is its slot and the array size passed to mapBindings
        // is 2.
        sViewsWithIds.put(R.id.video_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PageViewerFragmentVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageViewerFragmentVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.jzvd.JzvdStd) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag mapBindings relied on; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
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

    /**
     * Any id and value are accepted, nothing is stored, and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Read and reset under the lock, so a concurrent invalidateAll either lands before the
        // reset or leaves the bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
