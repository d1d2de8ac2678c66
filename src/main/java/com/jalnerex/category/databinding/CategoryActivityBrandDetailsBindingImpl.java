/*
 * Supplies the concrete binding for category_activity_brand_details. mapBindings fills a nine-slot
 * array from sViewsWithIds, and the private constructor casts each slot into the parent's final
 * fields. invalidateAll then schedules a first rebind. The layout binds no variables, so rebinding
 * does nothing beyond clearing the dirty flag.
 */
package com.jalnerex.category.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.category.R;
import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryActivityBrandDetailsBindingImpl extends CategoryActivityBrandDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // slot 1, and each slot number must match the cast the private constructor applies to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.v_divider, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.sv_statue_view, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
    }
    private final ConstraintLayout mboundView0;

    public CategoryActivityBrandDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is one root slot plus the eight id slots, so this count has to grow whenever an entry
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryActivityBrandDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Casts follow the parent constructor's parameter order,
        // not slot order, so ivLogo comes from slot 4 and tvTitle from slot 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (MultipleStatusView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // so it can later be found from that view.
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
    /**
     * Starts as all ones before invalidateAll narrows it to the single bit 0x1. executeBindings
     * resets it to 0, which is what makes hasPendingBindings return false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
