/*
 * Builds the concrete binding for the common web layout. The constructor fills a seven-slot array,
 * with slot 0 for the root and slots 1 to 6 for the views found by id, and hands those slots to
 * the parent constructor. The layout has no includes and no variables. As a result, the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one bit and
 * writes nothing to the views.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalnerex.hybrid.R;

public class HybridActivityCommonWebBindingImpl extends HybridActivityCommonWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_action_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.pg_load_progress, 5);
        sViewsWithIds.put(R.id.wv_webview, 6);
    }

    public HybridActivityCommonWebBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 slots are the root at index 0 plus six ids, so the highest index is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HybridActivityCommonWebBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which leaves
        // onFieldChange with no field ids to handle.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.smtt.sdk.WebView) bindings[6]
            );
        // Slot 0, the root ConstraintLayout, became clWebviewContainer. Its plain tag is cleared
        // before setRootTag attaches this binding to it.
        this.clWebviewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, and hasPendingBindings reports true
                // until executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock. Since no views are updated, a pass only consumes
            // the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
