/*
 * Declares typed view references and the inflate and bind factories for
 * R.layout.category_activity_result, with the wiring done in CategoryActivityResultBindingImpl.
 * The drawerLayout field is the root of that layout. ilFilterView is typed only as View, so code
 * using it has to cast it or look up its children.
 */
package com.jalnerex.category.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.category.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CategoryActivityResultBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final DrawerLayout drawerLayout;

  public final View ilFilterView;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rlContent;

  public final TextView tvTitle;

  public final View vDivider;

  /**
   * Parameter order is fixed by the subclass call, which passes slot 0 of its bindings array, the
   * root, as drawerLayout.
   */
  protected CategoryActivityResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar, DrawerLayout drawerLayout,
      View ilFilterView, ImageView ivBack, ImageView ivSearch, SmartRefreshLayout refreshLayout,
      RecyclerView rlContent, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.drawerLayout = drawerLayout;
    this.ilFilterView = ilFilterView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * With attachToParent true, the inflated DrawerLayout is added to parent; with false, parent
   * only supplies its layout parameters.
   */
  public static CategoryActivityResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryActivityResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<CategoryActivityResultBinding>inflateInternal(inflater, R.layout.category_activity_result, parent, attachToParent, component);
  }

  public static CategoryActivityResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root comes back detached and without layout parameters from
   * a parent.
   */
  @Deprecated
  public static CategoryActivityResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CategoryActivityResultBinding>inflateInternal(inflater, R.layout.category_activity_result, null, false, component);
  }

  /**
   * view has to be the root DrawerLayout of a category_activity_result tree, because the result is
   * cast to this type.
   */
  public static CategoryActivityResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryActivityResultBinding bind(View view, Object component) {
    return (CategoryActivityResultBinding)bind(component, view, R.layout.category_activity_result);
  }
}
