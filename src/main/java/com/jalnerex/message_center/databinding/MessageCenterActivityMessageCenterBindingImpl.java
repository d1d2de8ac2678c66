/*
 * Concrete binding for the message center layout. At construction it walks the view tree once,
 * matches view ids to slots 1 to 25, hands those views to the superclass fields and keeps the root
 * as mboundView0. The class handles no variables or observed fields, so binding work reduces to a
 * dirty-flag word guarded by this object's monitor: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.jalnerex.message_center.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.message_center.R;

public class MessageCenterActivityMessageCenterBindingImpl extends MessageCenterActivityMessageCenterBinding  {

    /**
     * This is null because nothing is mapped from included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.message_center_divider, 4);
        sViewsWithIds.put(R.id.cl_feedback, 5);
        sViewsWithIds.put(R.id.iv_icon_feedback, 6);
        sViewsWithIds.put(R.id.tv_title_feedback, 7);
        sViewsWithIds.put(R.id.v_not_viewed_point_feedback, 8);
        sViewsWithIds.put(R.id.tv_content_feedback, 9);
        sViewsWithIds.put(R.id.tv_time_feedback, 10);
        sViewsWithIds.put(R.id.message_center_divider2, 11);
        sViewsWithIds.put(R.id.cl_youxuan, 12);
        sViewsWithIds.put(R.id.iv_icon_youxuan, 13);
        sViewsWithIds.put(R.id.tv_title_youxuan, 14);
        sViewsWithIds.put(R.id.v_not_viewed_point_youxuan, 15);
        sViewsWithIds.put(R.id.tv_content_youxuan, 16);
        sViewsWithIds.put(R.id.tv_time_youxuan, 17);
        sViewsWithIds.put(R.id.message_center_divider3, 18);
        sViewsWithIds.put(R.id.cl_system_msg, 19);
        sViewsWithIds.put(R.id.iv_icon_system_msg, 20);
        sViewsWithIds.put(R.id.tv_title_system_msg, 21);
        sViewsWithIds.put(R.id.v_not_viewed_point_system_msg, 22);
        sViewsWithIds.put(R.id.tv_content_system_msg, 23);
        sViewsWithIds.put(R.id.tv_time_system_msg, 24);
        sViewsWithIds.put(R.id.message_center_divider4, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageCenterActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots: the root at index 0 plus the 25 ids mapped above to 1 through
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MessageCenterActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // clSystemMsg takes bindings[19] while the next argument, clYouxuan, takes bindings[12]. A
        // wrong index would fail with ClassCastException only if the types differ.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag once the tree has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, which replaces the all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the read-and-clear in executeBindings
        // across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; once executeBindings has reset it to 0, this
            // returns false.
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
        // With zero local fields nothing is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and no view updates follow because the
        // class binds no values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
