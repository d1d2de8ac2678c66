/*
 * Concrete binding for the look-big-image layout. mapBindings fills three slots: the root
 * LinearLayout at 0, the image view at 1 and the included title-bar binding at 2. The constructor
 * then marks everything dirty. The nested binding is observed as local field 0, so a full change
 * there sets bit 0x1 and requests a rebind; invalidateAll instead sets bit 0x2 and also
 * invalidates the nested binding. executeBindings clears the flags and runs only the nested
 * binding, because it sets nothing on this layout's own views.
 */
package com.jalnerex.settings.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnerex.common.databinding.CommonTitleBarBinding;
import com.jalnerex.settings.BR;
import com.jalnerex.settings.R;

public class SettingsActivityLookBigImageBindingImpl extends SettingsActivityLookBigImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include lives under slot 0, the root, and its binding lands in slot 2. The 3 given
        // to IncludedLayouts is the total slot count and must match the 3 passed to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"common_title_bar"},
            new int[] {2},
            new int[] {com.jalnerex.common.R.layout.common_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }
    // views
    private final LinearLayout mboundView0;

    public SettingsActivityLookBigImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsActivityLookBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (CommonTitleBarBinding) bindings[2]
            );
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root,
        // so the binding can be looked up again from that view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: invalidateAll leaves the flags at 0x2. If the title bar then
                // reports a full change, onChangeInclude ORs in 0x1, giving 0x3. The next
                // executeBindings reads 3 and resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so one full refresh of this binding also
        // refreshes the title bar.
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
        // Pending work in the included title bar counts as pending work here, even when this
        // binding's own flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included title bar observes LiveData under the same
        // lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonTitleBarBinding Include, int fieldId) {
        // Only a full-change notification marks the include dirty and returns true, which makes
        // the base class schedule a rebind. Any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // This runs the included binding's pending work now, in the same pass, instead of waiting
        // for its own scheduled frame.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
