/*
 * Typed handle for the main_test layout, exposing five BottomBarItem views and a BottomBarLayout
 * as public final fields, the same set the bottom navigation binding has. The static inflate and
 * bind overloads fill in DataBindingUtil's default component when the caller gives none. They pass
 * R.layout.main_test to the library, which returns the implementation for that layout.
 */
package com.jalnerex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.R;
import com.jalnerex.views.bottom.BottomBarItem;
import com.jalnerex.views.bottom.BottomBarLayout;

public abstract class MainTestBinding extends ViewDataBinding {
  public final BottomBarItem biCategory;

  public final BottomBarItem biHomepage;

  public final BottomBarItem biNewupper;

  public final BottomBarItem biSpecialSale;

  public final BottomBarItem biUserCenter;

  public final BottomBarLayout blBottombar;

  /**
   * Views arrive already resolved from the inflated tree; each field is assigned once here and
   * never changes.
   */
  protected MainTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarItem biCategory, BottomBarItem biHomepage, BottomBarItem biNewupper,
      BottomBarItem biSpecialSale, BottomBarItem biUserCenter, BottomBarLayout blBottombar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biCategory = biCategory;
    this.biHomepage = biHomepage;
    this.biNewupper = biNewupper;
    this.biSpecialSale = biSpecialSale;
    this.biUserCenter = biUserCenter;
    this.blBottombar = blBottombar;
  }

  public static MainTestBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTestBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a non-null root, the inflated tree takes layout parameters from it; attachToRoot
    // decides whether it is also added to root.
    return ViewDataBinding.<MainTestBinding>inflateInternal(inflater, R.layout.main_test, root, attachToRoot, component);
  }

  public static MainTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTestBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MainTestBinding>inflateInternal(inflater, R.layout.main_test, null, false, component);
  }

  public static MainTestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTestBinding bind(View view, Object component) {
    // The view must be the root of a main_test tree for the cast to match the implementation the
    // library builds.
    return (MainTestBinding)bind(component, view, R.layout.main_test);
  }
}
