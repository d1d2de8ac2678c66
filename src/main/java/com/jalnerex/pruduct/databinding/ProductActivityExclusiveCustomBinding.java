/*
 * Exposes the views of the product_activity_exclusive_custom layout, and offers static factories
 * that inflate that layout or attach to a view already inflated from it. The head section is
 * exposed as its own nested binding. The inflate overloads end in inflateInternal and the bind
 * overloads end in the inherited bind, both using this layout id. The shorter overloads supply
 * DataBindingUtil's default component. Unlike the plain view fields, includeTop is a child binding
 * object, and the constructor links it to this binding as soon as it is stored.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ProductActivityExclusiveCustomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  /**
   * This is a binding, not a View. Reach the head's widgets through its own fields, for example
   * includeTop.tvName.
   */
  @NonNull
  public final ProductActivityExclusiveHeadBinding includeTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final MultipleStatusView svStatusView;

  @NonNull
  public final TextView tvTitle;

  protected ProductActivityExclusiveCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar,
      ProductActivityExclusiveHeadBinding includeTop, ImageView ivBack,
      SmartRefreshLayout refreshLayout, RecyclerView rlContent, MultipleStatusView svStatusView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.includeTop = includeTop;
    // Registers this binding as the container of includeTop, so the head's rebind requests are
    // routed through this binding. It has to come after the assignment because it reads the field
    // that was just set.
    setContainedBinding(this.includeTop);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProductActivityExclusiveCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityExclusiveCustomBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the XML root's layout
    // params are not applied.
    return ViewDataBinding.<ProductActivityExclusiveCustomBinding>inflateInternal(inflater, R.layout.product_activity_exclusive_custom, null, false, component);
  }

  @NonNull
  public static ProductActivityExclusiveCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityExclusiveCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is given and attachToRoot is true, the inflated tree is added to root. The same
    // binding type is returned either way.
    return ViewDataBinding.<ProductActivityExclusiveCustomBinding>inflateInternal(inflater, R.layout.product_activity_exclusive_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivityExclusiveCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityExclusiveCustomBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the inherited bind returns the base type. The view must come from
    // product_activity_exclusive_custom for the cast to hold.
    return (ProductActivityExclusiveCustomBinding)bind(component, view, R.layout.product_activity_exclusive_custom);
  }
}
