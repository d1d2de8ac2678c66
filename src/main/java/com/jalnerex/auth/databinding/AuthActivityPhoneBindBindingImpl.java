/*
 * Finds the phone-binding screen's views once and keeps a single pending-rebind flag; it has no
 * data variables and observes no fields. The public constructor calls mapBindings on the inflated
 * root to fill a 16-slot array, guided by the id-to-slot table below, and passes the slots to the
 * superclass in its parameter order. invalidateAll sets mDirtyFlags and hasPendingBindings reads
 * it, both under a lock on this binding. executeBindings clears it under the same lock.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.auth.R;

public class AuthActivityPhoneBindBindingImpl extends AuthActivityPhoneBindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot in the bindings array. Slot 0 is not used by this table, so the
     * fifteen ids take slots 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_page_title, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.auth_imageview, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.iv_clear_username, 7);
        sViewsWithIds.put(R.id.auth_view2, 8);
        sViewsWithIds.put(R.id.auth_imageview4, 9);
        sViewsWithIds.put(R.id.et_verification_code, 10);
        sViewsWithIds.put(R.id.tv_send_msg, 11);
        sViewsWithIds.put(R.id.auth_divider, 12);
        sViewsWithIds.put(R.id.iv_tips_icon, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
    }

    public AuthActivityPhoneBindBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 must stay one more than the highest slot in sViewsWithIds, or slot 15
        // (btn_submit) would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AuthActivityPhoneBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (View) bindings[8]
            , (Button) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[6]
            , (EditText) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (TextView) bindings[2]
            , (Button) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (View) bindings[3]
            );
        this.clActionBar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Comes after every field is set, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting value of -1 with the one flag bit this binding uses.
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
            // Reading and zeroing in one locked step makes hasPendingBindings report false
            // afterwards; no view values are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
