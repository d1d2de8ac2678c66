/*
 * Binding for the brand_activity_brand layout, holding direct references to its action bar, back
 * button, title, refresh layout, status view and content RecyclerView. The static inflate
 * overloads create that layout, and the bind overloads wrap a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one. BrandActivityBrandBindingImpl fills the fields with the
 * views it looks up by id.
 */
package com.jalnerex.brand.databinding;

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

import com.jalnerex.brand.R;
import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BrandActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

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

  /**
   * The views are stored exactly as passed; a subclass must supply them in this parameter order.
   */
  protected BrandActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RecyclerView rlContent, MultipleStatusView svStatusView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BrandActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; when attachToRoot is true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrandActivityBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static BrandActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root view gets no layout params from a
    // parent.
    return (BrandActivityBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_activity_brand, null, false, component);
  }

  public static BrandActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from brand_activity_brand, since the result is
    // cast to this type.
    return (BrandActivityBrandBinding)bind(component, view, R.layout.brand_activity_brand);
  }
}
