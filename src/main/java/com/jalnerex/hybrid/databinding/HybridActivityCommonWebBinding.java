/*
 * Exposes the views of the common web layout as final fields. These are two ConstraintLayouts, two
 * ImageViews, a ProgressBar, a TextView and a WebView from the imported SDK. The static inflate
 * and bind methods choose the layout id and binding component and defer to ViewDataBinding, which
 * builds the concrete subclass that supplies the views. Every field is assigned once in the
 * constructor.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnerex.hybrid.R;
import com.tencent.smtt.sdk.WebView;

public abstract class HybridActivityCommonWebBinding extends ViewDataBinding {
  /**
   * Arguments are matched by position to the subclass's casts. That subclass passes the layout
   * root in as clWebviewContainer.
   */
  protected HybridActivityCommonWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionBar, ConstraintLayout clWebviewContainer,
      ImageView ivBack, ImageView ivShare, ProgressBar pgLoadProgress, TextView tvTitle,
      WebView wvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionBar = clActionBar;
    this.clWebviewContainer = clWebviewContainer;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.pgLoadProgress = pgLoadProgress;
    this.tvTitle = tvTitle;
    this.wvWebview = wvWebview;
  }

  public final ConstraintLayout clActionBar;

  public final ConstraintLayout clWebviewContainer;

  public final ImageView ivBack;

  public final ImageView ivShare;

  public final ProgressBar pgLoadProgress;

  public final TextView tvTitle;

  /**
   * Typed as the imported SDK's WebView class rather than android.webkit.WebView, so callers use
   * that class's API.
   */
  public final WebView wvWebview;

  public static HybridActivityCommonWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the component last installed through DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityCommonWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HybridActivityCommonWebBinding>inflateInternal(inflater, R.layout.hybrid_activity_common_web, root, attachToRoot, component);
  }

  public static HybridActivityCommonWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityCommonWebBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from the XML
    // root element.
    return ViewDataBinding.<HybridActivityCommonWebBinding>inflateInternal(inflater, R.layout.hybrid_activity_common_web, null, false, component);
  }

  public static HybridActivityCommonWebBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityCommonWebBinding bind(View view, Object component) {
    // The cast assumes that view is the root of hybrid_activity_common_web.
    return (HybridActivityCommonWebBinding)bind(component, view, R.layout.hybrid_activity_common_web);
  }
}
