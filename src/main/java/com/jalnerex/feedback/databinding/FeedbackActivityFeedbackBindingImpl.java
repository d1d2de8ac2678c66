/*
 * Builds the concrete binding for feedback_activity_feedback by mapping the inflated view tree
 * into 16 slots and handing the typed views to the superclass. sViewsWithIds gives slots 2 to 15
 * to views found by id, while slots 0 and 1 hold the root ConstraintLayout and a LinearLayout. No
 * variables or observable fields are tracked, so binding work comes down to a dirty-flag cycle
 * under the object's lock: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag.
 */
package com.jalnerex.feedback.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalnerex.feedback.R;

public class FeedbackActivityFeedbackBindingImpl extends FeedbackActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices read in the private constructor; for
        // example, R.id.btn_submit maps to 6, which becomes btnSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.il_product_info, 2);
        sViewsWithIds.put(R.id.cl_actionbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.feedback_textview, 7);
        sViewsWithIds.put(R.id.feedback_radiogroup, 8);
        sViewsWithIds.put(R.id.rb_functional_improvement, 9);
        sViewsWithIds.put(R.id.rb_commodity_issues, 10);
        sViewsWithIds.put(R.id.rb_help_to_find_goods, 11);
        sViewsWithIds.put(R.id.rb_about_coins, 12);
        sViewsWithIds.put(R.id.feedback_edittext, 13);
        sViewsWithIds.put(R.id.feedback_textview2, 14);
        sViewsWithIds.put(R.id.et_feedback_phone, 15);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FeedbackActivityFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, so every index read below exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tags on these two views are cleared once the views have been mapped, and setRootTag
        // then lets the library find this binding from root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, leaving only bit 0 dirty.
        // hasPendingBindings therefore reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so plain assignment marks the whole binding
                // dirty.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset in one locked step, so an invalidateAll that runs during this
        // call is not lost: it sets the flag again afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor narrows it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
