/*
 * Gives typed access to the settings_activity_audio_play_setting layout: an action bar with a back
 * button and three options, each an ImageView paired with a TextView. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads with
 * one. Those use this layout's resource id with ViewDataBinding's helpers. The protected
 * constructor only stores the views it receives.
 */
package com.jalnerex.settings.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.settings.R;

/**
 * Binding for settings_activity_audio_play_setting. Each field is the view with the matching id in that layout.
 */
public abstract class SettingsActivityAudioPlaySettingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout from the support constraint library; the layout root itself is not exposed.
   */
  public final ConstraintLayout clActionbar;

  public final ImageView ivAlwaysAutoPlay;

  public final ImageView ivBack;

  public final ImageView ivCloseAutoPlay;

  public final ImageView ivOnlyWifi;

  public final TextView tvAlwaysAutoPlay;

  public final TextView tvCloseAutoPlay;

  public final TextView tvOnlyWifi;

  /**
   * Views are passed in the same order as the fields, and the subclass's casts from its bindings
   * array must follow that order.
   */
  protected SettingsActivityAudioPlaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivAlwaysAutoPlay, ImageView ivBack, ImageView ivCloseAutoPlay, ImageView ivOnlyWifi, TextView tvAlwaysAutoPlay, TextView tvCloseAutoPlay, TextView tvOnlyWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivAlwaysAutoPlay = ivAlwaysAutoPlay;
    this.ivBack = ivBack;
    this.ivCloseAutoPlay = ivCloseAutoPlay;
    this.ivOnlyWifi = ivOnlyWifi;
    this.tvAlwaysAutoPlay = tvAlwaysAutoPlay;
    this.tvCloseAutoPlay = tvCloseAutoPlay;
    this.tvOnlyWifi = tvOnlyWifi;
  }

  /**
   * attachToParent decides whether the new root is added to parent.
   */
  public static SettingsActivityAudioPlaySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityAudioPlaySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SettingsActivityAudioPlaySettingBinding>inflateInternal(inflater, R.layout.settings_activity_audio_play_setting, parent, attachToParent, component);
  }

  public static SettingsActivityAudioPlaySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityAudioPlaySettingBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attaching, so the caller has to place the returned root.
    return ViewDataBinding.<SettingsActivityAudioPlaySettingBinding>inflateInternal(inflater, R.layout.settings_activity_audio_play_setting, null, false, component);
  }

  public static SettingsActivityAudioPlaySettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityAudioPlaySettingBinding bind(View view, Object component) {
    // The cast holds only when view is the root of this layout.
    return (SettingsActivityAudioPlaySettingBinding)bind(component, view, R.layout.settings_activity_audio_play_setting);
  }
}
