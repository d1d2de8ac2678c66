/*
 * Gives typed access to five views of the feedmsg_activity_feedmsg layout: the action bar, back
 * button, content RecyclerView, a MultipleStatusView and a text leading to feedback. Static
 * inflate and bind factories resolve a binding for that layout. Overloads without a component
 * argument use DataBindingUtil's default component and delegate to the variant that calls
 * ViewDataBinding. The view references are final and set once by the constructor in its parameter
 * order.
 */
package com.jalnerex.feedback_message.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.feedback_message.R;

public abstract class FeedmsgActivityFeedmsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final MultipleStatusView svStatusView;

  @NonNull
  public final TextView tvToFeedback;

  /**
   * The subclass must pass the five views in this alphabetical order; localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FeedmsgActivityFeedmsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ImageView ivBack, RecyclerView rlContent,
      MultipleStatusView svStatusView, TextView tvToFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvToFeedback = tvToFeedback;
  }

  @NonNull
  public static FeedmsgActivityFeedmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedmsgActivityFeedmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call returns this class without a cast; attachToRoot decides
    // whether root receives the tree or only lends layout params.
    return ViewDataBinding.<FeedmsgActivityFeedmsgBinding>inflateInternal(inflater, R.layout.feedmsg_activity_feedmsg, root, attachToRoot, component);
  }

  @NonNull
  public static FeedmsgActivityFeedmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedmsgActivityFeedmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FeedmsgActivityFeedmsgBinding>inflateInternal(inflater, R.layout.feedmsg_activity_feedmsg, null, false, component);
  }

  public static FeedmsgActivityFeedmsgBinding bind(@NonNull View view) {
    // Delegates with the app-wide default component, which can be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedmsgActivityFeedmsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws on the cast if the view's binding belongs to a different layout class.
    return (FeedmsgActivityFeedmsgBinding)bind(component, view, R.layout.feedmsg_activity_feedmsg);
  }
}
