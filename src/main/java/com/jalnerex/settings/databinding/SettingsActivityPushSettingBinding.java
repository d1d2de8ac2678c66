/*
 * Gives typed access to the views of the settings_activity_push_setting layout: an action-bar
 * ConstraintLayout, a back image, a second image and a LinearLayout container. It also offers
 * static ways to obtain the binding: inflate creates the tree from the layout id, and bind
 * attaches a binding to a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.jalnerex.settings.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnerex.settings.R;

/**
 * Binding for settings_activity_push_setting. Each field is the view with the matching id in that layout.
 */
public abstract class SettingsActivityPushSettingBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  /**
   * This is a plain ImageView, not a checkable widget. Any on or off look must be applied by the
   * caller, for example with setImageResource or setSelected.
   */
  public final ImageView ivOpen;

  public final LinearLayout llPushSetting;

  /**
   * Every field is final and is assigned only here; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SettingsActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, ImageView ivOpen, LinearLayout llPushSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.ivOpen = ivOpen;
    this.llPushSetting = llPushSetting;
  }

  public static SettingsActivityPushSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityPushSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SettingsActivityPushSettingBinding>inflateInternal(inflater, R.layout.settings_activity_push_setting, parent, attachToParent, component);
  }

  public static SettingsActivityPushSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityPushSettingBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false, the returned root is unattached and has no
    // parent's layout parameters applied.
    return ViewDataBinding.<SettingsActivityPushSettingBinding>inflateInternal(inflater, R.layout.settings_activity_push_setting, null, false, component);
  }

  public static SettingsActivityPushSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityPushSettingBinding bind(View view, Object component) {
    // The view should be the root of this layout; the result is cast to this type.
    return (SettingsActivityPushSettingBinding)bind(component, view, R.layout.settings_activity_push_setting);
  }
}
