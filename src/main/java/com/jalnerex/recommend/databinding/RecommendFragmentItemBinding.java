/*
 * Exposes the views of the recommend_fragment_item layout as typed fields and provides static
 * inflate and bind entry points for it. Its field set and view ids mirror the index binding: a
 * refresh layout, list, status view and header. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated versions. The deprecated
 * versions pass this layout's id to ViewDataBinding and cast what comes back.
 */
package com.jalnerex.recommend.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.common.core.refeshload.besselcurve.BesselCurveClassicsHeader;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.recommend.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecommendFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final MultipleStatusView svIndexFragment;

  @NonNull
  public final BesselCurveClassicsHeader vHeader;

  /**
   * Stores the four views found by the subclass; the binding component, root and local field count
   * go to ViewDataBinding.
   */
  protected RecommendFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rlContent,
      MultipleStatusView svIndexFragment, BesselCurveClassicsHeader vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svIndexFragment = svIndexFragment;
    this.vHeader = vHeader;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the returned view is
   * not added to it.
   */
  @NonNull
  public static RecommendFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendFragmentItemBinding>inflateInternal(inflater, R.layout.recommend_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false yields a detached root view without inherited layout
   * params.
   */
  @NonNull
  @Deprecated
  public static RecommendFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendFragmentItemBinding>inflateInternal(inflater, R.layout.recommend_fragment_item, null, false, component);
  }

  public static RecommendFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; it must be the root of recommend_fragment_item so the id lookups
   * succeed.
   */
  @Deprecated
  public static RecommendFragmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecommendFragmentItemBinding)bind(component, view, R.layout.recommend_fragment_item);
  }
}
