/*
 * Abstract binding for the auth_activity_log_off layout. It holds the action bar, back icon,
 * title, divider and the NoScrollViewPager vpContent as non-null final fields that the constructor
 * sets once. The static inflate and bind overloads all end in a ViewDataBinding call keyed by
 * R.layout.auth_activity_log_off, and AuthActivityLogOffBindingImpl fills the fields from its slot
 * array.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.auth.R;
import com.jalnerex.common.views.NoScrollViewPager;

@SuppressWarnings("unchecked")
public abstract class AuthActivityLogOffBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final NoScrollViewPager vpContent;

  protected AuthActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, TextView tvTitle, View vDivider,
      NoScrollViewPager vpContent) {
    // The Impl passes a local field count of 0, so no observable fields are watched; the views
    // themselves are plain references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vpContent = vpContent;
  }

  @NonNull
  public static AuthActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the deprecated overload receives as an
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<AuthActivityLogOffBinding>inflateInternal(inflater, R.layout.auth_activity_log_off, root, attachToRoot, component);
  }

  @NonNull
  public static AuthActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add getRoot() to its container.
    return ViewDataBinding.<AuthActivityLogOffBinding>inflateInternal(inflater, R.layout.auth_activity_log_off, null, false, component);
  }

  @NonNull
  public static AuthActivityLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated auth_activity_log_off tree; the cast relies on the framework
    // returning this binding type for that layout id.
    return (AuthActivityLogOffBinding)bind(component, view, R.layout.auth_activity_log_off);
  }
}
