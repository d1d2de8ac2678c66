/*
 * Typed entry point for the new-user fragment layout, which exposes no child views, only the root
 * through the base class. Its static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given. They pass the main_new_user_fragment resource to the library,
 * which builds the matching implementation.
 */
package com.jalnerex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.R;

public abstract class MainNewUserFragmentBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no child view the binding tracks by id.
   */
  protected MainNewUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MainNewUserFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNewUserFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainNewUserFragmentBinding>inflateInternal(inflater, R.layout.main_new_user_fragment, root, attachToRoot, component);
  }

  public static MainNewUserFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNewUserFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<MainNewUserFragmentBinding>inflateInternal(inflater, R.layout.main_new_user_fragment, null, false, component);
  }

  public static MainNewUserFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNewUserFragmentBinding bind(View view, Object component) {
    return (MainNewUserFragmentBinding)bind(component, view, R.layout.main_new_user_fragment);
  }
}
