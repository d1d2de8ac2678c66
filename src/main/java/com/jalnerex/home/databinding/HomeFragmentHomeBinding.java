/*
 * Holds typed references to the views of the home_fragment_home layout and offers static ways to
 * get them, either by inflating that layout or by binding a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated overload that takes one. That overload does the work through the base
 * ViewDataBinding helpers. The fields are final and set once in the constructor, so a subclass
 * must supply every view when it calls super.
 */
package com.jalnerex.home.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.common.views.tablayout.MyScrollTabLayout;
import com.jalnerex.home.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifZero;

  @NonNull
  public final ImageView ivChoseNavigation;

  @NonNull
  public final ImageView ivFix1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivZeroClose;

  @NonNull
  public final LinearLayout llAliAuth;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llZero;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvAliAuth;

  @NonNull
  public final TextView tvChoseNavigation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vBgChange1;

  @NonNull
  public final View vBgChange2;

  @NonNull
  public final View vBgPopuwindow;

  @NonNull
  public final View vBgWhite;

  @NonNull
  public final ViewFlipper vfHotSearch;

  @NonNull
  public final MyScrollTabLayout viewpagertab;

  @NonNull
  public final ConstraintLayout vlSearchView;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Called only by subclasses, which look the views up and pass them in; _localFieldCount goes
   * straight to the base class, which sizes its table of observed fields from it.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifZero, ImageView ivChoseNavigation, ImageView ivFix1, ImageView ivSearch,
      ImageView ivZeroClose, LinearLayout llAliAuth, RelativeLayout llSearch,
      LinearLayout llSelect, LinearLayout llZero, MultipleStatusView statusView,
      TextView tvAliAuth, TextView tvChoseNavigation, TextView tvSearch, View vBgChange1,
      View vBgChange2, View vBgPopuwindow, View vBgWhite, ViewFlipper vfHotSearch,
      MyScrollTabLayout viewpagertab, ConstraintLayout vlSearchView, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifZero = gifZero;
    this.ivChoseNavigation = ivChoseNavigation;
    this.ivFix1 = ivFix1;
    this.ivSearch = ivSearch;
    this.ivZeroClose = ivZeroClose;
    this.llAliAuth = llAliAuth;
    this.llSearch = llSearch;
    this.llSelect = llSelect;
    this.llZero = llZero;
    this.statusView = statusView;
    this.tvAliAuth = tvAliAuth;
    this.tvChoseNavigation = tvChoseNavigation;
    this.tvSearch = tvSearch;
    this.vBgChange1 = vBgChange1;
    this.vBgChange2 = vBgChange2;
    this.vBgPopuwindow = vBgPopuwindow;
    this.vBgWhite = vBgWhite;
    this.vfHotSearch = vfHotSearch;
    this.viewpagertab = viewpagertab;
    this.vlSearchView = vlSearchView;
    this.vpContent = vpContent;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.home_fragment_home is a subclass of
    // this type; the explicit component is passed through to that binding.
    return (HomeFragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent, so the root view
    // gets no layout parameters from a container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeFragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  /**
   * The view is expected to be the root of a home_fragment_home inflation; the default component
   * is used.
   */
  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base class bind helper, which picks the binding for the layout id and wraps
    // the existing views instead of inflating new ones.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
