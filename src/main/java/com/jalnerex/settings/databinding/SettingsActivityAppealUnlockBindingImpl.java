/*
 * Concrete binding for the appeal unlock layout, which includes common_title_bar. The static
 * tables tell mapBindings where the include sits, so it builds the include's binding in slot 4
 * alongside the views in the other slots. The included binding is watched as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on it, so
 * work on the title bar follows this binding. Two dirty bits are used: 0x2 from invalidateAll and
 * 0x1 when the title bar reports a change.
 */
package com.jalnerex.settings.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.common.databinding.CommonTitleBarBinding;
import com.jalnerex.settings.BR;
import com.jalnerex.settings.R;

public class SettingsActivityAppealUnlockBindingImpl extends SettingsActivityAppealUnlockBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots; setIncludes(0, ...) places the include under the root at index 0 with its
        // binding in slot 4, which is why slot 4 is absent from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"common_title_bar"},
            new int[] {4},
            new int[] {com.jalnerex.common.R.layout.common_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tvSubmit, 6);
        sViewsWithIds.put(R.id.vDivider1Checked, 7);
        sViewsWithIds.put(R.id.vDivider2Checked, 8);
    }
    // views
    private final LinearLayout mboundView0;

    public SettingsActivityAppealUnlockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsActivityAppealUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the include binding, and case 0 in
        // onFieldChange depends on that.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (CommonTitleBarBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so a full refresh reaches its views.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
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
        // Forwarded so that the title bar uses the same lifecycle owner.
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
        // Only a whole-object change (BR._all) sets bit 0x1; for example, right after
        // invalidateAll the flags go from 0x2 to 0x3. Any other field id returns false.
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
        // Runs the title bar's pending bindings within this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
