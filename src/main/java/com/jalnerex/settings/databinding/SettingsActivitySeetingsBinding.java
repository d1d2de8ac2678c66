/*
 * Gives typed access to the sixteen views in the settings_activity_seetings layout that have ids:
 * one Button, an action-bar ConstraintLayout with a back image, nine LinearLayout containers and
 * four TextViews. inflate creates the view tree and binding from the layout id, and bind wraps an
 * existing tree. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and calls the deprecated overload, and that overload hands the layout id to ViewDataBinding.
 */
package com.jalnerex.settings.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.settings.R;

/**
 * Binding for settings_activity_seetings. Each field is the view with the matching id in that layout.
 */
public abstract class SettingsActivitySeetingsBinding extends ViewDataBinding {
  /**
   * This is the only Button. Every llX field is a plain LinearLayout container, so a listener for
   * one of those goes on the container itself.
   */
  public final Button btnAuthOut;

  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  public final LinearLayout llAppraisals;

  public final LinearLayout llChangeIdentify;

  public final LinearLayout llClearCache;

  public final LinearLayout llLogOff;

  public final LinearLayout llPrivacyPolicy;

  public final LinearLayout llPushSetting;

  public final LinearLayout llUserPolicy;

  public final LinearLayout llVersionUpdate;

  public final LinearLayout llVideoAutoPlay;

  /**
   * The subclass never writes to tvAutoPlayType, tvCache, tvChangeIdentify or tvVersion. Their
   * text comes from the layout until a caller uses setText.
   */
  public final TextView tvAutoPlayType;

  public final TextView tvCache;

  public final TextView tvChangeIdentify;

  public final TextView tvVersion;

  /**
   * The sixteen views come in the alphabetical order of the field names, which matches slots 1 to
   * 16 of the subclass one for one. Reordering a parameter needs the same change in the subclass's
   * super call.
   */
  protected SettingsActivitySeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuthOut, ConstraintLayout clActionbar, ImageView ivBack, LinearLayout llAppraisals, LinearLayout llChangeIdentify, LinearLayout llClearCache, LinearLayout llLogOff, LinearLayout llPrivacyPolicy, LinearLayout llPushSetting, LinearLayout llUserPolicy, LinearLayout llVersionUpdate, LinearLayout llVideoAutoPlay, TextView tvAutoPlayType, TextView tvCache, TextView tvChangeIdentify, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthOut = btnAuthOut;
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.llAppraisals = llAppraisals;
    this.llChangeIdentify = llChangeIdentify;
    this.llClearCache = llClearCache;
    this.llLogOff = llLogOff;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llPushSetting = llPushSetting;
    this.llUserPolicy = llUserPolicy;
    this.llVersionUpdate = llVersionUpdate;
    this.llVideoAutoPlay = llVideoAutoPlay;
    this.tvAutoPlayType = tvAutoPlayType;
    this.tvCache = tvCache;
    this.tvChangeIdentify = tvChangeIdentify;
    this.tvVersion = tvVersion;
  }

  public static SettingsActivitySeetingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivitySeetingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SettingsActivitySeetingsBinding>inflateInternal(inflater, R.layout.settings_activity_seetings, parent, attachToParent, component);
  }

  public static SettingsActivitySeetingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivitySeetingsBinding inflate(LayoutInflater inflater, Object component) {
    // The root is inflated without a parent, so it is returned detached and without a parent's
    // layout parameters.
    return ViewDataBinding.<SettingsActivitySeetingsBinding>inflateInternal(inflater, R.layout.settings_activity_seetings, null, false, component);
  }

  public static SettingsActivitySeetingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivitySeetingsBinding bind(View view, Object component) {
    // The view should be the root of this layout; the result is cast to this type.
    return (SettingsActivitySeetingsBinding)bind(component, view, R.layout.settings_activity_seetings);
  }
}
