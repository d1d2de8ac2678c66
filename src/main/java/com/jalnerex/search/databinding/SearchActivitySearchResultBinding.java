/*
 * Gives typed access to the views of the search_activity_search_result layout, with static ways to
 * create a binding for it or attach one. Each inflate or bind overload without a component
 * argument forwards to the one with a component, passing DataBindingUtil.getDefaultComponent().
 * Those overloads hand this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The protected constructor only stores the views it is given, so a subclass
 * must find them in the view tree and pass them in.
 */
package com.jalnerex.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.search.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchActivitySearchResultBinding extends ViewDataBinding {
  public final LinearLayout clWindow;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  public final DrawerLayout drawerLayout;

  /**
   * Typed only as View, so callers must cast to reach anything beyond the View API.
   */
  public final View ilFilterView;

  public final View inSortType;

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final LinearLayout llSearch;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rlContent;

  public final MultipleStatusView svStatus;

  public final TextView tvSearchKeyword;

  protected SearchActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clWindow, DrawerLayout drawerLayout, View ilFilterView, View inSortType, ImageView ivBack, ImageView ivClose, LinearLayout llSearch, SmartRefreshLayout refreshLayout, RecyclerView rlContent, MultipleStatusView svStatus, TextView tvSearchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWindow = clWindow;
    this.drawerLayout = drawerLayout;
    this.ilFilterView = ilFilterView;
    this.inSortType = inSortType;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatus = svStatus;
    this.tvSearchKeyword = tvSearchKeyword;
  }

  /**
   * When attachToParent is true the new root is added to parent; with false, parent can still be
   * passed so that layout params are resolved from it.
   */
  public static SearchActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SearchActivitySearchResultBinding>inflateInternal(inflater, R.layout.search_activity_search_result, parent, attachToParent, component);
  }

  public static SearchActivitySearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivitySearchResultBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is used, so the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<SearchActivitySearchResultBinding>inflateInternal(inflater, R.layout.search_activity_search_result, null, false, component);
  }

  public static SearchActivitySearchResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivitySearchResultBinding bind(View view, Object component) {
    // The cast holds only when view is the root of this layout.
    return (SearchActivitySearchResultBinding)bind(component, view, R.layout.search_activity_search_result);
  }
}
