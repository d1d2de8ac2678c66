/*
 * Exposes the views of the product_activity_exclusive_head layout as typed final fields, and
 * offers static factories to inflate that layout or attach to a view already inflated from it. The
 * inflate overloads end in inflateInternal with the layout id, and the bind overloads end in the
 * inherited bind. The shorter overloads supply DataBindingUtil's default component. This type also
 * serves as the includeTop child of the exclusive custom binding, where it comes out of the outer
 * layout's mapBindings slot 2 rather than from these factories.
 */
package com.jalnerex.pruduct.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.pruduct.R;

public abstract class ProductActivityExclusiveHeadBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCanCustomCount;

  @NonNull
  public final TextView tvHaveCustomCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainCount;

  /**
   * Only stores views already resolved by a subclass. Four of the parameters are TextViews and two
   * are LinearLayouts, so passing them in the wrong order would silently swap those fields.
   */
  protected ProductActivityExclusiveHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead, LinearLayout llFirst, LinearLayout llSecond,
      RelativeLayout rlHead, TextView tvCanCustomCount, TextView tvHaveCustomCount,
      TextView tvName, TextView tvRemainCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.rlHead = rlHead;
    this.tvCanCustomCount = tvCanCustomCount;
    this.tvHaveCustomCount = tvHaveCustomCount;
    this.tvName = tvName;
    this.tvRemainCount = tvRemainCount;
  }

  @NonNull
  public static ProductActivityExclusiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityExclusiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the XML root's layout
    // params are not applied.
    return ViewDataBinding.<ProductActivityExclusiveHeadBinding>inflateInternal(inflater, R.layout.product_activity_exclusive_head, null, false, component);
  }

  @NonNull
  public static ProductActivityExclusiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityExclusiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is given and attachToRoot is true, the inflated tree is added to root. The binding
    // returned is the same type either way.
    return ViewDataBinding.<ProductActivityExclusiveHeadBinding>inflateInternal(inflater, R.layout.product_activity_exclusive_head, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivityExclusiveHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityExclusiveHeadBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the inherited bind returns the base type. The view must come from
    // product_activity_exclusive_head.
    return (ProductActivityExclusiveHeadBinding)bind(component, view, R.layout.product_activity_exclusive_head);
  }
}
