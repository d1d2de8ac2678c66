/*
 * Concrete binding for the auth screen. A static table gives each id-bearing view a slot, and the
 * constructor maps the inflated tree into an array by those slots. It then passes the slots to the
 * superclass's view fields and keeps slot 0 as the root layout. The layout declares no variables
 * or expressions, so setVariable, onFieldChange and executeBindings do no view work:
 * executeBindings only clears the dirty bit that invalidateAll sets.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.auth.R;

public class AuthActivityAuthBindingImpl extends AuthActivityAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the seven ids take slots 1 to 7 and the array needs 8
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.auth_imageview2, 2);
        sViewsWithIds.put(R.id.auth_imageview3, 3);
        sViewsWithIds.put(R.id.btn_wechat_login, 4);
        sViewsWithIds.put(R.id.btn_phone_login, 5);
        sViewsWithIds.put(R.id.auth_textview, 6);
        sViewsWithIds.put(R.id.tv_service_terms_link, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Mapping is finished, so the root's marker tag is cleared; setRootTag then records this
        // binding on root so later bind lookups find it.
        this.mboundView0.setTag(null);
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
            // Any set bit means a rebind is still pending; once executeBindings zeroes the field,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Taking and zeroing the flags under the lock makes hasPendingBindings report false
            // afterwards; no view is updated because there are no expressions.
            mDirtyFlags = 0;
        }
    }
}
