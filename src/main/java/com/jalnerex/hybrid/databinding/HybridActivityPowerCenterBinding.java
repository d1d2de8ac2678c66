/*
 * Holds typed references to the views of the hybrid_activity_power_center layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. A concrete subclass finds the views in the tree and hands them to the protected
 * constructor.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalnerex.hybrid.R;

/**
 * Abstract, so callers depend only on the view fields; the instance returned by the factories is a
 * subclass that has located these views in the inflated tree.
 */
public abstract class HybridActivityPowerCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuyGood;

  @NonNull
  public final TextView tvBuyWayTip;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvPurchaseGood;

  @NonNull
  public final TextView tvUnLimit;

  /**
   * _localFieldCount is the number of observed local fields passed on to ViewDataBinding. Each
   * view argument is stored in its final field, so no field can be reassigned after construction.
   */
  protected HybridActivityPowerCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar,
      ImageView ivBack,
      RecyclerView recyclerView,
      TextView tvBuyGood,
      TextView tvBuyWayTip,
      TextView tvLimit,
      TextView tvPowerCount,
      TextView tvPurchaseGood,
      TextView tvUnLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvBuyGood = tvBuyGood;
    this.tvBuyWayTip = tvBuyWayTip;
    this.tvLimit = tvLimit;
    this.tvPowerCount = tvPowerCount;
    this.tvPurchaseGood = tvPurchaseGood;
    this.tvUnLimit = tvUnLimit;
  }

  @NonNull
  public static HybridActivityPowerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityPowerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HybridActivityPowerCenterBinding>inflateInternal(inflater, R.layout.hybrid_activity_power_center, root, attachToRoot, component);
  }

  @NonNull
  public static HybridActivityPowerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityPowerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<HybridActivityPowerCenterBinding>inflateInternal(inflater, R.layout.hybrid_activity_power_center, null, false, component);
  }

  public static HybridActivityPowerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityPowerCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from hybrid_activity_power_center, because the
    // lookup is done by that layout id.
    return (HybridActivityPowerCenterBinding)bind(component, view, R.layout.hybrid_activity_power_center);
  }
}
