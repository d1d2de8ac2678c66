/*
 * Concrete binding for the permission-guide layout. mapBindings walks the inflated tree once and
 * fills a 9-slot array, with the root LinearLayout at 0 and the eight views that have ids at 1 to
 * 8. The constructor casts these slots into the parent's fields. No observable fields are tracked,
 * so onFieldChange never asks for a rebind, and the dirty flag only records that invalidateAll ran
 * until executeBindings consumes it.
 */
package com.jalnerex.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalnerex.settings.R;

public class SettingsActivityPermissionGuideBindingImpl extends SettingsActivityPermissionGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout includes no other binding layout. Each put below sends
        // one id to the slot its view fills, and that slot must agree with the matching cast in
        // the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rb_huawei, 3);
        sViewsWithIds.put(R.id.rb_others, 4);
        sViewsWithIds.put(R.id.rb_xiaomi, 5);
        sViewsWithIds.put(R.id.rg_phone_type, 6);
        sViewsWithIds.put(R.id.tv_to_settings, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
    }
    // views
    private final LinearLayout mboundView0;

    public SettingsActivityPermissionGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsActivityPermissionGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so the base class registers no listeners
        // for this binding.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[6]
            , (TextView) bindings[7]
            , (ViewPager) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with 0x1, so hasPendingBindings stays
                // true until executeBindings resets the flag to 0.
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
        // The binding has no variable fields, so nothing is stored and true is returned for every
        // id and value.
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
        // The flag is read and cleared under the same lock as invalidateAll, so the two never
        // interleave on mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
