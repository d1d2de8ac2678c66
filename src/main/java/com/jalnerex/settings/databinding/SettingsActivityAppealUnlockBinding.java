/*
 * Gives typed access to the settings_activity_appeal_unlock layout: three text inputs, a
 * RecyclerView, a submit text, two divider views and the included title bar. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads with
 * one, which use this layout's resource id. The protected constructor only stores what it is
 * given, so a subclass must find the views and build the title bar's binding.
 */
package com.jalnerex.settings.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnerex.common.databinding.CommonTitleBarBinding;
import com.jalnerex.settings.R;

/**
 * Binding for settings_activity_appeal_unlock. Each field is the view with the matching id in that layout.
 */
public abstract class SettingsActivityAppealUnlockBinding extends ViewDataBinding {
  public final EditText etContent;

  public final EditText etName;

  public final EditText etPhone;

  /**
   * Not a view but the binding of the included common_title_bar layout; the title bar's own views
   * are reached through it.
   */
  public final CommonTitleBarBinding include;

  public final RecyclerView recyclerView;

  public final TextView tvSubmit;

  /**
   * A plain View field, so only the View API is available without a cast.
   */
  public final View vDivider1Checked;

  public final View vDivider2Checked;

  /**
   * The subclass passes 1 as _localFieldCount so that the included binding can be watched as a
   * local field.
   */
  protected SettingsActivityAppealUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etName, EditText etPhone, CommonTitleBarBinding include, RecyclerView recyclerView, TextView tvSubmit, View vDivider1Checked, View vDivider2Checked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
    this.vDivider1Checked = vDivider1Checked;
    this.vDivider2Checked = vDivider2Checked;
  }

  /**
   * attachToParent decides whether the new root is added to parent.
   */
  public static SettingsActivityAppealUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityAppealUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SettingsActivityAppealUnlockBinding>inflateInternal(inflater, R.layout.settings_activity_appeal_unlock, parent, attachToParent, component);
  }

  public static SettingsActivityAppealUnlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityAppealUnlockBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SettingsActivityAppealUnlockBinding>inflateInternal(inflater, R.layout.settings_activity_appeal_unlock, null, false, component);
  }

  public static SettingsActivityAppealUnlockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityAppealUnlockBinding bind(View view, Object component) {
    // The cast holds only when view is the root of this layout.
    return (SettingsActivityAppealUnlockBinding)bind(component, view, R.layout.settings_activity_appeal_unlock);
  }
}
