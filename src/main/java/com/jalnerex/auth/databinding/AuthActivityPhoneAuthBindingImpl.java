/*
 * Concrete binding for the phone-auth screen. A static table gives each of seventeen id-bearing
 * views a slot, and the constructor maps the inflated tree into an eighteen-entry array. It passes
 * those slots to the superclass in parameter order, not slot order. No separate root field is
 * kept, because slot 0 goes to clActionBar. The layout declares no variables or expressions, so
 * the remaining methods only set, report and clear one dirty bit.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.auth.R;

public class AuthActivityPhoneAuthBindingImpl extends AuthActivityPhoneAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices the constructor casts, so adding or
        // reordering an entry means changing both places and the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_page_title, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.auth_imageview, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.iv_clear_username, 7);
        sViewsWithIds.put(R.id.v_divider_1, 8);
        sViewsWithIds.put(R.id.v_divider_1_checked, 9);
        sViewsWithIds.put(R.id.auth_imageview4, 10);
        sViewsWithIds.put(R.id.et_verification_code, 11);
        sViewsWithIds.put(R.id.tv_send_msg, 12);
        sViewsWithIds.put(R.id.v_divider_2, 13);
        sViewsWithIds.put(R.id.v_divider_2_checked, 14);
        sViewsWithIds.put(R.id.iv_tips_icon, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthActivityPhoneAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is root slot 0 plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AuthActivityPhoneAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the indices jump: authImageview
        // is slot 5, authImageview4 is slot 10, btnSubmit is slot 17 and clActionBar is slot 0,
        // the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (Button) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[6]
            , (EditText) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (TextView) bindings[2]
            , (Button) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (View) bindings[3]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[13]
            , (View) bindings[14]
            );
        // clActionBar is the root, so this clears the root's marker tag after mapping, and
        // setRootTag then stores this binding on root.
        this.clActionBar.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id while storing nothing, since the layout has no variables.
        return true;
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
            // Clearing the flags under the lock is the whole effect; with no expressions, no view
            // is touched.
            mDirtyFlags = 0;
        }
    }
}
