/*
 * Exposes final, typed references to the six id-bearing views of the share_activity_share layout:
 * one ImageView, four LinearLayout rows and one plain View. Static overloads either inflate that
 * layout or attach to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so every path ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.share_activity_share.
 */
package com.jalnerex.share.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnerex.share.R;

public abstract class ShareActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout llQqFirends;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llWechatFirends;

  @NonNull
  public final LinearLayout llWechatMoments;

  @NonNull
  public final View vEmpty;

  /**
   * Each field is set once here and never changes; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ShareActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancle, LinearLayout llQqFirends, LinearLayout llQqZone, LinearLayout llWechatFirends,
      LinearLayout llWechatMoments, View vEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancle = ivCancle;
    this.llQqFirends = llQqFirends;
    this.llQqZone = llQqZone;
    this.llWechatFirends = llWechatFirends;
    this.llWechatMoments = llWechatMoments;
    this.vEmpty = vEmpty;
  }

  @NonNull
  public static ShareActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; when attachToRoot is true, the inflated layout is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareActivityShareBinding>inflateInternal(inflater, R.layout.share_activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShareActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ShareActivityShareBinding>inflateInternal(inflater, R.layout.share_activity_share, null, false, component);
  }

  public static ShareActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.share_activity_share, so view should be the root of that
    // layout for this cast to hold.
    return (ShareActivityShareBinding)bind(component, view, R.layout.share_activity_share);
  }
}
