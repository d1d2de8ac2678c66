/*
 * Abstract binding for the auth_activity_phone_auth layout. It exposes eighteen views as non-null
 * final fields that the constructor sets once, among them the phone and verification-code inputs,
 * the send and submit buttons, and a plain and a checked divider for each input. All inflate and
 * bind overloads end in a ViewDataBinding call keyed by R.layout.auth_activity_phone_auth, and
 * AuthActivityPhoneAuthBindingImpl supplies the views from its slot array.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.auth.R;

@SuppressWarnings("unchecked")
public abstract class AuthActivityPhoneAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authImageview;

  @NonNull
  public final ImageView authImageview4;

  @NonNull
  public final Button btnSubmit;

  /**
   * AuthActivityPhoneAuthBindingImpl fills this field from slot 0, the layout's root, so it refers
   * to the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final Button tvSendMsg;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  /**
   * This is a separate view from vDivider1, and the binding has no expressions, so which of the
   * two is visible is left to the layout and its callers.
   */
  @NonNull
  public final View vDivider1Checked;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider2Checked;

  protected AuthActivityPhoneAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authImageview, ImageView authImageview4, Button btnSubmit,
      ConstraintLayout clActionBar, EditText etPhone, EditText etVerificationCode, ImageView ivBack,
      ImageView ivClearUsername, ImageView ivTipsIcon, TextView tvPageTitle, Button tvSendMsg,
      TextView tvTag, TextView tvTips, View vDivider, View vDivider1, View vDivider1Checked,
      View vDivider2, View vDivider2Checked) {
    // The Impl passes 0 for the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.authImageview = authImageview;
    this.authImageview4 = authImageview4;
    this.btnSubmit = btnSubmit;
    this.clActionBar = clActionBar;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.ivClearUsername = ivClearUsername;
    this.ivTipsIcon = ivTipsIcon;
    this.tvPageTitle = tvPageTitle;
    this.tvSendMsg = tvSendMsg;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider1Checked = vDivider1Checked;
    this.vDivider2 = vDivider2;
    this.vDivider2Checked = vDivider2Checked;
  }

  @NonNull
  public static AuthActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AuthActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<AuthActivityPhoneAuthBinding>inflateInternal(inflater, R.layout.auth_activity_phone_auth, root, attachToRoot, component);
  }

  @NonNull
  public static AuthActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add getRoot() to a container.
    return ViewDataBinding.<AuthActivityPhoneAuthBinding>inflateInternal(inflater, R.layout.auth_activity_phone_auth, null, false, component);
  }

  @NonNull
  public static AuthActivityPhoneAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityPhoneAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated auth_activity_phone_auth tree; the cast relies on the
    // framework returning this binding type for that layout id.
    return (AuthActivityPhoneAuthBinding)bind(component, view, R.layout.auth_activity_phone_auth);
  }
}
