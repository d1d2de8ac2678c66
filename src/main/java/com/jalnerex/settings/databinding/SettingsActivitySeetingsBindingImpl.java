/*
 * Concrete binding for the settings screen layout. mapBindings walks the inflated tree once and
 * fills a 17-slot array, with the root LinearLayout at 0 and sixteen views that have ids at 1 to
 * 16. The constructor casts these slots into the parent's fields and then calls invalidateAll.
 * There are no observable fields and no expressions to evaluate. The single dirty bit therefore
 * only keeps hasPendingBindings true until executeBindings consumes it.
 */
package com.jalnerex.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.settings.R;

public class SettingsActivitySeetingsBindingImpl extends SettingsActivitySeetingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is null because nothing is included from another binding layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are numbered from 1 in the alphabetical order of their names. Slot 0 belongs to
        // the root, so sixteen ids need the array size of 17 passed below.
        sViewsWithIds.put(R.id.btn_auth_out, 1);
        sViewsWithIds.put(R.id.cl_actionbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_appraisals, 4);
        sViewsWithIds.put(R.id.ll_change_identify, 5);
        sViewsWithIds.put(R.id.ll_clear_cache, 6);
        sViewsWithIds.put(R.id.ll_log_off, 7);
        sViewsWithIds.put(R.id.ll_privacy_policy, 8);
        sViewsWithIds.put(R.id.ll_push_setting, 9);
        sViewsWithIds.put(R.id.ll_user_policy, 10);
        sViewsWithIds.put(R.id.ll_version_update, 11);
        sViewsWithIds.put(R.id.ll_video_auto_play, 12);
        sViewsWithIds.put(R.id.tv_auto_play_type, 13);
        sViewsWithIds.put(R.id.tv_cache, 14);
        sViewsWithIds.put(R.id.tv_change_identify, 15);
        sViewsWithIds.put(R.id.tv_version, 16);
    }
    // views
    private final LinearLayout mboundView0;

    public SettingsActivitySeetingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingsActivitySeetingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag stores this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value with 0x1. Any nonzero value makes
                // hasPendingBindings return true.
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
        // The binding has no variable fields, so nothing is stored; true is returned for every id
        // and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false: the 0 passed as the local field count means nothing observed
        // can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and cleared under the same lock as invalidateAll; after this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
