/*
 * Finds the seven TextViews of the logoff tips layout and keeps one pending-rebind flag; it
 * declares no variables. The public constructor has mapBindings fill an 8-slot array and passes
 * slots 1 to 7 to the superclass in order. It keeps slot 0, the root ConstraintLayout, in
 * rootLayout. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under
 * a lock on this binding.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.auth.R;

public class AuthFragmentLogoffTipsBindingImpl extends AuthFragmentLogoffTipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 follow the superclass's parameter order. For example, auth_textview7 is slot 5
     * and is also the fifth view passed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auth_textview2, 1);
        sViewsWithIds.put(R.id.auth_textview3, 2);
        sViewsWithIds.put(R.id.auth_textview4, 3);
        sViewsWithIds.put(R.id.auth_textview5, 4);
        sViewsWithIds.put(R.id.auth_textview7, 5);
        sViewsWithIds.put(R.id.auth_textview8, 6);
        sViewsWithIds.put(R.id.tv_to_logoff, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AuthFragmentLogoffTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthFragmentLogoffTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the tags are set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting value of -1 with the one bit this binding uses.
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
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock ends the pending state. An invalidateAll that gets the
            // lock afterwards sets the flag again for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
