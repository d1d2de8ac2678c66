/*
 * Concrete binding for the search options layout, whose root is a ScrollView. One pass over the
 * inflated tree fills an 11-slot array, with the root in slot 0 and the ten views with ids in the
 * slots listed below. The constructor passes those ten views to the parent in field order. With no
 * variables and no observed fields, the dirty flag only marks a pending rebind, and
 * executeBindings clears it without touching any view.
 */
package com.jalnerex.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnerex.search.R;

public class SearchFragmentSearchOptionsBindingImpl extends SearchFragmentSearchOptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's value is its slot in the bindings array; the order must match the casts in the
     * private constructor, or a view would be cast to the wrong type.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_activity_search, 1);
        sViewsWithIds.put(R.id.cl_history_search, 2);
        sViewsWithIds.put(R.id.cl_hot_search, 3);
        sViewsWithIds.put(R.id.fl_search_history, 4);
        sViewsWithIds.put(R.id.fl_search_hot, 5);
        sViewsWithIds.put(R.id.iv_banner, 6);
        sViewsWithIds.put(R.id.iv_clear_history_search, 7);
        sViewsWithIds.put(R.id.iv_refresh_hot_search, 8);
        sViewsWithIds.put(R.id.ll_search_tips, 9);
        sViewsWithIds.put(R.id.rl_activity_search, 10);
    }
    // views
    private final ScrollView mboundView0;

    public SearchFragmentSearchOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchFragmentSearchOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (FlexboxLayout) bindings[4]
            , (FlexboxLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            );
        // The root is kept here because the parent class has no field for it; its tag is then
        // cleared, and setRootTag stores this binding on it.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 0x1 makes hasPendingBindings return true until
                // executeBindings runs.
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
        // Returns false for every field id, since the binding registers no observable fields (its
        // local field count is 0).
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
