/*
 * Concrete binding for feedmsg_activity_feedmsg, with no variables or observed fields. The
 * constructor has mapBindings fill a six-slot array, gives slots 1–5 to the parent in its
 * parameter order, and keeps slot 0 as the ConstraintLayout root. It then tags the root and calls
 * invalidateAll. The only state is mDirtyFlags: it is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings. No view is changed, so a rebind only resets
 * that flag.
 */
package com.jalnerex.feedback_message.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.feedback_message.R;

public class FeedmsgActivityFeedmsgBindingImpl extends FeedmsgActivityFeedmsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this id list; the status view is slot 4 and the RecyclerView slot 5,
        // although the parent's parameters list the RecyclerView first.
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_to_feedback, 3);
        sViewsWithIds.put(R.id.sv_status_view, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeedmsgActivityFeedmsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus five id'd views up to slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedmsgActivityFeedmsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts reorder slots to fit the parent: 1, 2, 5, 4 and then 3, matching clActionbar,
        // ivBack, rlContent, svStatusView and tvToFeedback.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (MultipleStatusView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared and then replaced by this binding via setRootTag, so the root
        // view maps back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag, so invalidation always leaves exactly 0x1 pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, as there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every change notification returns false and never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under one lock so a concurrent invalidation is not lost;
            // the copied flags are not used.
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
