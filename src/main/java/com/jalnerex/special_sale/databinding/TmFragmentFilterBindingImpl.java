/*
 * Fills the filter binding's view fields from the inflated tm_fragment_filter layout and keeps a
 * dirty flag for rebinding. The constructor maps ids to slots, hands the cast views to the
 * superclass, then calls invalidateAll so one binding pass is scheduled. executeBindings clears
 * the flag, after which hasPendingBindings returns false.
 */
package com.jalnerex.special_sale.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalnerex.special_sale.R;

public class TmFragmentFilterBindingImpl extends TmFragmentFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout root itself is slot 0 and becomes llFilter, so the four text views take
        // slots 1 to 4, matching the size 5 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAll, 1);
        sViewsWithIds.put(R.id.tv59, 2);
        sViewsWithIds.put(R.id.tv99, 3);
        sViewsWithIds.put(R.id.tv199, 4);
    }

    public TmFragmentFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TmFragmentFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order (llFilter, tv199, tv59, tv99, tvAll), so the
        // indices run 0, 4, 2, 3, 1 to match the slots put in the table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llFilter.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
