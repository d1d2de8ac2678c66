/*
 * Finds the views of the footprint layout by id and passes them to the abstract parent binding.
 * The layout declares no variables or observable fields, so the binding step has no work beyond
 * clearing its dirty flags. sViewsWithIds gives each view id a slot, mapBindings fills an array of
 * those slots with slot 0 holding the root, and the private constructor reads the views back out
 * by slot number. The constructor then tags the root and marks everything dirty, so a rebind is
 * requested at once.
 */
package com.jalnerex.footprint.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.footprint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootprintActivityFootprintBindingImpl extends FootprintActivityFootprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 match the indexes the private constructor reads, so changing a number here
        // means changing the cast that uses it there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.sv_status_view, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
        sViewsWithIds.put(R.id.ll_edit, 9);
        sViewsWithIds.put(R.id.cb_check_all, 10);
        sViewsWithIds.put(R.id.tv_cancle_collection, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FootprintActivityFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slot 0 for the root plus the eleven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FootprintActivityFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 matches onFieldChange, which has no cases, because nothing observable is
        // bound.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (MultipleStatusView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because only one kind of change exists to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means an invalidateAll that runs
        // at the same time is not half-applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings clears
     * the flags for the first time.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
