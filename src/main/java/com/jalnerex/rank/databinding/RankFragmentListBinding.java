/*
 * A typed holder for the views of layout rank_fragment_list: a SmartRefreshLayout, a RecyclerView
 * and a MultipleStatusView. The static inflate and bind methods pass that layout id to
 * ViewDataBinding and cast the result. A subclass finds the three views and passes them to the
 * protected constructor, which stores them in final fields.
 */
package com.jalnerex.rank.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.rank.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RankFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final MultipleStatusView svStatusView;

  /**
   * _localFieldCount is the count of observed fields, and RankFragmentListBindingImpl passes 0.
   * The three views all have different types, so the compiler rejects an argument swapped with
   * another of these parameters.
   */
  protected RankFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rlContent, MultipleStatusView svStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
  }

  @NonNull
  public static RankFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. As with LayoutInflater, root gives the layout params
    // and attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankFragmentListBinding>inflateInternal(inflater, R.layout.rank_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static RankFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<RankFragmentListBinding>inflateInternal(inflater, R.layout.rank_fragment_list, null, false, component);
  }

  public static RankFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is rank_fragment_list.
    return (RankFragmentListBinding)bind(component, view, R.layout.rank_fragment_list);
  }
}
