/*
 * Concrete binding for the common_title_bar_none_line layout. The public constructor collects the
 * layout's views into a three-slot array through mapBindings and passes them to the superclass in
 * slot order. With no variables or observed fields in the layout, setVariable, onFieldChange and
 * executeBindings only handle the dirty flags. That flag word is the only mutable state and is
 * read and written only under this object's lock.
 */
package com.jalnerex.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.common.R;

public class CommonTitleBarNoneLineBindingImpl extends CommonTitleBarNoneLineBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the back and title view ids to slots 1 and 2; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public CommonTitleBarNoneLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of slots and must match the indexes 0 to 2 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonTitleBarNoneLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tag on clTitle is cleared and the binding stored on root before invalidateAll, so
        // the rebind request comes only after the fields are set.
        this.clTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is needed since no variables exist; this overwrites the initial all-ones
            // value.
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
        // No variables are declared for this layout, so the id and value are ignored and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock so an invalidateAll on another
        // thread is not lost; the copy goes unused because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
