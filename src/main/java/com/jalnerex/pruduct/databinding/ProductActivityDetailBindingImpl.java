/*
 * Implements the detail binding. It fills a nine-slot array from the inflated tree, passes the
 * typed views to the base constructor, and tracks pending rebinds with one dirty bit. Views with
 * ids listed in sViewsWithIds fill slots 2 to 8. Slot 0 (the root) and slot 1 (the content
 * container) come from binding tags, which are cleared after they are read. Construction ends with
 * invalidateAll, so one rebind is scheduled. executeBindings clears the flag and applies no view
 * updates.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.pruduct.R;

public class ProductActivityDetailBindingImpl extends ProductActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. For example, R.id.rl_content maps to 5, and bindings[5]
        // is later cast and passed as rlContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_bottom, 2);
        sViewsWithIds.put(R.id.include_bottom_seckill, 3);
        sViewsWithIds.put(R.id.include_bottom_zero, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.tvToService, 6);
        sViewsWithIds.put(R.id.bottom_shadow, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
    }

    public ProductActivityDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array with one slot per id-mapped or tagged
        // view. This chained constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductActivityDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable objects are tracked, which matches
        // onFieldChange always returning false. Slot 0, the root, is passed as svStatusView, so
        // the root view is the MultipleStatusView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags that mapBindings read, before setRootTag tags the root with this
        // binding.
        this.clContent.setTag(null);
        this.svStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the all-ones initial value, so after
                // construction the flags are exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The only bit used here is 0x1.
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
            // Reading and zeroing the flags in one synchronized block means hasPendingBindings
            // returns false right after a pass, even if invalidateAll runs concurrently on another
            // thread.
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
