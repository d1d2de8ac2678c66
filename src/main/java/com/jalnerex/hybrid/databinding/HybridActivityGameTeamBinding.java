/*
 * Declares the typed view references for the game-team screen and the entry points that inflate or
 * bind its layout, hybrid_activity_game_team. A subclass maps the view tree and passes each view
 * to the protected constructor, which stores it and registers the included title bar binding as
 * contained. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.jalnerex.hybrid.databinding;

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
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalnerex.common.databinding.CommonTitleBarBinding;
import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.hybrid.R;

public abstract class HybridActivityGameTeamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  /**
   * This is the binding of the included title bar rather than a view, and the constructor marks it
   * as contained in this binding.
   */
  @NonNull
  public final CommonTitleBarBinding include;

  @NonNull
  public final ImageView ivPayer;

  @NonNull
  public final RoundImageView ivTeamHead;

  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChangePayer;

  @NonNull
  public final TextView tvExitRoom;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final CSSTextView tvInvitePower;

  @NonNull
  public final TextView tvMatchRival;

  @NonNull
  public final TextView tvMatchTeamMate;

  @NonNull
  public final TextView tvPayerName;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final CSSTextView tvStarDesc;

  @NonNull
  public final TextView tvStarQuestion;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each view parameter goes into the field of the same name. _localFieldCount tells the base
   * class how many observed objects it tracks by local id.
   */
  protected HybridActivityGameTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, CommonTitleBarBinding include,
      ImageView ivPayer, RoundImageView ivTeamHead, RatingBar rbStar,
      RecyclerView recyclerView, TextView tvChangePayer, TextView tvExitRoom,
      TextView tvInviteFriend, CSSTextView tvInvitePower, TextView tvMatchRival,
      TextView tvMatchTeamMate, TextView tvPayerName, TextView tvPersonCount,
      CSSTextView tvStarDesc, TextView tvStarQuestion, TextView tvTeamName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.include = include;
    // Makes this binding the include's container, so rebind requests from the include are
    // scheduled through this binding.
    setContainedBinding(this.include);
    this.ivPayer = ivPayer;
    this.ivTeamHead = ivTeamHead;
    this.rbStar = rbStar;
    this.recyclerView = recyclerView;
    this.tvChangePayer = tvChangePayer;
    this.tvExitRoom = tvExitRoom;
    this.tvInviteFriend = tvInviteFriend;
    this.tvInvitePower = tvInvitePower;
    this.tvMatchRival = tvMatchRival;
    this.tvMatchTeamMate = tvMatchTeamMate;
    this.tvPayerName = tvPayerName;
    this.tvPersonCount = tvPersonCount;
    this.tvStarDesc = tvStarDesc;
    this.tvStarQuestion = tvStarQuestion;
    this.tvTeamName = tvTeamName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static HybridActivityGameTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityGameTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it as this type.
    return ViewDataBinding.<HybridActivityGameTeamBinding>inflateInternal(inflater, R.layout.hybrid_activity_game_team, root, attachToRoot, component);
  }

  @NonNull
  public static HybridActivityGameTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityGameTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the layout root gets no layout
    // params from a parent.
    return ViewDataBinding.<HybridActivityGameTeamBinding>inflateInternal(inflater, R.layout.hybrid_activity_game_team, null, false, component);
  }

  public static HybridActivityGameTeamBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityGameTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is of this type.
    return (HybridActivityGameTeamBinding)bind(component, view, R.layout.hybrid_activity_game_team);
  }
}
