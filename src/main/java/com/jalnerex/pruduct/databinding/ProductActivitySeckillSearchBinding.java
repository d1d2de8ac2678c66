/*
 * Gives typed access to eight views of the product_activity_seckill_search layout: a
 * SmartRefreshLayout, a RecyclerView, an empty-state LinearLayout, an action-bar LinearLayout,
 * back and close images, and two text views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind ends in ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once by the protected constructor, so a binding always refers to the views of the tree
 * it was created from.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.jalnerex.pruduct.R;

public abstract class ProductActivitySeckillSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clActionbar;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSearch;

  /**
   * All eight fields are assigned only here, from views a concrete subclass has already located.
   * The argument order must match the parameter order for each view to land in its matching field.
   */
  protected ProductActivitySeckillSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clActionbar, LinearLayout empty, ImageView ivBack, ImageView ivClose, SmartRefreshLayout refreshLayout, RecyclerView rlContent, TextView tvRemind, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.empty = empty;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.tvRemind = tvRemind;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ProductActivitySeckillSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivitySeckillSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added to that parent before the
    // binding is returned.
    return ViewDataBinding.<ProductActivitySeckillSearchBinding>inflateInternal(inflater, R.layout.product_activity_seckill_search, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivitySeckillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivitySeckillSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the binding's root view to a
    // container.
    return ViewDataBinding.<ProductActivitySeckillSearchBinding>inflateInternal(inflater, R.layout.product_activity_seckill_search, null, false, component);
  }

  public static ProductActivitySeckillSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductActivitySeckillSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view whose binding belongs to product_activity_seckill_search.
    return (ProductActivitySeckillSearchBinding)bind(component, view, R.layout.product_activity_seckill_search);
  }
}
