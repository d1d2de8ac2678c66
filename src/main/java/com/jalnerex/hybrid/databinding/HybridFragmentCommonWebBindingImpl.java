/*
 * Binds a fragment layout whose root ConstraintLayout holds a MultipleStatusView and a WebView,
 * and hands those three views to the base class as public fields. The public constructor lets
 * mapBindings fill a three-slot array from the view tree. The private constructor casts each slot,
 * tags the root and calls invalidateAll, which schedules a rebind. There are no variables or
 * observed fields, so executeBindings only clears the dirty flags.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.hybrid.R;
import com.tencent.smtt.sdk.WebView;

public class HybridFragmentCommonWebBindingImpl extends HybridFragmentCommonWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.wv_webview, 2);
    }

    public HybridFragmentCommonWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root slot plus the two ids mapped above, so the count and the map
        // must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HybridFragmentCommonWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MultipleStatusView) bindings[1]
            , (WebView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root, before setRootTag marks the root
        // with this binding.
        this.clWebviewContainer.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
