/*
 * Declares the typed views of the seckill banner layout and the static ways to get a binding for
 * it: inflating R.layout.product_seckill_banner, or wrapping a view already inflated from it. Each
 * overload without a component argument forwards to the deprecated overload, passing
 * DataBindingUtil's default component. Those overloads call into ViewDataBinding with the banner
 * layout id, which produces the concrete binding. The view fields are final and are set once, by
 * the subclass, through the constructor.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.pruduct.R;

public abstract class ProductSeckillBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final TextView tvOriginalMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass calls this, passing the views it found by id. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ProductSeckillBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llContent, TextView tvBackMoney, TextView tvOriginalMoney, TextView tvPayMoney, TextView tvRemainCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvBackMoney = tvBackMoney;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvRemainCount = tvRemainCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProductSeckillBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSeckillBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent only when attachToRoot is true. A null root means no parent
    // layout params are applied to the inflated view.
    return ViewDataBinding.<ProductSeckillBannerBinding>inflateInternal(inflater, R.layout.product_seckill_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSeckillBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSeckillBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ProductSeckillBannerBinding>inflateInternal(inflater, R.layout.product_seckill_banner, null, false, component);
  }

  public static ProductSeckillBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSeckillBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the banner layout, because the result is cast to this binding
    // type.
    return (ProductSeckillBannerBinding)bind(component, view, R.layout.product_seckill_banner);
  }
}
