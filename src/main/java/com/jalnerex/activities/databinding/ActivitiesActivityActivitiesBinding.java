/*
 * Declares the typed view references of the activities screen layout and the ways to obtain them.
 * The inflate overloads inflate R.layout.activities_activity_activities and cast the result, while
 * bind wraps a view that has already been inflated. The subclass
 * ActivitiesActivityActivitiesBindingImpl fills in the five view fields. Overloads that take no
 * binding component pass DataBindingUtil's default component.
 */
package com.jalnerex.activities.databinding;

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

import com.jalnerex.activities.R;
import com.jalnerex.common.views.MultipleStatusView;

public abstract class ActivitiesActivityActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final MultipleStatusView svStatusView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and assigned once here, so each one refers to the same view for the
   * binding's lifetime.
   */
  protected ActivitiesActivityActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActionbar, ImageView ivBack,
      RecyclerView rlContent, MultipleStatusView svStatusView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitiesActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the inflated layout is added to root,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitiesActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivitiesActivityActivitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activities_activity_activities, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitiesActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitiesActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated with a null root and is never attached.
    return (ActivitiesActivityActivitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activities_activity_activities, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitiesActivityActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiesActivityActivitiesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind with this layout id. The cast assumes the view came from
    // this layout, and the mapper throws if the view's tag does not match.
    return (ActivitiesActivityActivitiesBinding)bind(bindingComponent, view, R.layout.activities_activity_activities);
  }
}
