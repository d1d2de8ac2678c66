/*
 * Looks up the system-message screen's views from the inflated root and hands them to the parent:
 * mapBindings fills a five-slot array from the id table, the private constructor casts slots into
 * the fields, and the constructor ends by requesting a rebind through invalidateAll.
 */
package com.jalnerex.system_message.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.system_message.R;

/**
 * The layout declares no variables, so this binding only does the view lookups and has nothing to
 * apply.
 */
public class SystemmsgActivitySystemmsgBindingImpl extends SystemmsgActivitySystemmsgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are not in parameter order: sv_status_view is 3 and rl_content is 4, while the
        // parent constructor takes the recycler before the status view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.sv_status_view, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
    }
    private final ConstraintLayout mboundView0;

    public SystemmsgActivitySystemmsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SystemmsgActivitySystemmsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hence bindings[4] is passed third, as the recycler, and bindings[3] fourth, as the
        // status view; reordering the table entries requires changing these indexes too.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (MultipleStatusView) bindings[3]
            );
        // Slot 0, the root, is a ConstraintLayout; its plain tag is cleared so setRootTag can
        // attach this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Read and reset under the lock shared with invalidateAll, so hasPendingBindings turns
        // false only after this runs.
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
}
