/*
 * Concrete binding for the power center layout. It locates the root and the nine views that carry
 * ids in the inflated tree, then passes them to the abstract parent's constructor. The layout
 * declares no variables or observed fields. The dirty flags therefore only record that a first
 * binding pass is due, and executeBindings clears them without touching any view.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalnerex.hybrid.R;

public class HybridActivityPowerCenterBindingImpl extends HybridActivityPowerCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
    // giving ten slots, the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clActionbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvPowerCount, 3);
    sViewsWithIds.put(R.id.tvUnLimit, 4);
    sViewsWithIds.put(R.id.tvBuyGood, 5);
    sViewsWithIds.put(R.id.tvBuyWayTip, 6);
    sViewsWithIds.put(R.id.tvPurchaseGood, 7);
    sViewsWithIds.put(R.id.tvLimit, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts at -1 so hasPendingBindings reports work even before invalidateAll has run.
   */
  private long mDirtyFlags = -1L;

  public HybridActivityPowerCenterBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HybridActivityPowerCenterBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes its views in a different order from the slots, so each cast picks the slot
    // recorded in sViewsWithIds. For example, recyclerView is slot 9 but the third view argument.
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[2],
        (RecyclerView) bindings[9],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[8],
        (TextView) bindings[3],
        (TextView) bindings[7],
        (TextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag string that the mapper checked on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only one used, and it is assigned rather than OR-ed, so repeated calls
      // still leave a single pending pass.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the same lock that invalidateAll uses, so an invalidation
    // that arrives after this point schedules a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
