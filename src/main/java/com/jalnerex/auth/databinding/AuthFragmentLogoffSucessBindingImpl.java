/*
 * Finds the four views of the logoff success layout and keeps one pending-rebind flag, with no
 * variables or observed fields. mapBindings fills a 5-slot array: slot 0 holds the root
 * ConstraintLayout, kept in rootLayout, and slots 1 to 4 are passed to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings read or write mDirtyFlags under a lock on
 * this binding.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.auth.R;

public class AuthFragmentLogoffSucessBindingImpl extends AuthFragmentLogoffSucessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow layout ids, not field order. auth_textview9 is slot 2 and auth_textview10 is
     * slot 3, yet the superclass takes slot 3 second and slot 2 third.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auth_imageview5, 1);
        sViewsWithIds.put(R.id.auth_textview9, 2);
        sViewsWithIds.put(R.id.auth_textview10, 3);
        sViewsWithIds.put(R.id.tv_to_home, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AuthFragmentLogoffSucessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is four ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthFragmentLogoffSucessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after the tags are set, so the requested first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value of -1 with the single bit this binding uses.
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
            // Clearing within the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
