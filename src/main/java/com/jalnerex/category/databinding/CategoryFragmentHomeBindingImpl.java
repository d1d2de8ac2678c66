/*
 * Builds the home page binding: mapBindings places the root and four views with ids in an array by
 * the static map's slots, and the private constructor casts each into the matching base field. The
 * layout has no variables, so rebinding only sets and clears a dirty flag.
 */
package com.jalnerex.category.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.jalnerex.category.R;

public class CategoryFragmentHomeBindingImpl extends CategoryFragmentHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id -> slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.rg_page_type, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }
    private final LinearLayout mboundView0;

    public CategoryFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers slot 0 for the root and slots 1 to 4 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSearch takes bindings[3] and rgPageType takes bindings[2], as R.id.iv_search maps to 3
        // and R.id.rg_page_type to 2; the arguments follow field name order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RadioGroup) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it, and setRootTag records
        // this binding on the root.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (local field count 0), so
        // nothing outside invalidateAll requests a rebind.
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
