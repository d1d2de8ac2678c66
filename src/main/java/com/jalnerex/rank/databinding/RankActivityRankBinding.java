/*
 * A typed holder for the views of layout rank_activity_rank, giving code final references to each
 * view instead of findViewById lookups. Every static inflate and bind method ends in a
 * ViewDataBinding call that carries this layout id, and the result is cast to this type. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * them. Apart from those view references, the class keeps no state of its own.
 */
package com.jalnerex.rank.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.rank.R;

public abstract class RankActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlTag;

  @NonNull
  public final MultipleStatusView svStatusView;

  @NonNull
  public final TextView tvFristTag;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final View vDeviderTagEnd;

  @NonNull
  public final View vDeviderTagStar;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount is the number of observed fields the binding tracks, and
   * RankActivityRankBindingImpl passes 0. Subclasses must pass the views in exactly this parameter
   * order. Several arguments share a type (three Views, two TextViews), so a swap would still
   * compile but put the wrong view in a field.
   */
  protected RankActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, RecyclerView rlTag,
      MultipleStatusView svStatusView, TextView tvFristTag, TextView tvRankTitle,
      View vDeviderTagEnd, View vDeviderTagStar, View vDivider, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.rlTag = rlTag;
    this.svStatusView = svStatusView;
    this.tvFristTag = tvFristTag;
    this.tvRankTitle = tvRankTitle;
    this.vDeviderTagEnd = vDeviderTagEnd;
    this.vDeviderTagStar = vDeviderTagStar;
    this.vDivider = vDivider;
    this.vpContent = vpContent;
  }

  @NonNull
  public static RankActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. As with LayoutInflater, root supplies the
    // layout params for the new view, and attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankActivityRankBinding>inflateInternal(inflater, R.layout.rank_activity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static RankActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false gives a detached view with no parent layout params, so
    // the caller must add it to a container.
    return ViewDataBinding.<RankActivityRankBinding>inflateInternal(inflater, R.layout.rank_activity_rank, null, false, component);
  }

  public static RankActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is rank_activity_rank.
    return (RankActivityRankBinding)bind(component, view, R.layout.rank_activity_rank);
  }
}
