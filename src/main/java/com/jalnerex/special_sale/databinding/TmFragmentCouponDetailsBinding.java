/*
 * Exposes the coupon-details fragment's filter row with four text views, a pull-to-refresh
 * container, a cross-vertical recycler and a status view as final fields, set once by the concrete
 * subclass.
 */
package com.jalnerex.special_sale.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalnerex.common.views.CrossVerticalRecyclerView;
import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for tm_fragment_coupon_details: one field per view the code reaches, named after its id
 * in camel case.
 */
public abstract class TmFragmentCouponDetailsBinding extends ViewDataBinding {
  public final LinearLayout llFilter;

  public final SmartRefreshLayout refreshLayout;

  public final CrossVerticalRecyclerView rlContent;

  public final MultipleStatusView svStatusView;

  public final TextView tv199;

  public final TextView tv59;

  public final TextView tv99;

  public final TextView tvAll;

  /**
   * Eight views in field order: filter row, refresh container, recycler, status view, then the
   * four filter texts; a subclass must pass them in exactly this sequence, since several
   * parameters share the TextView type and a swap would still compile.
   */
  protected TmFragmentCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFilter,
      SmartRefreshLayout refreshLayout,
      CrossVerticalRecyclerView rlContent,
      MultipleStatusView svStatusView,
      TextView tv199,
      TextView tv59,
      TextView tv99,
      TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tv199 = tv199;
    this.tv59 = tv59;
    this.tv99 = tv99;
    this.tvAll = tvAll;
  }
}
