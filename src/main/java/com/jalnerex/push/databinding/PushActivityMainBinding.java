/*
 * Abstract data-binding class for the push_activity_main layout, exposing its one id-bearing
 * TextView as tvPushRid. Each static inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The concrete instance comes from PushActivityMainBindingImpl.
 */
package com.jalnerex.push.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnerex.push.R;

public abstract class PushActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPushRid;

  /**
   * Subclasses pass the TextView that the binding mapper found for tv_push_rid, so the field is
   * set once and never reassigned.
   */
  protected PushActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPushRid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPushRid = tvPushRid;
  }

  @NonNull
  public static PushActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and otherwise behaves exactly like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates push_activity_main under the given parent and returns the binding that data binding
    // creates for that layout.
    return ViewDataBinding.<PushActivityMainBinding>inflateInternal(inflater, R.layout.push_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static PushActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree; the caller must add the
    // root view itself.
    return ViewDataBinding.<PushActivityMainBinding>inflateInternal(inflater, R.layout.push_activity_main, null, false, component);
  }

  public static PushActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id; the cast relies on that view
    // having been inflated from push_activity_main.
    return (PushActivityMainBinding)bind(component, view, R.layout.push_activity_main);
  }
}
