/*
 * Holds the system-message screen's views as final fields and offers static factories that either
 * inflate systemmsg_activity_systemmsg or bind an already inflated view. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it.
 */
package com.jalnerex.system_message.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnerex.common.views.MultipleStatusView;

/**
 * Binding for the systemmsg_activity_systemmsg layout. Each field holds the view with the matching
 * id and is fixed once the binding is constructed.
 */
public abstract class SystemmsgActivitySystemmsgBinding extends ViewDataBinding {
  public final ConstraintLayout clActionbar;

  public final ImageView ivBack;

  public final RecyclerView rlContent;

  public final MultipleStatusView svStatusView;

  protected SystemmsgActivitySystemmsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, RecyclerView rlContent,
      MultipleStatusView svStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
  }

  public static SystemmsgActivitySystemmsgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new views to root only when true; root still supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemmsgActivitySystemmsgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SystemmsgActivitySystemmsgBinding>inflateInternal(inflater, com.jalnerex.system_message.R.layout.systemmsg_activity_systemmsg, root, attachToRoot, component);
  }

  public static SystemmsgActivitySystemmsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemmsgActivitySystemmsgBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<SystemmsgActivitySystemmsgBinding>inflateInternal(inflater, com.jalnerex.system_message.R.layout.systemmsg_activity_systemmsg, null, false, component);
  }

  public static SystemmsgActivitySystemmsgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemmsgActivitySystemmsgBinding bind(View view, Object component) {
    // Goes through the data-binding mapper chain; the system_message mapper builds the binding
    // only when the view's tag equals the layout's tag exactly, and throws on a missing or
    // different tag.
    return (SystemmsgActivitySystemmsgBinding)bind(component, view, com.jalnerex.system_message.R.layout.systemmsg_activity_systemmsg);
  }
}
