/*
 * Gives typed access to the views of the settings_activity_permission_guide layout: an action-bar
 * ConstraintLayout with a back image, three radio buttons and their radio group, a text view and a
 * ViewPager. inflate builds the view tree and its binding from the layout id, and bind wraps a
 * tree that is already inflated. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overloads, which do the work
 * through ViewDataBinding.
 */
package com.jalnerex.settings.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalnerex.settings.R;

/**
 * Binding for settings_activity_permission_guide. Each field is the view with the matching id in that layout.
 */
public abstract class SettingsActivityPermissionGuideBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  public final RadioButton rbHuawei;

  public final RadioButton rbOthers;

  public final RadioButton rbXiaomi;

  /**
   * A RadioGroup keeps at most one of its direct RadioButton children checked. A single
   * setOnCheckedChangeListener here can therefore follow the choice, instead of one listener per
   * button.
   */
  public final RadioGroup rgPhoneType;

  public final TextView tvToSettings;

  /**
   * The binding only hands over the pager view. The pager shows no pages until an adapter is set
   * on it.
   */
  public final ViewPager vpContent;

  /**
   * The views arrive in the alphabetical order of the field names, which matches slots 1 to 8 in
   * the subclass. Reordering these parameters needs the same change in the subclass's super call.
   */
  protected SettingsActivityPermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, RadioButton rbHuawei, RadioButton rbOthers, RadioButton rbXiaomi, RadioGroup rgPhoneType, TextView tvToSettings, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.rbHuawei = rbHuawei;
    this.rbOthers = rbOthers;
    this.rbXiaomi = rbXiaomi;
    this.rgPhoneType = rgPhoneType;
    this.tvToSettings = tvToSettings;
    this.vpContent = vpContent;
  }

  public static SettingsActivityPermissionGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityPermissionGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SettingsActivityPermissionGuideBinding>inflateInternal(inflater, R.layout.settings_activity_permission_guide, parent, attachToParent, component);
  }

  public static SettingsActivityPermissionGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityPermissionGuideBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's XML layout parameters are not resolved against any container
    // until the caller attaches the root.
    return ViewDataBinding.<SettingsActivityPermissionGuideBinding>inflateInternal(inflater, R.layout.settings_activity_permission_guide, null, false, component);
  }

  public static SettingsActivityPermissionGuideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityPermissionGuideBinding bind(View view, Object component) {
    // The view passed in should be the root of this layout; the result is cast to this type.
    return (SettingsActivityPermissionGuideBinding)bind(component, view, R.layout.settings_activity_permission_guide);
  }
}
