/*
 * Exposes the coupon screen's action bar, back button, tag recycler, title and view pager as final
 * fields; the concrete subclass casts each from its mapped slot and hands them to the constructor.
 */
package com.jalnerex.special_sale.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for tm_activity_special_sale_coupon: one field per view the code reaches, named after its id in camel case.
 */
public abstract class TmActivitySpecialSaleCouponBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  public final RecyclerView rlTag;

  public final TextView tvTitle;

  public final ViewPager vpContent;

  /**
   * Parameters follow the field order, so the subclass must pass slots 1 to 5 in this same
   * sequence.
   */
  protected TmActivitySpecialSaleCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar,
      ImageView ivBack,
      RecyclerView rlTag,
      TextView tvTitle,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.rlTag = rlTag;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }
}
