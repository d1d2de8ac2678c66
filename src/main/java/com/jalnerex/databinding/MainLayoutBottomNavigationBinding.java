/*
 * Declares the typed handle for the bottom navigation layout: five BottomBarItem views and the
 * BottomBarLayout, exposed as public final fields set once in the constructor. The static inflate
 * and bind methods are the entry points. The plain overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take an explicit component. Those pass the
 * layout resource to the library, which builds the matching implementation.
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

public abstract class MainLayoutBottomNavigationBinding extends ViewDataBinding {
  public final BottomBarItem biCategory;

  public final BottomBarItem biHomepage;

  public final BottomBarItem biNewupper;

  public final BottomBarItem biSpecialSale;

  public final BottomBarItem biUserCenter;

  public final BottomBarLayout blBottombar;

  /**
   * Subclasses pass views already found in the inflated tree; the local field count is how many
   * observed fields the base class tracks.
   */
  protected MainLayoutBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBarItem biCategory, BottomBarItem biHomepage,
      BottomBarItem biNewupper, BottomBarItem biSpecialSale, BottomBarItem biUserCenter,
      BottomBarLayout blBottombar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biCategory = biCategory;
    this.biHomepage = biHomepage;
    this.biNewupper = biNewupper;
    this.biSpecialSale = biSpecialSale;
    this.biUserCenter = biUserCenter;
    this.blBottombar = blBottombar;
  }

  public static MainLayoutBottomNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBottomNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainLayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.main_layout_bottom_navigation, root, attachToRoot, component);
  }

  public static MainLayoutBottomNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBottomNavigationBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<MainLayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.main_layout_bottom_navigation, null, false, component);
  }

  public static MainLayoutBottomNavigationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBottomNavigationBinding bind(View view,
      Object component) {
    // The cast matches only when the view was inflated from main_layout_bottom_navigation; the
    // layout id lets the library pick the implementation.
    return (MainLayoutBottomNavigationBinding)bind(component, view, R.layout.main_layout_bottom_navigation);
  }
}
