/*
 * Exposes the fragment's title bar, back button, status view, tab layout and view pager as final
 * fields, assigned once from the views the concrete subclass passes in.
 */
package com.jalnerex.special_sale.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import com.jalnerex.common.views.MultipleStatusView;

/**
 * Binding for tm_fragment1: one field per view the code reaches, named after its id in camel case.
 */
public abstract class TmFragment1Binding extends ViewDataBinding {
  public final ConstraintLayout clTitle;

  public final ImageView ivBack;

  public final MultipleStatusView svStatusView;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * The subclass passes slots 1 to 5 in this parameter order; adding a view needs a field, a
   * parameter and a slot kept in step.
   */
  protected TmFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle,
      ImageView ivBack,
      MultipleStatusView svStatusView,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.svStatusView = svStatusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
