/*
 * Binds category_activity_result to its views. mapBindings collects nine views into an array using
 * sViewsWithIds, the private constructor casts them into the parent's fields, and invalidateAll
 * schedules a rebind that only clears the dirty flag. Unlike the brand-details binding, the root
 * is also a named field here, drawerLayout, so no separate root reference is kept.
 */
package com.jalnerex.category.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.category.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryActivityResultBindingImpl extends CategoryActivityResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root DrawerLayout, so ids fill slots 1 to 8. Each slot must keep
        // the type the constructor casts it to, and il_filter_view is cast only to plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.il_filter_view, 1);
        sViewsWithIds.put(R.id.cl_actionbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
    }

    public CategoryActivityResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryActivityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (DrawerLayout) bindings[0]
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        // Clears the layout tag on the root before setRootTag stores this binding on that same
        // view.
        this.drawerLayout.setTag(null);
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
        // Nothing is bound here. Setting mDirtyFlags to 0 under the lock is what turns
        // hasPendingBindings false once the rebind has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
