/*
 * Exposes the llEmpty, recyclerView and tvTime views of the product_seckill_fragment layout. It
 * also provides the static inflate and bind entry points for that layout. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those hand
 * the layout id to ViewDataBinding, which builds the concrete binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.pruduct.R;

public abstract class ProductSeckillFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  /**
   * Only the subclass calls this, passing the views in this parameter order after locating them by
   * id.
   */
  protected ProductSeckillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ProductSeckillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSeckillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ProductSeckillFragmentBinding>inflateInternal(inflater, R.layout.product_seckill_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSeckillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSeckillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the caller gets a detached root view to place itself.
    return ViewDataBinding.<ProductSeckillFragmentBinding>inflateInternal(inflater, R.layout.product_seckill_fragment, null, false, component);
  }

  public static ProductSeckillFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSeckillFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of product_seckill_fragment, because the result is cast to this
    // binding type.
    return (ProductSeckillFragmentBinding)bind(component, view, R.layout.product_seckill_fragment);
  }
}
