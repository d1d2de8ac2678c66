/*
 * Gives typed access to the page_viewer_fragment_video layout, whose one exposed view is a JzvdStd
 * player held in videoView. Inflating goes through ViewDataBinding.inflateInternal with that
 * layout id, and binding an existing view goes through ViewDataBinding.bind. The short overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the longer ones. videoView is
 * final and assigned only by the protected constructor, which a concrete subclass calls after
 * finding the view.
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

public abstract class PageViewerFragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final cn.jzvd.JzvdStd videoView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; videoView must already be the player
   * found in the inflated tree.
   */
  protected PageViewerFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.jzvd.JzvdStd videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static PageViewerFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still uses the parent's layout params but leaves
    // attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_viewer_fragment_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PageViewerFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageViewerFragmentVideoBinding>inflateInternal(inflater, R.layout.page_viewer_fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static PageViewerFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.page_viewer_fragment_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PageViewerFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageViewerFragmentVideoBinding>inflateInternal(inflater, R.layout.page_viewer_fragment_video, null, false, component);
  }

  public static PageViewerFragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PageViewerFragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from page_viewer_fragment_video.
    return (PageViewerFragmentVideoBinding)bind(component, view, R.layout.page_viewer_fragment_video);
  }
}
