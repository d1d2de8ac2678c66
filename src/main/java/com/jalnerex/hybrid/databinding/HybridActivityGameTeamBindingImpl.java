/*
 * Connects the game-team screen's inflated views to the typed fields of its abstract binding, and
 * keeps the included title bar binding in step with it. Construction maps the view tree once into
 * a 19-slot array, casts each slot into the parent constructor, clears the root tag and
 * invalidates everything so a first pass is scheduled. A single dirty-flag word under this
 * object's lock is shared by invalidation, change callbacks and executeBindings. The only work
 * executeBindings does is the include's pending bindings.
 */
package com.jalnerex.hybrid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalnerex.common.databinding.CommonTitleBarBinding;
import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.hybrid.BR;
import com.jalnerex.hybrid.R;

public class HybridActivityGameTeamBindingImpl extends HybridActivityGameTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include common_title_bar sits directly in the root (slot 0), and its binding lands in
    // slot 1. The remaining slots, 2 to 18, come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_bar"},
        new int[] {1},
        new int[] {com.jalnerex.common.R.layout.common_title_bar});
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.clHead maps to slot 2, which the constructor passes first as the
    // ConstraintLayout for clHead.
    sViewsWithIds.put(R.id.clHead, 2);
    sViewsWithIds.put(R.id.ivTeamHead, 3);
    sViewsWithIds.put(R.id.tvUserName, 4);
    sViewsWithIds.put(R.id.tvPayerName, 5);
    sViewsWithIds.put(R.id.ivPayer, 6);
    sViewsWithIds.put(R.id.tvExitRoom, 7);
    sViewsWithIds.put(R.id.tvMatchTeamMate, 8);
    sViewsWithIds.put(R.id.tvChangePayer, 9);
    sViewsWithIds.put(R.id.tvTeamName, 10);
    sViewsWithIds.put(R.id.tvPersonCount, 11);
    sViewsWithIds.put(R.id.rbStar, 12);
    sViewsWithIds.put(R.id.tvStarDesc, 13);
    sViewsWithIds.put(R.id.tvStarQuestion, 14);
    sViewsWithIds.put(R.id.recyclerView, 15);
    sViewsWithIds.put(R.id.tvInvitePower, 16);
    sViewsWithIds.put(R.id.tvInviteFriend, 17);
    sViewsWithIds.put(R.id.tvMatchRival, 18);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bit 0x1 marks a change reported by the include and bit 0x2 marks a full invalidation. Starting
   * at -1L sets every bit, so the binding counts as pending from creation.
   */
  private long mDirtyFlags = -1L;

  public HybridActivityGameTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private HybridActivityGameTeamBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so slots arrive as 2, 1, 6, 3 and so on. The 1
    // reserves local field 0 for the include.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[2],
        (CommonTitleBarBinding) bindings[1], (ImageView) bindings[6],
        (RoundImageView) bindings[3], (RatingBar) bindings[12],
        (RecyclerView) bindings[15], (TextView) bindings[9],
        (TextView) bindings[7], (TextView) bindings[17],
        (CSSTextView) bindings[16], (TextView) bindings[18],
        (TextView) bindings[8], (TextView) bindings[5],
        (TextView) bindings[11], (CSSTextView) bindings[13],
        (TextView) bindings[14], (TextView) bindings[10],
        (TextView) bindings[4]);
    // Here the root is a LinearLayout, which mapBindings put in slot 0, and its tag is cleared
    // after mapping.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The assignment replaces the initial -1L and any include bit, leaving only 0x2.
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
    // Pending work in the include counts as pending here, because this binding's pass is what
    // executes it.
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
        return onChangeInclude((CommonTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(CommonTitleBarBinding Include, int fieldId) {
    // Only BR._all sets bit 0x1 and returns true so that a rebind is requested. Other ids return
    // false.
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
      // Takes a snapshot and resets under the lock, so a change during this pass sets the flags
      // anew and schedules another pass.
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
