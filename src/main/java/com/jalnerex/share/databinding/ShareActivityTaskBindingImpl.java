/*
 * Concrete binding for share_activity_task: one mapBindings pass collects the root
 * ConstraintLayout and 21 id-bearing views into an array, and the private constructor casts each
 * slot for the parent. No variable or observable field is handled, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one bit without touching any
 * view.
 */
package com.jalnerex.share.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.share.R;

public class ShareActivityTaskBindingImpl extends ShareActivityTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 21; slot 0 is the root, so the array needs 22 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.share_scrollview, 4);
        sViewsWithIds.put(R.id.share_imageview, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.share_textview, 7);
        sViewsWithIds.put(R.id.share_textview2, 8);
        sViewsWithIds.put(R.id.iv_share_bg, 9);
        sViewsWithIds.put(R.id.iv_share_wechat, 10);
        sViewsWithIds.put(R.id.iv_share_wechat_moment, 11);
        sViewsWithIds.put(R.id.iv_share_qq, 12);
        sViewsWithIds.put(R.id.share_textview3, 13);
        sViewsWithIds.put(R.id.share_textview4, 14);
        sViewsWithIds.put(R.id.share_textview5, 15);
        sViewsWithIds.put(R.id.cl_invited_list, 16);
        sViewsWithIds.put(R.id.ll_list_title, 17);
        sViewsWithIds.put(R.id.rl_invited_list, 18);
        sViewsWithIds.put(R.id.cl_invited_empty, 19);
        sViewsWithIds.put(R.id.share_imageview7, 20);
        sViewsWithIds.put(R.id.share_textview6, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ShareActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must equal the highest slot above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShareActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot mapped to that field's id: clInvitedEmpty reads slot 19,
        // clInvitedList reads slot 16, and tvTitle, passed last, reads slot 3. Changing an id's
        // slot above means changing the matching index here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root; its tag is cleared and setRootTag stores this binding on the root
        // view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows them to flag 0
        // and schedules a rebind.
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
            // Any nonzero value, including the all-ones start value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no local field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the same lock that invalidateAll takes; nothing is
            // applied afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
