/*
 * Gives typed access to the two views of the page_viewer_activity_viewer layout, a CircleIndicator
 * and a ViewPager, and creates or attaches bindings for that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the two final fields once,
 * through the protected constructor, so they stay fixed for the life of a binding.
 */
package com.jalnerex.pageviewer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.pageviewer.R;

public abstract class PageViewerActivityViewerBinding extends ViewDataBinding {
  @NonNull
  public final com.jalnerex.pageviewer.views.CircleIndicator circleIndicator;

  @NonNull
  public final android.support.v4.view.ViewPager vpContent;

  /**
   * Receives views already located in the inflated tree and stores them. _localFieldCount goes to
   * ViewDataBinding unchanged as the number of observable fields it tracks.
   */
  protected PageViewerActivityViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalnerex.pageviewer.views.CircleIndicator circleIndicator, android.support.v4.view.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.vpContent = vpContent;
  }

  @NonNull
  public static PageViewerActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root before the
    // binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_viewer_activity_viewer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PageViewerActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageViewerActivityViewerBinding>inflateInternal(inflater, R.layout.page_viewer_activity_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PageViewerActivityViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the two-argument overload below shows, so the
    // caller must add the root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_viewer_activity_viewer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PageViewerActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageViewerActivityViewerBinding>inflateInternal(inflater, R.layout.page_viewer_activity_viewer, null, false, component);
  }

  public static PageViewerActivityViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PageViewerActivityViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from page_viewer_activity_viewer; the result is the
    // binding for that view.
    return (PageViewerActivityViewerBinding)bind(component, view, R.layout.page_viewer_activity_viewer);
  }
}
