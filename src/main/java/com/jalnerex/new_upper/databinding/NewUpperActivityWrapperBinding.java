/*
 * Gives typed access to the new_upper_activity_wrapper layout and exposes its FrameLayout
 * container. Every inflate and bind overload reaches the data-binding runtime with that layout id.
 * The short forms fill in DataBindingUtil's default component and then defer to the deprecated
 * forms, which make the runtime call. A subclass supplies the container view through the protected
 * constructor.
 */
package com.jalnerex.new_upper.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalnerex.new_upper.R;

public abstract class NewUpperActivityWrapperBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContainer;

  protected NewUpperActivityWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static NewUpperActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewUpperActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null,
    // LayoutInflater does not apply the layout root's own layout params.
    return ViewDataBinding.<NewUpperActivityWrapperBinding>inflateInternal(inflater, R.layout.new_upper_activity_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static NewUpperActivityWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewUpperActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the views are created detached and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<NewUpperActivityWrapperBinding>inflateInternal(inflater, R.layout.new_upper_activity_wrapper, null, false, component);
  }

  public static NewUpperActivityWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewUpperActivityWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general ViewDataBinding for this layout id, and it is cast here to the
    // concrete type.
    return (NewUpperActivityWrapperBinding)bind(component, view, R.layout.new_upper_activity_wrapper);
  }
}
