/*
 * Builds the brand list binding: mapBindings gathers the root and four id views into an array, and
 * the private constructor passes them to the base class fields. With no variables or expressions,
 * rebinding only moves a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.jalnerex.category.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.jalnerex.category.views.LetterIndexView;

import com.jalnerex.category.R;

public class CategoryFragmentBrandListBindingImpl extends CategoryFragmentBrandListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id -> slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_top_tag, 2);
        sViewsWithIds.put(R.id.lv_index, 3);
        sViewsWithIds.put(R.id.tv_index_dialog, 4);
    }
    private final ConstraintLayout mboundView0;

    public CategoryFragmentBrandListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root in slot 0 plus the four ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentBrandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the map, so lvIndex is bindings[3] because R.id.lv_index maps to 3;
        // changing a map entry means changing its index here.
        super(bindingComponent, root, 0
            , (LetterIndexView) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings has read it; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(), so mDirtyFlags is all ones here;
        // invalidateAll sets it to 1 and asks for a rebind.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: only the flags are taken and cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
