/*
 * Declares typed view references for R.layout.category_activity_brand_details, plus static
 * factories that either inflate a new view tree or wrap one already inflated. Every inflate and
 * bind overload resolves to that one layout id. The concrete wiring of views into these fields is
 * done by CategoryActivityBrandDetailsBindingImpl.
 */
package com.jalnerex.category.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.category.R;
import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CategoryActivityBrandDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the whole life of the binding.
   */
  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  public final ImageView ivLogo;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rlContent;

  public final MultipleStatusView svStatueView;

  public final TextView tvTitle;

  public final View vDivider;

  /**
   * The arguments arrive in the order the subclass pulls them from its bindings array. The local
   * field count tells the base class how many observable fields it tracks.
   */
  protected CategoryActivityBrandDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar, ImageView ivBack, ImageView ivLogo,
      SmartRefreshLayout refreshLayout, RecyclerView rlContent, MultipleStatusView svStatueView,
      TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatueView = svStatueView;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; with false, parent only
   * supplies layout parameters.
   */
  public static CategoryActivityBrandDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryActivityBrandDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<CategoryActivityBrandDetailsBinding>inflateInternal(inflater, R.layout.category_activity_brand_details, parent, attachToParent, component);
  }

  public static CategoryActivityBrandDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no layout parameters
   * taken from a parent.
   */
  @Deprecated
  public static CategoryActivityBrandDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CategoryActivityBrandDetailsBinding>inflateInternal(inflater, R.layout.category_activity_brand_details, null, false, component);
  }

  /**
   * view has to be the root of a tree inflated from category_activity_brand_details, because the
   * result is cast to this type.
   */
  public static CategoryActivityBrandDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryActivityBrandDetailsBinding bind(View view,
      Object component) {
    return (CategoryActivityBrandDetailsBinding) bind(component, view, R.layout.category_activity_brand_details);
  }
}
