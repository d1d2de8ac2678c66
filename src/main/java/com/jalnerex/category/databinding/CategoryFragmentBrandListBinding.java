/*
 * Exposes four views of the brand list layout, a LetterIndexView, a RecyclerView and two
 * TextViews, as public final fields set once by the constructor the implementing class calls.
 */
package com.jalnerex.category.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.jalnerex.category.views.LetterIndexView;

/**
 * Binding for category_fragment_brand_list: one field per view the code reaches, named after its id in
 * camel case.
 */
public abstract class CategoryFragmentBrandListBinding extends ViewDataBinding {
  public final LetterIndexView lvIndex;

  public final RecyclerView rlContent;

  public final TextView tvIndexDialog;

  public final TextView tvTopTag;

  /**
   * _localFieldCount counts observed fields, and the implementation passes 0; the views come in
   * field name order, which differs from their slots in the id map.
   */
  protected CategoryFragmentBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterIndexView lvIndex,
      RecyclerView rlContent,
      TextView tvIndexDialog,
      TextView tvTopTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvIndex = lvIndex;
    this.rlContent = rlContent;
    this.tvIndexDialog = tvIndexDialog;
    this.tvTopTag = tvTopTag;
  }
}
