/*
 * Holds final, typed references to the 21 id-bearing views of the share_activity_task layout: four
 * ConstraintLayout sections, seven ImageView and seven TextView items, a LinearLayout, a
 * RecyclerView and a ScrollView. Static overloads either inflate that layout or bind an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent() on, so each path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.share_activity_task. Each field is
 * set once in the constructor, so callers can read them directly after inflating.
 */
package com.jalnerex.share.databinding;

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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalnerex.share.R;

public abstract class ShareActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInvitedEmpty;

  @NonNull
  public final ConstraintLayout clInvitedList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWechatMoment;

  @NonNull
  public final LinearLayout llListTitle;

  /**
   * Only the view reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlInvitedList;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final ImageView shareImageview7;

  @NonNull
  public final ScrollView shareScrollview;

  @NonNull
  public final TextView shareTextview;

  @NonNull
  public final TextView shareTextview2;

  @NonNull
  public final TextView shareTextview3;

  @NonNull
  public final TextView shareTextview4;

  @NonNull
  public final TextView shareTextview5;

  @NonNull
  public final TextView shareTextview6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered by field name, which differs from the layout's slot order; the subclass
   * must pass each view in this order, for example tvTitle comes last although its slot is 3.
   */
  protected ShareActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ConstraintLayout clContent, ConstraintLayout clInvitedEmpty,
      ConstraintLayout clInvitedList, ImageView ivBack, ImageView ivShareBg, ImageView ivShareQq,
      ImageView ivShareWechat, ImageView ivShareWechatMoment, LinearLayout llListTitle,
      RecyclerView rlInvitedList, ImageView shareImageview, ImageView shareImageview7,
      ScrollView shareScrollview, TextView shareTextview, TextView shareTextview2,
      TextView shareTextview3, TextView shareTextview4, TextView shareTextview5,
      TextView shareTextview6, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.clContent = clContent;
    this.clInvitedEmpty = clInvitedEmpty;
    this.clInvitedList = clInvitedList;
    this.ivBack = ivBack;
    this.ivShareBg = ivShareBg;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWechatMoment = ivShareWechatMoment;
    this.llListTitle = llListTitle;
    this.rlInvitedList = rlInvitedList;
    this.shareImageview = shareImageview;
    this.shareImageview7 = shareImageview7;
    this.shareScrollview = shareScrollview;
    this.shareTextview = shareTextview;
    this.shareTextview2 = shareTextview2;
    this.shareTextview3 = shareTextview3;
    this.shareTextview4 = shareTextview4;
    this.shareTextview5 = shareTextview5;
    this.shareTextview6 = shareTextview6;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShareActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; when attachToRoot is true, the inflated layout is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others supply the default one.
    return ViewDataBinding.<ShareActivityTaskBinding>inflateInternal(inflater, R.layout.share_activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ShareActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ShareActivityTaskBinding>inflateInternal(inflater, R.layout.share_activity_task, null, false, component);
  }

  public static ShareActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.share_activity_task, so view should be the root of that
    // layout.
    return (ShareActivityTaskBinding)bind(component, view, R.layout.share_activity_task);
  }
}
