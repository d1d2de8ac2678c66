/*
 * Gives typed access to the views of the search_fragment_search_options layout, with static ways
 * to create a binding for it or attach one. The inflate and bind overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that do. Those use this layout's
 * resource id with ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected
 * constructor only stores the views it is given; the layout's root is not among them, so a
 * subclass that needs the root must keep it itself.
 */
package com.jalnerex.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnerex.search.R;

public abstract class SearchFragmentSearchOptionsBinding extends ViewDataBinding {
  public final LinearLayout clActivitySearch;

  public final LinearLayout clHistorySearch;

  public final LinearLayout clHotSearch;

  /**
   * A FlexboxLayout from the flexbox library, a container that wraps its children onto new lines.
   */
  public final FlexboxLayout flSearchHistory;

  public final FlexboxLayout flSearchHot;

  public final ImageView ivBanner;

  public final ImageView ivClearHistorySearch;

  public final ImageView ivRefreshHotSearch;

  public final LinearLayout llSearchTips;

  public final RecyclerView rlActivitySearch;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable objects the binding can
   * watch.
   */
  protected SearchFragmentSearchOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clActivitySearch, LinearLayout clHistorySearch, LinearLayout clHotSearch, FlexboxLayout flSearchHistory, FlexboxLayout flSearchHot, ImageView ivBanner, ImageView ivClearHistorySearch, ImageView ivRefreshHotSearch, LinearLayout llSearchTips, RecyclerView rlActivitySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivitySearch = clActivitySearch;
    this.clHistorySearch = clHistorySearch;
    this.clHotSearch = clHotSearch;
    this.flSearchHistory = flSearchHistory;
    this.flSearchHot = flSearchHot;
    this.ivBanner = ivBanner;
    this.ivClearHistorySearch = ivClearHistorySearch;
    this.ivRefreshHotSearch = ivRefreshHotSearch;
    this.llSearchTips = llSearchTips;
    this.rlActivitySearch = rlActivitySearch;
  }

  /**
   * attachToParent decides whether the new root is added to parent.
   */
  public static SearchFragmentSearchOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentSearchOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SearchFragmentSearchOptionsBinding>inflateInternal(inflater, R.layout.search_fragment_search_options, parent, attachToParent, component);
  }

  public static SearchFragmentSearchOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentSearchOptionsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root.
    return ViewDataBinding.<SearchFragmentSearchOptionsBinding>inflateInternal(inflater, R.layout.search_fragment_search_options, null, false, component);
  }

  public static SearchFragmentSearchOptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentSearchOptionsBinding bind(View view, Object component) {
    // The cast holds only when view is the root of this layout.
    return (SearchFragmentSearchOptionsBinding)bind(component, view, R.layout.search_fragment_search_options);
  }
}
