/*
 * Binds the guide layout's title, description and two image views to typed fields, and keeps a
 * one-bit dirty flag that drives rebinds. The public constructor has the data binding library walk
 * the inflated tree into a five-slot array. The private constructor casts those slots into the
 * superclass fields, then marks everything dirty so the next frame runs executeBindings, which
 * only clears the flag.
 */
package com.jalnerex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalnerex.R;

public class MainGuideThirdFragmentBindingImpl extends MainGuideThirdFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these ids take 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.ivImageBg, 3);
        sViewsWithIds.put(R.id.ivImageBg1, 4);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public MainGuideThirdFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 5 covers the root plus the four mapped ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainGuideThirdFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 3 and 4 are the
        // images, 2 the CSSTextView, 1 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.jalnerex.common.views.csstextview.CSSTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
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
