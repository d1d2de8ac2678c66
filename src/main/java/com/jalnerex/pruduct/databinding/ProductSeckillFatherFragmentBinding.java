/*
 * Exposes the tabLayout and vpContent views of the product_seckill_father_fragment layout. It also
 * provides the static ways to get a binding: inflating that layout, or wrapping a view already
 * inflated from it. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, so every path reaches ViewDataBinding with the same layout
 * id.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.jalnerex.pruduct.R;

public abstract class ProductSeckillFatherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only the subclass calls this, passing the two views it located by id. Both fields stay fixed
   * for the life of the binding.
   */
  protected ProductSeckillFatherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ProductSeckillFatherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSeckillFatherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ProductSeckillFatherFragmentBinding>inflateInternal(inflater, R.layout.product_seckill_father_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSeckillFatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSeckillFatherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and the caller has to place
    // it.
    return ViewDataBinding.<ProductSeckillFatherFragmentBinding>inflateInternal(inflater, R.layout.product_seckill_father_fragment, null, false, component);
  }

  public static ProductSeckillFatherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSeckillFatherFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, since the result is cast to this binding
    // type.
    return (ProductSeckillFatherFragmentBinding)bind(component, view, R.layout.product_seckill_father_fragment);
  }
}
