/*
 * Builds the concrete binding for the bonus page by walking the inflated hierarchy once at
 * construction. It fills a slot array where index 0 is the root ConstraintLayout, index 1 is the
 * included title bar and indexes 2 to 15 are the views listed by id, then passes those slots to
 * the parent constructor. Rebinding is driven by mDirtyFlags under the instance lock:
 * invalidateAll or a change reported by the title bar sets a bit, requestRebind schedules the
 * work, and executeBindings clears the bits before running the title bar's bindings. No variables
 * are declared, so each pass does its work only on the included binding.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalnerex.hybrid.BR;
import com.jalnerex.hybrid.R;

public class HybridActivityBonusPageBindingImpl extends HybridActivityBonusPageBinding  {

    /**
     * Describes the one include under root slot 0: the tag common_title_bar_none_line goes to slot
     * 1 and uses the layout from the common module.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example, R.id.flipper
     * lands in slot 12, which the private constructor casts to ViewFlipper.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.support.constraint.ConstraintLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_none_line"},
            new int[] {1},
            new int[] {com.jalnerex.common.R.layout.common_title_bar_none_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.llTeam, 4);
        sViewsWithIds.put(R.id.tvAllScore, 5);
        sViewsWithIds.put(R.id.llPerson, 6);
        sViewsWithIds.put(R.id.tvPersonScore, 7);
        sViewsWithIds.put(R.id.ivCoin, 8);
        sViewsWithIds.put(R.id.tvMoneyTip, 9);
        sViewsWithIds.put(R.id.tvFiveTimes, 10);
        sViewsWithIds.put(R.id.tvFinalMoneys, 11);
        sViewsWithIds.put(R.id.flipper, 12);
        sViewsWithIds.put(R.id.tvFinalMoney, 13);
        sViewsWithIds.put(R.id.tvMoneyUnit, 14);
        sViewsWithIds.put(R.id.tvWithDrawal, 15);
    }

    public HybridActivityBonusPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 16 covers the root, one include and fourteen ids, and it must exceed
        // the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HybridActivityBonusPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, for the title bar binding.
        // Each cast throws ClassCastException if the layout holds a different view type in that
        // slot.
        super(bindingComponent, root, 1
            , (android.widget.ViewFlipper) bindings[12]
            , (com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it. setRootTag then stores this
        // binding on the root, so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and the title bar is invalidated as well so that
                // both are rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking this
        // before executePendingBindings does not skip it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding; any other id has nothing to watch and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding include, int fieldId) {
        // Only a change to all of the title bar's properties sets bit 0x1. Returning true tells
        // the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a bit set after this point stays
            // set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's own bindings inside this pass.
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
