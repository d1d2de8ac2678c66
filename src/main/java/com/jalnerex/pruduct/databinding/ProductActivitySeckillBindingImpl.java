/*
 * Concrete binding for the flash-sale activity layout. Its public constructor walks the inflated
 * tree once with mapBindings into 14 slots and passes all of them to the superclass constructor,
 * cast to their widget types, with slot 0 being the MultipleStatusView root. Rebind state is one
 * dirty bit in mDirtyFlags, guarded by the object's lock. invalidateAll sets the bit and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.pruduct.R;

public class ProductActivitySeckillBindingImpl extends ProductActivitySeckillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so 13
        // ids need the size 14 passed to mapBindings. Adding a view means adding an entry with the
        // next slot, raising that size and passing the new slot in the constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.rlHead, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tmGuideline, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.vpBanner, 7);
        sViewsWithIds.put(R.id.llDot, 8);
        sViewsWithIds.put(R.id.llViewFlipper, 9);
        sViewsWithIds.put(R.id.tvLimitTip, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.ivShadow, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    // views

    public ProductActivitySeckillBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductActivitySeckillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in parameter order, not slot order. For example, slot 7 (vpBanner)
        // is passed last and slot 13 (viewPager) just before it, so a reordering here puts views
        // into the wrong fields or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[11]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[13]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        // Clears svStatusView's tag; setRootTag then records this binding on root so a later bind
        // on root finds it.
        this.svStatusView.setTag(null);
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
        // Taken and reset under the lock so hasPendingBindings sees either the old bit or zero,
        // never a partial update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
