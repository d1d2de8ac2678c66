/*
 * Holds typed references to the views of the hybrid_activity_webview layout: an action bar with a
 * back button and title, a load progress bar, and an android.webkit.WebView. Static factories
 * inflate the layout or bind an existing view. Those without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.jalnerex.hybrid.R;

public abstract class HybridActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pgLoadProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the platform WebView, not the com.tencent.smtt.sdk WebView held by the common web
   * fragment binding, so the two screens work with different WebView types.
   */
  @NonNull
  public final WebView wvWebview;

  /**
   * Each view argument is stored in a final field; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected HybridActivityWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionBar,
      ImageView ivBack,
      ProgressBar pgLoadProgress,
      TextView tvTitle,
      WebView wvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionBar = clActionBar;
    this.ivBack = ivBack;
    this.pgLoadProgress = pgLoadProgress;
    this.tvTitle = tvTitle;
    this.wvWebview = wvWebview;
  }

  @NonNull
  public static HybridActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<HybridActivityWebviewBinding>inflateInternal(inflater, R.layout.hybrid_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static HybridActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<HybridActivityWebviewBinding>inflateInternal(inflater, R.layout.hybrid_activity_webview, null, false, component);
  }

  public static HybridActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from hybrid_activity_webview.
    return (HybridActivityWebviewBinding)bind(component, view, R.layout.hybrid_activity_webview);
  }
}
