/*
 * Holds typed references to the views of the bcmsg_activity_bcmsg layout and offers static
 * factories that produce the binding. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. The concrete subclass resolves the views and hands them in
 * through the protected constructor.
 */
package com.jalnerex.baicai_message.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BcmsgActivityBcmsgBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rlContent;

  public final MultipleStatusView svStatusView;

  public final TextView tvTitle;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view reference for direct access by callers.
   */
  protected BcmsgActivityBcmsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RecyclerView rlContent, MultipleStatusView svStatusView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root may still be
   * used only for layout parameters, as with LayoutInflater.
   */
  public static BcmsgActivityBcmsgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcmsgActivityBcmsgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BcmsgActivityBcmsgBinding>inflateInternal(inflater, com.jalnerex.baicai_message.R.layout.bcmsg_activity_bcmsg, root, attachToRoot, component);
  }

  public static BcmsgActivityBcmsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcmsgActivityBcmsgBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<BcmsgActivityBcmsgBinding>inflateInternal(inflater, com.jalnerex.baicai_message.R.layout.bcmsg_activity_bcmsg, null, false, component);
  }

  public static BcmsgActivityBcmsgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcmsgActivityBcmsgBinding bind(View view, Object component) {
    // The cast assumes the binding created for this view belongs to bcmsg_activity_bcmsg, the
    // layout id handed to ViewDataBinding.bind.
    return (BcmsgActivityBcmsgBinding)bind(component, view, com.jalnerex.baicai_message.R.layout.bcmsg_activity_bcmsg);
  }
}
