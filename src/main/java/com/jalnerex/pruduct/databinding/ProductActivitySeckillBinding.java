/*
 * Exposes the fourteen views of the product_activity_seckill layout as typed final fields, and
 * offers static factories to inflate that layout or attach to a view already inflated from it. The
 * inflate overloads end in inflateInternal with the layout id, and the bind overloads end in the
 * inherited bind with the same id. The shorter overloads supply DataBindingUtil's default
 * component. The protected constructor only stores views a subclass has already looked up, and
 * none of the fields is a nested binding, so there is no child binding to link.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.pruduct.R;

public abstract class ProductActivitySeckillBinding extends ViewDataBinding {
  /**
   * This field is typed LinearLayout here, while the detail binding's clContent is a
   * ConstraintLayout, so code handling both cannot treat the two fields as one type without a
   * cast.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShadow;

  /**
   * llDot and llViewFlipper are both LinearLayouts, like clContent, so their constructor arguments
   * must stay in declaration order.
   */
  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llViewFlipper;

  @NonNull
  public final ConstraintLayout rlHead;

  @NonNull
  public final MultipleStatusView svStatusView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ConstraintLayout Guideline is a zero-size positioning helper rather than visible content.
   */
  @NonNull
  public final Guideline tmGuideline;

  @NonNull
  public final TextView tvLimitTip;

  @NonNull
  public final TextView tvSearch;

  /**
   * viewPager and vpBanner share the ViewPager type, so swapping their constructor arguments would
   * not be caught at compile time.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * The component, root and observed-field count go to the superclass first, and then each view is
   * stored as given. This constructor has three LinearLayouts, two ImageViews, two TextViews and
   * two ViewPagers, so the argument order alone decides which field gets which view.
   */
  protected ProductActivitySeckillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView ivBack, ImageView ivShadow, LinearLayout llDot, LinearLayout llViewFlipper,
      ConstraintLayout rlHead, MultipleStatusView svStatusView, TabLayout tabLayout,
      Guideline tmGuideline, TextView tvLimitTip, TextView tvSearch, ViewPager viewPager,
      ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivShadow = ivShadow;
    this.llDot = llDot;
    this.llViewFlipper = llViewFlipper;
    this.rlHead = rlHead;
    this.svStatusView = svStatusView;
    this.tabLayout = tabLayout;
    this.tmGuideline = tmGuideline;
    this.tvLimitTip = tvLimitTip;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ProductActivitySeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the XML root's layout
    // params are not applied.
    return ViewDataBinding.<ProductActivitySeckillBinding>inflateInternal(inflater, R.layout.product_activity_seckill, null, false, component);
  }

  @NonNull
  public static ProductActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is given and attachToRoot is true, the inflated tree is added to root. The binding
    // returned is the same type either way.
    return ViewDataBinding.<ProductActivitySeckillBinding>inflateInternal(inflater, R.layout.product_activity_seckill, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivitySeckillBinding bind(@NonNull View view) {
    // Uses the default component, so the deprecated two-argument overload below does the actual
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivitySeckillBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the inherited bind returns the base type. The view must come from
    // product_activity_seckill for the result to be this type.
    return (ProductActivitySeckillBinding)bind(component, view, R.layout.product_activity_seckill);
  }
}
