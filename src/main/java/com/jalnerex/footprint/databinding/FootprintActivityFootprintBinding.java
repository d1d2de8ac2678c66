/*
 * Gives typed access to the views of the footprint activity layout and the static ways to obtain
 * that access, either by inflating the layout or by attaching to a view already inflated from it.
 * A subclass finds each view and hands it to the protected constructor, which stores it in a final
 * field. Each inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.footprint_activity_footprint. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.jalnerex.footprint.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.footprint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FootprintActivityFootprintBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final MultipleStatusView svStatusView;

  @NonNull
  public final TextView tvCancleCollection;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Each view argument is stored in its matching field exactly as received, and _localFieldCount
   * goes to the parent as the number of observable fields the binding tracks.
   */
  protected FootprintActivityFootprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckAll, ConstraintLayout clActionbar, ImageView ivBack,
      LinearLayout llEdit, SmartRefreshLayout refreshLayout, RecyclerView rlContent,
      MultipleStatusView svStatusView, TextView tvCancleCollection, TextView tvEdit,
      TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckAll = cbCheckAll;
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.llEdit = llEdit;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvCancleCollection = tvCancleCollection;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FootprintActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so that callers only choose the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the returned binding is
    // typed to this class through the generic call.
    return ViewDataBinding.<FootprintActivityFootprintBinding>inflateInternal(inflater, R.layout.footprint_activity_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<FootprintActivityFootprintBinding>inflateInternal(inflater, R.layout.footprint_activity_footprint, null, false, component);
  }

  public static FootprintActivityFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityFootprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the footprint layout id, and its result is cast to this binding type.
    return (FootprintActivityFootprintBinding)bind(component, view, R.layout.footprint_activity_footprint);
  }
}
