/*
 * Implements the exclusive custom binding. It resolves nine slots from the inflated tree, one of
 * which holds the included head binding, and keeps that child in step with itself. Dirty bit 0x2
 * stands for this layout, and bit 0x1 records whole-object changes reported by the head through
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on includeTop, so driving the outer binding also drives the head.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.pruduct.BR;
import com.jalnerex.pruduct.R;

public class ProductActivityExclusiveCustomBindingImpl extends ProductActivityExclusiveCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the slot count given to mapBindings. The view in slot 1 contains one
        // include of product_activity_exclusive_head, and that include's binding goes into slot 2.
        // This is why bindings[2] is cast to ProductActivityExclusiveHeadBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"product_activity_exclusive_head"},
            new int[] {2},
            new int[] {R.layout.product_activity_exclusive_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots run from 3 to 8. Slots 0, 1 and 2 are the root, the LinearLayout holding
        // the include, and the include's binding.
        sViewsWithIds.put(R.id.cl_actionbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.sv_status_view, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ProductActivityExclusiveCustomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductActivityExclusiveCustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for includeTop, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (com.jalnerex.pruduct.databinding.ProductActivityExclusiveHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the include's container are kept only so their binding tags can be cleared.
        // Neither is exposed by the base class.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this layout's bit. The head's own flags are reset by the invalidateAll
                // call on includeTop that follows.
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the head uses the same lifecycle owner as this binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTop. Any other id falls through and returns false, which
                // asks for no rebind.
                return onChangeIncludeTop((com.jalnerex.pruduct.databinding.ProductActivityExclusiveHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.jalnerex.pruduct.databinding.ProductActivityExclusiveHeadBinding includeTop, int fieldId) {
        // Only a whole-object change of the head (BR._all) sets bit 0x1 and returns true. A
        // specific field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs the child's pending bindings within this pass, so the head refreshes together with
        // its container.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
