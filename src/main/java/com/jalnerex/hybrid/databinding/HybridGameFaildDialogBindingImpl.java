/*
 * Concrete binding for the game dialog layout. mapBindings fills twenty slots: the
 * ConstraintLayout root in slot 0 and the nineteen views with ids in slots 1 to 19, as listed in
 * sViewsWithIds. The private constructor casts each slot to the type the base class expects, keeps
 * the root in a private field, tags it and calls invalidateAll. With no variables or observed
 * fields, the rebind that follows only clears the dirty flags.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.hybrid.R;

public class HybridGameFaildDialogBindingImpl extends HybridGameFaildDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.rlScore1, 2);
        sViewsWithIds.put(R.id.tvTeamScoreTip, 3);
        sViewsWithIds.put(R.id.tvTeamScore, 4);
        sViewsWithIds.put(R.id.rlTime1, 5);
        sViewsWithIds.put(R.id.tvTime1, 6);
        sViewsWithIds.put(R.id.rlScore2, 7);
        sViewsWithIds.put(R.id.tvTeamScoreTip2, 8);
        sViewsWithIds.put(R.id.tvTeamScore2, 9);
        sViewsWithIds.put(R.id.rlTime2, 10);
        sViewsWithIds.put(R.id.tvTime2, 11);
        sViewsWithIds.put(R.id.tvFiveTimes, 12);
        sViewsWithIds.put(R.id.tvFinalMoneyName, 13);
        sViewsWithIds.put(R.id.llMoney, 14);
        sViewsWithIds.put(R.id.flipper, 15);
        sViewsWithIds.put(R.id.tvMoney, 16);
        sViewsWithIds.put(R.id.tvUnit, 17);
        sViewsWithIds.put(R.id.tvMultiple, 18);
        sViewsWithIds.put(R.id.tvWinPower, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HybridGameFaildDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one root slot plus the nineteen slots mapped above, so the count and the
        // map must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HybridGameFaildDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewFlipper) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (CSSTextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock ends the pending state that invalidateAll
        // started.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
