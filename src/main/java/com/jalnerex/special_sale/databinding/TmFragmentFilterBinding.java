/*
 * Declares the typed view fields for the filter layout and the methods that inflate or bind it.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with tm_fragment_filter, and the
 * short forms only supply DataBindingUtil's default component. The five view fields are final and
 * set only by the constructor, so a subclass must pass in the views it found.
 */
package com.jalnerex.special_sale.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.special_sale.R;

public abstract class TmFragmentFilterBinding extends ViewDataBinding {
  public final LinearLayout llFilter;

  public final TextView tv199;

  public final TextView tv59;

  public final TextView tv99;

  public final TextView tvAll;

  protected TmFragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFilter, TextView tv199, TextView tv59, TextView tv99, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilter = llFilter;
    this.tv199 = tv199;
    this.tv59 = tv59;
    this.tv99 = tv99;
    this.tvAll = tvAll;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static TmFragmentFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmFragmentFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TmFragmentFilterBinding>inflateInternal(inflater, R.layout.tm_fragment_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned binding's root view itself.
   */
  public static TmFragmentFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmFragmentFilterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TmFragmentFilterBinding>inflateInternal(inflater, R.layout.tm_fragment_filter, null, false, component);
  }

  public static TmFragmentFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmFragmentFilterBinding bind(View view, Object component) {
    return (TmFragmentFilterBinding)bind(component, view, R.layout.tm_fragment_filter);
  }
}
