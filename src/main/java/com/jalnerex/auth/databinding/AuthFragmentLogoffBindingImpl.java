/*
 * Fills the logoff layout's view fields and keeps one pending-rebind flag; there are no data
 * variables. The public constructor runs mapBindings over the root into an 8-slot array. It passes
 * slots 1 to 7 to the superclass and keeps slot 0, the root ConstraintLayout, in rootLayout.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this
 * binding.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnerex.auth.R;

public class AuthFragmentLogoffBindingImpl extends AuthFragmentLogoffBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here do not follow the field order. For example, et_sms_code is slot 5 but
     * is the superclass's second view, so the constructor picks each slot by these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auth_textview6, 1);
        sViewsWithIds.put(R.id.tv_mobile, 2);
        sViewsWithIds.put(R.id.tv_send_msg, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.et_sms_code, 5);
        sViewsWithIds.put(R.id.v_divider_1, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AuthFragmentLogoffBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is seven ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthFragmentLogoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[5]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag and then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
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
            // Zeroing inside the same lock means an invalidateAll that gets the lock before this
            // block is cleared here. One that gets it after this block stays pending for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
