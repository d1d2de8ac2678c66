/*
 * A typed holder for the views of layout rank_activity_second_rank: an action bar, a
 * VerticalScrollview with background images, a tag row with progress bars and a slide tip, a
 * NoScrollViewPager, and a "more" text. The static inflate and bind methods pass that layout id to
 * ViewDataBinding and cast the result to this type. A subclass locates the views and passes them
 * to the protected constructor, which stores each one in its final field. Only view references are
 * held.
 */
package com.jalnerex.rank.databinding;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnerex.rank.R;
import com.jalnerex.rank.views.NoScrollViewPager;
import com.jalnerex.rank.views.VerticalScrollview;

public abstract class RankActivitySecondRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ConstraintLayout clSlideTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBackground;

  @NonNull
  public final ImageView ivBgForeground;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ConstraintLayout llTag;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rlTag;

  @NonNull
  public final RelativeLayout rlTagParent;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final VerticalScrollview svContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSlideTip;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Parameters are assigned in order and many share a type: five ImageViews, five TextViews, three
   * ConstraintLayouts, and two each of ProgressBar, RelativeLayout and View. A subclass that swaps
   * two of the same type still compiles but binds the wrong view, for example progress in place of
   * progressBar. Note that llTag is typed as a ConstraintLayout.
   */
  protected RankActivitySecondRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar, ConstraintLayout clSlideTip,
      ImageView ivBack, ImageView ivBgBackground, ImageView ivBgForeground, ImageView ivFinger,
      ImageView ivLeftArrow, ConstraintLayout llTag, ProgressBar progress, ProgressBar progressBar,
      RecyclerView rlTag, RelativeLayout rlTagParent, RelativeLayout rlTopView,
      VerticalScrollview svContent, TextView tvMore, TextView tvSlideTip, TextView tvTag1,
      TextView tvTag2, TextView tvTitle, View vDivider, View vDivider1,
      NoScrollViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.clSlideTip = clSlideTip;
    this.ivBack = ivBack;
    this.ivBgBackground = ivBgBackground;
    this.ivBgForeground = ivBgForeground;
    this.ivFinger = ivFinger;
    this.ivLeftArrow = ivLeftArrow;
    this.llTag = llTag;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rlTag = rlTag;
    this.rlTagParent = rlTagParent;
    this.rlTopView = rlTopView;
    this.svContent = svContent;
    this.tvMore = tvMore;
    this.tvSlideTip = tvSlideTip;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vpContent = vpContent;
  }

  @NonNull
  public static RankActivitySecondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. As with LayoutInflater, root provides the layout
    // params and attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankActivitySecondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankActivitySecondRankBinding>inflateInternal(inflater, R.layout.rank_activity_second_rank, root, attachToRoot, component);
  }

  @NonNull
  public static RankActivitySecondRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankActivitySecondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the view detached and without parent layout
    // params, so the caller must place it in a container.
    return ViewDataBinding.<RankActivitySecondRankBinding>inflateInternal(inflater, R.layout.rank_activity_second_rank, null, false, component);
  }

  public static RankActivitySecondRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankActivitySecondRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is rank_activity_rank_second_rank's id,
    // R.layout.rank_activity_second_rank.
    return (RankActivitySecondRankBinding)bind(component, view, R.layout.rank_activity_second_rank);
  }
}
