/*
 * Gives typed access to the new_upper_fragment_new_upper layout and exposes six views: an action
 * bar with a back button and a title, a SmartRefreshLayout, a MultipleStatusView and a
 * RecyclerView. Callers either inflate the layout or bind a view that already exists. Each public
 * overload fills in the default binding component before the runtime call that carries this layout
 * id. A subclass passes in all six views through the protected constructor.
 */
package com.jalnerex.new_upper.databinding;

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

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.new_upper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewUpperFragmentNewUpperBinding extends ViewDataBinding {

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

  protected NewUpperFragmentNewUpperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar, ImageView ivBack,
      SmartRefreshLayout refreshLayout, RecyclerView rlContent, MultipleStatusView svStatusView,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields it tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewUpperFragmentNewUpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewUpperFragmentNewUpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root. The returned binding
    // still points at the layout's own root view, not at root.
    return ViewDataBinding.<NewUpperFragmentNewUpperBinding>inflateInternal(inflater, R.layout.new_upper_fragment_new_upper, root, attachToRoot, component);
  }

  @NonNull
  public static NewUpperFragmentNewUpperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewUpperFragmentNewUpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the views are created detached and the caller must add getRoot()
    // to a parent.
    return ViewDataBinding.<NewUpperFragmentNewUpperBinding>inflateInternal(inflater, R.layout.new_upper_fragment_new_upper, null, false, component);
  }

  public static NewUpperFragmentNewUpperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewUpperFragmentNewUpperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the runtime for a binding of this layout id on the given view and casts the result to
    // this type.
    return (NewUpperFragmentNewUpperBinding)bind(component, view, R.layout.new_upper_fragment_new_upper);
  }
}
