/*
 * Concrete binding for the team game index screen. mapBindings fills thirteen slots: slot 0 is the
 * root, slot 1 the included title bar, and slots 2 to 12 the views listed in sViewsWithIds. It
 * observes one local field, the included binding. Invalidation, pending checks, the lifecycle
 * owner and execution are therefore all passed on to the title bar binding as well. Bit 0x1 marks
 * a title bar change and bit 0x2 a full invalidation, but no view expression reads either bit.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding;
import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.hybrid.BR;
import com.jalnerex.hybrid.R;

public class HybridActivityTeamGameIndexBindingImpl extends HybridActivityTeamGameIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized to the thirteen slots. setIncludes(0, ...) records that the root, slot 0,
    // holds one include, the common_title_bar_none_line layout, whose binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_bar_none_line"},
        new int[] {1},
        new int[] {com.jalnerex.common.R.layout.common_title_bar_none_line});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHead, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvPowerCount, 4);
    sViewsWithIds.put(R.id.tvWinPower, 5);
    sViewsWithIds.put(R.id.redDot, 6);
    sViewsWithIds.put(R.id.tvGameRecords, 7);
    sViewsWithIds.put(R.id.ivBaiCai1212, 8);
    sViewsWithIds.put(R.id.tvMoney, 9);
    sViewsWithIds.put(R.id.tvTopPrize, 10);
    sViewsWithIds.put(R.id.tvPersonCount, 11);
    sViewsWithIds.put(R.id.tvJoinGame, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public HybridActivityTeamGameIndexBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private HybridActivityTeamGameIndexBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 stands for the include, which has local field id 0 in onFieldChange.
    // Arguments follow the parent's parameter order, not slot order; for example, ivBaiCai1212 is
    // slot 8 but the second view argument.
    super(bindingComponent, root, 1,
        (CommonTitleBarNoneLineBinding) bindings[1],
        (ImageView) bindings[8],
        (RoundImageView) bindings[2],
        (View) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[12],
        (TextView) bindings[9],
        (TextView) bindings[3],
        (TextView) bindings[11],
        (TextView) bindings[4],
        (TextView) bindings[10],
        (TextView) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind; the title bar is invalidated too, so both refresh in the same
      // pass.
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
    // Pending work in the title bar counts as pending here, even when this binding's own flags are
    // zero.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the title bar binding uses this screen's lifecycle too.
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
    // Only a whole-object change of the include (BR._all) sets bit 0x1; a single-property change
    // returns false and schedules nothing.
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
    // Runs the title bar binding's own pass inside this one, so it refreshes every time this
    // binding executes.
    executeBindingsOn(include);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
