/*
 * Implements the head binding. It maps eight ids to slots 1 to 8, takes the root ConstraintLayout
 * from slot 0, and passes the typed views to the base constructor. There are no observed fields
 * and no view updates in executeBindings, so the single dirty bit only records that a rebind was
 * requested. invalidateAll sets it at the end of construction and executeBindings clears it.
 * Inside the exclusive custom layout, the outer binding calls invalidateAll, hasPendingBindings
 * and executeBindingsOn on this one.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.pruduct.R;

public class ProductActivityExclusiveHeadBindingImpl extends ProductActivityExclusiveHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot. For example, R.id.tvName maps to 3, and bindings[3] is passed
        // as tvName.
        sViewsWithIds.put(R.id.rlHead, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llFirst, 4);
        sViewsWithIds.put(R.id.tvCanCustomCount, 5);
        sViewsWithIds.put(R.id.llSecond, 6);
        sViewsWithIds.put(R.id.tvHaveCustomCount, 7);
        sViewsWithIds.put(R.id.tvRemainCount, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ProductActivityExclusiveHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: slot 0 is the tagged root and slots 1 to 8 come from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductActivityExclusiveHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, rlHead is slot 1 but the
        // fourth view argument, so each cast has to match its parameter's position, not its slot
        // number.
        super(bindingComponent, root, 0
            , (com.jalnerex.common.views.imageview.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, before setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes exactly 0x1 after
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass was requested. This is the value the exclusive custom
            // binding sees when it asks the head for pending work.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means hasPendingBindings returns false
            // as soon as this pass starts.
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
