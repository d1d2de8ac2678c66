/*
 * Abstract binding for the auth_activity_phone_bind layout. It exposes sixteen views as non-null
 * final fields that the constructor sets once, among them the phone and verification-code inputs
 * and the send and submit buttons. It mirrors AuthActivityPhoneAuthBinding, but has authDivider
 * and authView2 where that type has numbered and checked dividers. Apart from ViewDataBinding the
 * two types are unrelated, so code written against one cannot take the other. All inflate and bind
 * overloads end in a ViewDataBinding call keyed by R.layout.auth_activity_phone_bind.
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
public abstract class AuthActivityPhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final View authDivider;

  @NonNull
  public final ImageView authImageview;

  @NonNull
  public final ImageView authImageview4;

  @NonNull
  public final View authView2;

  @NonNull
  public final Button btnSubmit;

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

  protected AuthActivityPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View authDivider, ImageView authImageview, ImageView authImageview4, View authView2,
      Button btnSubmit, ConstraintLayout clActionBar, EditText etPhone, EditText etVerificationCode,
      ImageView ivBack, ImageView ivClearUsername, ImageView ivTipsIcon, TextView tvPageTitle,
      Button tvSendMsg, TextView tvTag, TextView tvTips, View vDivider) {
    // The protected constructor is the only place the fields are set, so a concrete subclass must
    // pass every view here; the local field count tells the base class how many observable fields
    // to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.authDivider = authDivider;
    this.authImageview = authImageview;
    this.authImageview4 = authImageview4;
    this.authView2 = authView2;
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
  }

  @NonNull
  public static AuthActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AuthActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<AuthActivityPhoneBindBinding>inflateInternal(inflater, R.layout.auth_activity_phone_bind, root, attachToRoot, component);
  }

  @NonNull
  public static AuthActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add getRoot() to a container.
    return ViewDataBinding.<AuthActivityPhoneBindBinding>inflateInternal(inflater, R.layout.auth_activity_phone_bind, null, false, component);
  }

  @NonNull
  public static AuthActivityPhoneBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityPhoneBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated auth_activity_phone_bind tree; the cast relies on the
    // framework returning this binding type for that layout id.
    return (AuthActivityPhoneBindBinding)bind(component, view, R.layout.auth_activity_phone_bind);
  }
}
