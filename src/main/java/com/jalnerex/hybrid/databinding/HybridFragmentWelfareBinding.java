/*
 * Declares the typed binding for the hybrid_fragment_welfare layout: public final references to
 * its container, status view and WebView, plus static factories that inflate or bind that layout.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin calls inflateInternal or bind with the layout id and casts the result, so the
 * layout must produce a subclass of this type.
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

public abstract class HybridFragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWebviewContainer;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final WebView wvWebview;

  /**
   * Only subclasses call this, passing views already found in the layout; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected HybridFragmentWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWebviewContainer,
      MultipleStatusView statusView,
      WebView wvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWebviewContainer = clWebviewContainer;
    this.statusView = statusView;
    this.wvWebview = wvWebview;
  }

  @NonNull
  public static HybridFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view stays
   * detached.
   */
  @NonNull
  @Deprecated
  public static HybridFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HybridFragmentWelfareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hybrid_fragment_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static HybridFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return (HybridFragmentWelfareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hybrid_fragment_welfare, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HybridFragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the view is expected to come from this layout.
    return (HybridFragmentWelfareBinding)bind(component, view, R.layout.hybrid_fragment_welfare);
  }

  @NonNull
  public static HybridFragmentWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

}
