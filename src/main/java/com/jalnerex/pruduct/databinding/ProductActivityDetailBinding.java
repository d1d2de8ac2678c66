/*
 * Exposes the views of the product_activity_detail layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate overloads all end in the library's inflateInternal with this layout id. The bind
 * overloads end in the inherited bind with the same id. The overloads without a component argument
 * supply DataBindingUtil's default component, so callers never pass one. The protected constructor
 * does no lookup: a subclass finds the views and hands them in.
 */
package com.jalnerex.pruduct.databinding;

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

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.pruduct.R;

public abstract class ProductActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomShadow;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View includeBottom;

  @NonNull
  public final View includeBottomSeckill;

  @NonNull
  public final View includeBottomZero;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final MultipleStatusView svStatusView;

  @NonNull
  public final ImageView tvToService;

  /**
   * The component, the root and the observed-field count go to the superclass first. The views
   * arrive already resolved, so a wrong argument order would swap same-typed fields, such as the
   * three View slots, without a compile error.
   */
  protected ProductActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomShadow, ConstraintLayout clContent, View includeBottom,
      View includeBottomSeckill, View includeBottomZero, ConstraintLayout loadingView,
      RecyclerView rlContent, MultipleStatusView svStatusView, ImageView tvToService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadow = bottomShadow;
    this.clContent = clContent;
    this.includeBottom = includeBottom;
    this.includeBottomSeckill = includeBottomSeckill;
    this.includeBottomZero = includeBottomZero;
    this.loadingView = loadingView;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvToService = tvToService;
  }

  @NonNull
  public static ProductActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached tree. With no parent, the XML
    // root's layout params are not applied.
    return ViewDataBinding.<ProductActivityDetailBinding>inflateInternal(inflater, R.layout.product_activity_detail, null, false, component);
  }

  @NonNull
  public static ProductActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is given and attachToRoot is true, the inflated tree is added to root. The binding
    // returned is the same type either way.
    return ViewDataBinding.<ProductActivityDetailBinding>inflateInternal(inflater, R.layout.product_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityDetailBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the inherited bind returns the base binding type. The view passed
    // in must come from product_activity_detail for the result to be this type.
    return (ProductActivityDetailBinding)bind(component, view, R.layout.product_activity_detail);
  }
}
