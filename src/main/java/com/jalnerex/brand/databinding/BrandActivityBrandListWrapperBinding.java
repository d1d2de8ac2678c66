/*
 * Binding for the brand_activity_brand_list_wrapper layout, exposing its action bar, back button,
 * title and a FrameLayout container. The inflate overloads create the layout, and the bind
 * overloads wrap a root view that already exists. The variants without a component argument
 * forward DataBindingUtil's default component to the deprecated variants that accept one.
 * BrandActivityBrandListWrapperBindingImpl supplies the views in the constructor's parameter
 * order.
 */
package com.jalnerex.brand.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.brand.R;

public abstract class BrandActivityBrandListWrapperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected BrandActivityBrandListWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar, FrameLayout flContainer, ImageView ivBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BrandActivityBrandListWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params; when attachToRoot is true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandActivityBrandListWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrandActivityBrandListWrapperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_activity_brand_list_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static BrandActivityBrandListWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandActivityBrandListWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached.
    return (BrandActivityBrandListWrapperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_activity_brand_list_wrapper, null, false, component);
  }

  public static BrandActivityBrandListWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandActivityBrandListWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type, so the view is expected to be the root of the
    // wrapper layout.
    return (BrandActivityBrandListWrapperBinding)bind(component, view, R.layout.brand_activity_brand_list_wrapper);
  }
}
