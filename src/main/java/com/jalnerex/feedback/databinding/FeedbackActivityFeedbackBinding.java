/*
 * Exposes typed references to the views of the feedback_activity_feedback layout and the ways to
 * obtain them: inflating the layout, or binding a root view that is already inflated. Each entry
 * point ends in the library's inflateInternal or bind. These route through DataBinderMapperImpl to
 * construct FeedbackActivityFeedbackBindingImpl, the subclass that fills these final fields from
 * its view slots. Overloads without a component pass DataBindingUtil's default component.
 */
package com.jalnerex.feedback.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalnerex.feedback.R;

public abstract class FeedbackActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final EditText etFeedbackPhone;

  @NonNull
  public final EditText feedbackEdittext;

  @NonNull
  public final RadioGroup feedbackRadiogroup;

  @NonNull
  public final TextView feedbackTextview;

  @NonNull
  public final TextView feedbackTextview2;

  /**
   * Typed as a plain View, so callers must cast it to reach anything inside it.
   */
  @NonNull
  public final View ilProductInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbAboutCoins;

  @NonNull
  public final RadioButton rbCommodityIssues;

  @NonNull
  public final RadioButton rbFunctionalImprovement;

  @NonNull
  public final RadioButton rbHelpToFindGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FeedbackActivityFeedbackBindingImpl passes 0. Each view argument lands in the field of the
   * same name; for example, btnSubmit comes from slot 6.
   */
  protected FeedbackActivityFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, ConstraintLayout clActionbar,
      EditText etFeedbackPhone, EditText feedbackEdittext, RadioGroup feedbackRadiogroup,
      TextView feedbackTextview, TextView feedbackTextview2, View ilProductInfo, ImageView ivBack,
      RadioButton rbAboutCoins, RadioButton rbCommodityIssues, RadioButton rbFunctionalImprovement,
      RadioButton rbHelpToFindGoods, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clActionbar = clActionbar;
    this.etFeedbackPhone = etFeedbackPhone;
    this.feedbackEdittext = feedbackEdittext;
    this.feedbackRadiogroup = feedbackRadiogroup;
    this.feedbackTextview = feedbackTextview;
    this.feedbackTextview2 = feedbackTextview2;
    this.ilProductInfo = ilProductInfo;
    this.ivBack = ivBack;
    this.rbAboutCoins = rbAboutCoins;
    this.rbCommodityIssues = rbCommodityIssues;
    this.rbFunctionalImprovement = rbFunctionalImprovement;
    this.rbHelpToFindGoods = rbHelpToFindGoods;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedbackActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedbackActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, always with feedback_activity_feedback as the layout.
    return ViewDataBinding.<FeedbackActivityFeedbackBinding>inflateInternal(inflater, R.layout.feedback_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedbackActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FeedbackActivityFeedbackBinding>inflateInternal(inflater, R.layout.feedback_activity_feedback, null, false, component);
  }

  public static FeedbackActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root and carry the tag "layout/feedback_activity_feedback_0"; a
    // missing or different tag makes DataBinderMapperImpl throw rather than return a binding.
    return (FeedbackActivityFeedbackBinding)bind(component, view, R.layout.feedback_activity_feedback);
  }
}
