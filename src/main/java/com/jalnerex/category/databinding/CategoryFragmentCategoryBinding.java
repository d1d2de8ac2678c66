/*
 * Declares the category page's view references as public final fields, assigned once in the
 * constructor from views the implementing class found in the inflated layout.
 */
package com.jalnerex.category.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import com.jalnerex.common.views.MultipleStatusView;

/**
 * Binding for category_fragment_category: one field per view the code reaches, named after its id in
 * camel case.
 */
public abstract class CategoryFragmentCategoryBinding extends ViewDataBinding {
  public final RecyclerView rlLevelFirst;

  public final RecyclerView rlLevelSecond;

  public final MultipleStatusView svStatueView;

  /**
   * The views come in field name order, so svStatueView is the last parameter even though it holds
   * slot 1 in the implementation's id map.
   */
  protected CategoryFragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlLevelFirst,
      RecyclerView rlLevelSecond,
      MultipleStatusView svStatueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLevelFirst = rlLevelFirst;
    this.rlLevelSecond = rlLevelSecond;
    this.svStatueView = svStatueView;
  }
}
