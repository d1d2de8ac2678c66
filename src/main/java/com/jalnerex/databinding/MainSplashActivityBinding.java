/*
 * Typed handle for the splash layout, whose root ConstraintLayout is exposed as clContent. The
 * one- and three-argument inflate methods and the one-argument bind add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass main_splash_activity to the
 * library so it creates the implementation for that layout.
 */
package com.jalnerex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.R;

public abstract class MainSplashActivityBinding extends ViewDataBinding {
  /**
   * The same view object as the binding's root, assigned once by the constructor.
   */
  public final ConstraintLayout clContent;

  protected MainSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
  }

  public static MainSplashActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSplashActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MainSplashActivityBinding>inflateInternal(inflater, R.layout.main_splash_activity, root, attachToRoot, component);
  }

  public static MainSplashActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSplashActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MainSplashActivityBinding>inflateInternal(inflater, R.layout.main_splash_activity, null, false, component);
  }

  public static MainSplashActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSplashActivityBinding bind(View view, Object component) {
    return (MainSplashActivityBinding)bind(component, view, R.layout.main_splash_activity);
  }
}
