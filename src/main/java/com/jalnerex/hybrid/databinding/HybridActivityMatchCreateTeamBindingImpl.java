/*
 * Connects the match and create-team screen's views to its abstract binding's fields, and keeps
 * the included title bar binding in step with it. The view tree is mapped once into a 5-slot
 * array, each slot is cast into the parent constructor, and invalidateAll schedules a first pass.
 * After that only the include's pending bindings are run, tracked by a dirty-flag word guarded by
 * this object's lock.
 */
package com.jalnerex.hybrid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding;
import com.jalnerex.hybrid.BR;
import com.jalnerex.hybrid.R;

public class HybridActivityMatchCreateTeamBindingImpl extends HybridActivityMatchCreateTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: the root at 0, the include at 1 directly under the root, and the three
    // text views at 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_bar_none_line"},
        new int[] {1},
        new int[] {com.jalnerex.common.R.layout.common_title_bar_none_line});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStatus, 2);
    sViewsWithIds.put(R.id.tvMatchTeam, 3);
    sViewsWithIds.put(R.id.tvCreateTeam, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public HybridActivityMatchCreateTeamBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HybridActivityMatchCreateTeamBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so slots come in as 1, 4, 3, 2: tvCreateTeam
    // gets slot 4 and tvStatus gets slot 2.
    super(bindingComponent, root, 1, (CommonTitleBarNoneLineBinding) bindings[1],
        (TextView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 stays set after this, because bit 0x1 is reserved for changes the include
      // reports.
      mDirtyFlags = 0x2L;
    }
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
    // The include's pending work counts here because this binding's pass runs it.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((CommonTitleBarNoneLineBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(CommonTitleBarNoneLineBinding Include, int fieldId) {
    // Only BR._all marks bit 0x1 and asks for a rebind. Other field ids are ignored.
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
      // Clearing under the lock lets a change during this pass set the flags again for another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
