/*
 * Concrete binding for bcmsg_activity_bcmsg that resolves the layout's views into the fields of
 * its abstract parent. The public constructor has mapBindings fill a seven-slot array, using
 * sViewsWithIds to place each view with an id at a fixed index, with the root at index 0. It then
 * hands that array to the private constructor. The layout declares no variables or observed
 * fields, so no binding work is done, and the dirty flags only record whether a rebind is pending.
 */
package com.jalnerex.baicai_message.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.baicai_message.R;
import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BcmsgActivityBcmsgBindingImpl extends BcmsgActivityBcmsgBinding {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 6 are used here and slot
        // 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.sv_status_view, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
    }
    private final ConstraintLayout mboundView0;

    public BcmsgActivityBcmsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BcmsgActivityBcmsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each index matches sViewsWithIds; for example
        // refresh_layout was put at 4, so bindings[4] is cast to SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (MultipleStatusView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so later lookups on that view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks every binding dirty.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the same lock used by invalidateAll and
        // hasPendingBindings; there are no expressions to evaluate afterwards.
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
}
