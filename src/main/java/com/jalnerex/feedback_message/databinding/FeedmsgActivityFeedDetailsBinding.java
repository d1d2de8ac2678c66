/*
 * Gives typed access to eleven views of the feedmsg_activity_feed_details layout. Among them are
 * the action bar with back button, type and status texts, a product section with picture and
 * title, the content RecyclerView, and a bottom bar with an input field and a send text. Static
 * inflate and bind factories resolve a binding for that layout. Overloads without a component pass
 * DataBindingUtil's default component to the variant that calls ViewDataBinding. The generic
 * inflateInternal call returns this type directly, while bind still needs a cast. All view fields
 * are final and filled once by the constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.feedback_message.R;

public abstract class FeedmsgActivityFeedDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ConstraintLayout clProductMsg;

  @NonNull
  public final EditText etAddFeedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive in alphabetical order of their field names. The subclass must map each bindings
   * slot to the matching parameter, since several share a type (two ConstraintLayouts, four
   * TextViews).
   */
  protected FeedmsgActivityFeedDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar, ConstraintLayout clProductMsg,
      EditText etAddFeedback, ImageView ivBack, ImageView ivProductPic, LinearLayout llBottom,
      RecyclerView rlContent, TextView tvProductTitle, TextView tvSendFeedback, TextView tvStatus,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.clProductMsg = clProductMsg;
    this.etAddFeedback = etAddFeedback;
    this.ivBack = ivBack;
    this.ivProductPic = ivProductPic;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.tvProductTitle = tvProductTitle;
    this.tvSendFeedback = tvSendFeedback;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static FeedmsgActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedmsgActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is called with an explicit type argument, so no cast is needed; root
    // receives the tree only if attachToRoot is true.
    return ViewDataBinding.<FeedmsgActivityFeedDetailsBinding>inflateInternal(inflater, R.layout.feedmsg_activity_feed_details, root, attachToRoot, component);
  }

  @NonNull
  public static FeedmsgActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedmsgActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent params; the caller must attach the returned root.
    return ViewDataBinding.<FeedmsgActivityFeedDetailsBinding>inflateInternal(inflater, R.layout.feedmsg_activity_feed_details, null, false, component);
  }

  public static FeedmsgActivityFeedDetailsBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedmsgActivityFeedDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from feedmsg_activity_feed_details, or the cast throws.
    return (FeedmsgActivityFeedDetailsBinding)bind(component, view, R.layout.feedmsg_activity_feed_details);
  }
}
