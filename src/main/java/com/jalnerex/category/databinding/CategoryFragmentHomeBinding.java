/*
 * Exposes four views of the home page layout, a ConstraintLayout, an ImageView, a RadioGroup and a
 * ViewPager, as public final fields set once by the constructor the implementing class calls.
 */
package com.jalnerex.category.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioGroup;

/**
 * Binding for category_fragment_home: one field per view the code reaches, named after its id in
 * camel case.
 */
public abstract class CategoryFragmentHomeBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final ImageView ivSearch;

  public final RadioGroup rgPageType;

  public final ViewPager vpContent;

  /**
   * Parameters follow field name order, not the order in which the implementation maps the ids.
   */
  protected CategoryFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar,
      ImageView ivSearch,
      RadioGroup rgPageType,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivSearch = ivSearch;
    this.rgPageType = rgPageType;
    this.vpContent = vpContent;
  }
}
