/*
 * Exposes the product-list screen's action bar, back button, title, pull-to-refresh container,
 * recycler and status view as final fields, filled once by the concrete subclass through the
 * constructor.
 */
package com.jalnerex.special_sale.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for tm_activity_produtc_list: one field per view the code reaches, named after its id in camel case.
 */
public abstract class TmActivityProdutcListBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rlContent;

  public final MultipleStatusView svStatusView;

  public final TextView tvTitle;

  /**
   * Arguments follow the field order; the subclass passes each view already cast from its slot in
   * the mapped bindings array, so a slot holding a view of another type fails with a
   * ClassCastException when the binding is built.
   */
  protected TmActivityProdutcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar,
      ImageView ivBack,
      SmartRefreshLayout refreshLayout,
      RecyclerView rlContent,
      MultipleStatusView svStatusView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvTitle = tvTitle;
  }
}
