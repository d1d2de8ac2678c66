/*
 * Gives typed access to the views of the settings_activity_signin_remind layout: an action-bar
 * ConstraintLayout, a back image, a second image, a LinearLayout container and two TextViews. It
 * offers static ways to obtain the binding: inflate creates the tree from the layout id, and bind
 * attaches a binding to an existing tree. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call into
 * ViewDataBinding with this layout's id.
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
import android.widget.TextView;

import com.jalnerex.settings.R;

/**
 * Binding for settings_activity_signin_remind. Each field is the view with the matching id in that layout.
 */
public abstract class SettingsActivitySigninRemindBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  /**
   * This is a plain ImageView, not a checkable widget. Any on or off look is set by the caller,
   * for example through setImageResource or setSelected.
   */
  public final ImageView ivOpen;

  public final LinearLayout llRemind;

  /**
   * The text of settingsTextview and tvTitle comes from the layout unless a caller changes it;
   * nothing in this class writes to them.
   */
  public final TextView settingsTextview;

  public final TextView tvTitle;

  /**
   * Every field is final and is set only here. _localFieldCount is forwarded to ViewDataBinding
   * and sizes its table of observed fields.
   */
  protected SettingsActivitySigninRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, ImageView ivOpen, LinearLayout llRemind, TextView settingsTextview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.ivOpen = ivOpen;
    this.llRemind = llRemind;
    this.settingsTextview = settingsTextview;
    this.tvTitle = tvTitle;
  }

  public static SettingsActivitySigninRemindBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivitySigninRemindBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SettingsActivitySigninRemindBinding>inflateInternal(inflater, R.layout.settings_activity_signin_remind, parent, attachToParent, component);
  }

  public static SettingsActivitySigninRemindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivitySigninRemindBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToParent is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<SettingsActivitySigninRemindBinding>inflateInternal(inflater, R.layout.settings_activity_signin_remind, null, false, component);
  }

  public static SettingsActivitySigninRemindBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivitySigninRemindBinding bind(View view, Object component) {
    // The view should be the root of this layout; the result is cast to this type.
    return (SettingsActivitySigninRemindBinding)bind(component, view, R.layout.settings_activity_signin_remind);
  }
}
