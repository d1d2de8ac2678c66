/*
 * Gives typed access to the views of the settings_activity_look_big_image layout, with static ways
 * to get a binding: inflate creates the view tree together with its binding, and bind wraps a tree
 * that already exists. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and calls a deprecated overload. That overload passes this
 * layout's id to ViewDataBinding, and the subclass built there fills the fields through the
 * protected constructor.
 */
package com.jalnerex.settings.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnerex.common.databinding.CommonTitleBarBinding;
import com.jalnerex.settings.R;

/**
 * Binding for settings_activity_look_big_image. Each field is the view with the matching id in that layout.
 */
public abstract class SettingsActivityLookBigImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * This holds the binding of the included title bar, not a view. Reach its views through its own
   * fields, and its root through include.getRoot().
   */
  public final CommonTitleBarBinding include;

  /**
   * The fields are final, so the subclass must resolve every view before it calls this
   * constructor. _localFieldCount goes unchanged to ViewDataBinding and sets how many observable
   * slots the base class tracks.
   */
  protected SettingsActivityLookBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CommonTitleBarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.include = include;
  }

  public static SettingsActivityLookBigImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityLookBigImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SettingsActivityLookBigImageBinding>inflateInternal(inflater, R.layout.settings_activity_look_big_image, parent, attachToParent, component);
  }

  public static SettingsActivityLookBigImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityLookBigImageBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToParent is false, so the root comes back detached. The caller
    // has to add it to a parent or call setContentView.
    return ViewDataBinding.<SettingsActivityLookBigImageBinding>inflateInternal(inflater, R.layout.settings_activity_look_big_image, null, false, component);
  }

  public static SettingsActivityLookBigImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityLookBigImageBinding bind(View view, Object component) {
    return (SettingsActivityLookBigImageBinding)bind(component, view, R.layout.settings_activity_look_big_image);
  }
}
