/*
 * Declares the typed references for the match and create-team screen, three text views plus the
 * included title bar binding without a line, and the inflate and bind entry points for
 * hybrid_activity_match_create_team. A subclass maps the view tree and hands the pieces to the
 * protected constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding;
import com.jalnerex.hybrid.R;

public abstract class HybridActivityMatchCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBarNoneLineBinding include;

  @NonNull
  public final TextView tvCreateTeam;

  @NonNull
  public final TextView tvMatchTeam;

  @NonNull
  public final TextView tvStatus;

  protected HybridActivityMatchCreateTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBarNoneLineBinding include, TextView tvCreateTeam,
      TextView tvMatchTeam, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the include's container, so the include's rebind requests go through it.
    setContainedBinding(this.include);
    this.tvCreateTeam = tvCreateTeam;
    this.tvMatchTeam = tvMatchTeam;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static HybridActivityMatchCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityMatchCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns its
    // binding as this type.
    return ViewDataBinding.<HybridActivityMatchCreateTeamBinding>inflateInternal(inflater, R.layout.hybrid_activity_match_create_team, root, attachToRoot, component);
  }

  @NonNull
  public static HybridActivityMatchCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityMatchCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so no parent layout params are applied to the layout
    // root.
    return ViewDataBinding.<HybridActivityMatchCreateTeamBinding>inflateInternal(inflater, R.layout.hybrid_activity_match_create_team, null, false, component);
  }

  public static HybridActivityMatchCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityMatchCreateTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is of this type.
    return (HybridActivityMatchCreateTeamBinding)bind(component, view, R.layout.hybrid_activity_match_create_team);
  }
}
