/*
 * Typed view binding for the alibc_activity_token_h5 layout that exposes its WebView as wvWebView.
 * All inflate overloads end in ViewDataBinding.inflateInternal with that layout id. The shorter
 * ones fill in DataBindingUtil's default component, and the variants without a parent inflate
 * without attaching. bind wraps a view already inflated from this layout, and
 * AlibcActivityTokenH5BindingImpl performs the actual view lookup.
 */
package com.jalnerex.alibctrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalnerex.alibctrade.R;

public abstract class AlibcActivityTokenH5Binding extends ViewDataBinding {
  @NonNull
  public final WebView wvWebView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because this layout has no bound variables.
   */
  protected AlibcActivityTokenH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvWebView = wvWebView;
  }

  @NonNull
  public static AlibcActivityTokenH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alibc_activity_token_h5, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlibcActivityTokenH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlibcActivityTokenH5Binding>inflateInternal(inflater, R.layout.alibc_activity_token_h5, root, attachToRoot, component);
  }

  @NonNull
  public static AlibcActivityTokenH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alibc_activity_token_h5, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlibcActivityTokenH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view is inflated without a parent, so parent-dependent
    // layout params are not applied until the caller adds the view somewhere.
    return ViewDataBinding.<AlibcActivityTokenH5Binding>inflateInternal(inflater, R.layout.alibc_activity_token_h5, null, false, component);
  }

  public static AlibcActivityTokenH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AlibcActivityTokenH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding machinery can match the view to this layout's
    // binding before the cast.
    return (AlibcActivityTokenH5Binding)bind(component, view, R.layout.alibc_activity_token_h5);
  }
}
