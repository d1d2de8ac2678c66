/*
 * Concrete binding for main_activity_main, which includes main_layout_bottom_navigation. The
 * static tables place the include at slot 1 and four id-mapped views at slots 2–5, and mapBindings
 * fills a six-slot array from the root. The binding observes a single local field, the included
 * binding. It forwards invalidation, pending checks, the lifecycle owner and execution to that
 * include, and to the view stub's binding once the stub has been inflated. In mDirtyFlags, bit 0x1
 * marks a change in the include and 0x2 a full invalidation.
 */
package com.jalnerex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(6) matches the six binding slots; setIncludes(0, ...) places the include
        // under slot 0, the root, and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"main_layout_bottom_navigation"},
            new int[] {1},
            new int[] {com.jalnerex.R.layout.main_layout_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cache_advert, 2);
        sViewsWithIds.put(R.id.sv_status_view, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
        sViewsWithIds.put(R.id.viewStub, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public MainActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root at slot 0, the include at 1 and the four mapped views at 2–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0 for the include, which is the id
        // onFieldChange handles. The ViewStub from slot 5 is wrapped in a new ViewStubProxy here.
        super(bindingComponent, root, 1
            , (com.jalnerex.databinding.MainLayoutBottomNavigationBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[3]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.jalnerex.common.views.NoScrollViewPager) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives the proxy this binding as its container, so a binding created when the stub
        // inflates is attached to this one.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full invalidation rebinds the nested layout
        // too.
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
        // Pending work in the include counts as pending here even when this binding's own flags
        // are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as its parent.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id returns false, meaning no rebind is
                // requested.
                return onChangeInclude((com.jalnerex.databinding.MainLayoutBottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalnerex.databinding.MainLayoutBottomNavigationBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 is handled: it sets bit 0x1 and returns true so that a
                        // rebind is scheduled. Any other fieldId returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include runs on every pass regardless of the flags. The stub's binding runs only
        // once the stub has been inflated, because getBinding() returns null before that.
        executeBindingsOn(include);
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
