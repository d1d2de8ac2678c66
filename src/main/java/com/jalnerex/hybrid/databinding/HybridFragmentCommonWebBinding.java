/*
 * Holds the views of the hybrid_fragment_common_web layout: a container, a MultipleStatusView and
 * a com.tencent.smtt.sdk WebView. Static factories inflate that layout or bind an existing view of
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one.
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

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.hybrid.R;
import com.tencent.smtt.sdk.WebView;

public abstract class HybridFragmentCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWebviewContainer;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Typed as the com.tencent.smtt.sdk WebView rather than android.webkit.WebView, so code working
   * with wvWebview must use that SDK's class.
   */
  @NonNull
  public final WebView wvWebview;

  /**
   * The three views are stored in final fields; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected HybridFragmentCommonWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWebviewContainer,
      MultipleStatusView statusView,
      WebView wvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWebviewContainer = clWebviewContainer;
    this.statusView = statusView;
    this.wvWebview = wvWebview;
  }

  @NonNull
  public static HybridFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal instead of passing a type argument; the layout id
    // decides which binding comes back.
    return (HybridFragmentCommonWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hybrid_fragment_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static HybridFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a detached tree with no parent layout parameters.
    return (HybridFragmentCommonWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hybrid_fragment_common_web, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HybridFragmentCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from hybrid_fragment_common_web.
    return (HybridFragmentCommonWebBinding)bind(component, view, R.layout.hybrid_fragment_common_web);
  }

  @NonNull
  public static HybridFragmentCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

}
