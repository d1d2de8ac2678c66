/*
 * Binds the coupon-details fragment layout to its view fields. A static table maps each view id to
 * a slot in the array that mapBindings fills, and the private constructor casts those slots into
 * the superclass constructor. The dirty-flag field tracks whether a rebind is pending. The
 * constructor ends with invalidateAll, which sets the flag and requests a rebind. executeBindings
 * then clears the flag, so hasPendingBindings turns false after that pass.
 */
package com.jalnerex.special_sale.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalnerex.special_sale.R;

public class TmFragmentCouponDetailsBindingImpl extends TmFragmentCouponDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFilter, 1);
        sViewsWithIds.put(R.id.tvAll, 2);
        sViewsWithIds.put(R.id.tv59, 3);
        sViewsWithIds.put(R.id.tv99, 4);
        sViewsWithIds.put(R.id.tv199, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.sv_status_view, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public TmFragmentCouponDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TmFragmentCouponDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order, so each cast index must
        // match the slot its id was given above; for example, refresh_layout was put at 6, so
        // bindings[6] is cast to SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.jalnerex.common.views.CrossVerticalRecyclerView) bindings[8]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
