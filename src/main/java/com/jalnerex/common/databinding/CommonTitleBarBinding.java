/*
 * Abstract data binding for the common_title_bar layout, exposing the layout's root
 * ConstraintLayout, back ImageView and title TextView as final fields. Every static inflate and
 * bind entry point ends in ViewDataBinding's inflateInternal or bind with that layout id and casts
 * the result to this type. The non-deprecated overloads pick DataBindingUtil's default component
 * and delegate to the deprecated ones that take a component explicitly.
 */
package com.jalnerex.common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.common.R;

public abstract class CommonTitleBarBinding extends ViewDataBinding {
  public final ConstraintLayout clTitle;

  public final ImageView ivBack;

  public final TextView tvTitle;

  /**
   * The three view references are set once here; a subclass must pass views taken from this
   * layout, in this order.
   */
  protected CommonTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public static CommonTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All other inflating overloads end here or in the two-argument variant; attachToRoot decides
   * whether the new view is added to root.
   */
  @Deprecated
  public static CommonTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (CommonTitleBarBinding)inflateInternal(inflater, R.layout.common_title_bar, root, attachToRoot, bindingComponent);
  }

  public static CommonTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view is attached to nothing and the caller
   * must add it somewhere.
   */
  @Deprecated
  public static CommonTitleBarBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (CommonTitleBarBinding)inflateInternal(inflater, R.layout.common_title_bar, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from common_title_bar; this only wraps it with a binding and
   * creates no new views.
   */
  public static CommonTitleBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBarBinding bind(View view, Object bindingComponent) {
    return (CommonTitleBarBinding)bind(bindingComponent, view, R.layout.common_title_bar);
  }
}
