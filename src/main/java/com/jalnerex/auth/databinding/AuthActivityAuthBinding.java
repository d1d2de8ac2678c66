/*
 * Abstract binding for the auth_activity_auth layout, holding its seven views as non-null final
 * fields that the constructor sets once. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.auth_activity_auth. The overloads without a component
 * pass DataBindingUtil's default component, and AuthActivityAuthBindingImpl supplies the views
 * from its slot array.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.auth.R;

@SuppressWarnings("unchecked")
public abstract class AuthActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authImageview2;

  @NonNull
  public final ImageView authImageview3;

  @NonNull
  public final TextView authTextview;

  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final Button btnWechatLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvServiceTermsLink;

  protected AuthActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authImageview2, ImageView authImageview3, TextView authTextview,
      Button btnPhoneLogin, Button btnWechatLogin, ImageView ivClose,
      TextView tvServiceTermsLink) {
    // The base class keeps the root view and the component, and the local field count sizes its
    // table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authImageview2 = authImageview2;
    this.authImageview3 = authImageview3;
    this.authTextview = authTextview;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.ivClose = ivClose;
    this.tvServiceTermsLink = tvServiceTermsLink;
  }

  @NonNull
  public static AuthActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, takes layout params from root, attaches to root only
    // when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<AuthActivityAuthBinding>inflateInternal(inflater, R.layout.auth_activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static AuthActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout params; the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<AuthActivityAuthBinding>inflateInternal(inflater, R.layout.auth_activity_auth, null, false, component);
  }

  @NonNull
  public static AuthActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AuthActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated auth_activity_auth tree; the cast relies on the
    // framework returning this binding type for that layout id.
    return (AuthActivityAuthBinding)bind(component, view, R.layout.auth_activity_auth);
  }
}
