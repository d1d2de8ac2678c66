/*
 * Abstract data binding for the common_title_bar_none_line layout, with the same shape as the
 * plain title bar binding: final fields for the root ConstraintLayout, back ImageView and title
 * TextView. Each static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * with this layout id and casts the result to this type. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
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

public abstract class CommonTitleBarNoneLineBinding extends ViewDataBinding {
  public final ConstraintLayout clTitle;

  public final ImageView ivBack;

  public final TextView tvTitle;

  /**
   * The three view references are set once here and cannot change afterwards; a subclass must pass
   * them in this order.
   */
  protected CommonTitleBarNoneLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public static CommonTitleBarNoneLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument variant; attachToRoot decides
   * whether the new view is added to root.
   */
  @Deprecated
  public static CommonTitleBarNoneLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (CommonTitleBarNoneLineBinding)inflateInternal(inflater, R.layout.common_title_bar_none_line, root, attachToRoot, bindingComponent);
  }

  public static CommonTitleBarNoneLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is not attached anywhere and the caller must place
   * it.
   */
  @Deprecated
  public static CommonTitleBarNoneLineBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (CommonTitleBarNoneLineBinding)inflateInternal(inflater, R.layout.common_title_bar_none_line, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from common_title_bar_none_line; no new views are created.
   */
  public static CommonTitleBarNoneLineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBarNoneLineBinding bind(View view,
      Object bindingComponent) {
    return (CommonTitleBarNoneLineBinding)bind(bindingComponent, view, R.layout.common_title_bar_none_line);
  }
}
