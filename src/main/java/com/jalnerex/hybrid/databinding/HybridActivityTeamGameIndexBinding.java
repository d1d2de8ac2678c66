/*
 * Holds typed references to the views of the hybrid_activity_team_game_index layout, plus the
 * binding of an included common title bar. It offers static factories that inflate the layout or
 * bind an existing view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass locates the views and
 * passes them to the protected constructor.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding;
import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.hybrid.R;

/**
 * ivHead is a RoundImageView from the common module. redDot is typed only as View, so only View
 * methods are available on it without a cast.
 */
public abstract class HybridActivityTeamGameIndexBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBarNoneLineBinding include;

  @NonNull
  public final ImageView ivBaiCai1212;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvGameRecords;

  @NonNull
  public final TextView tvJoinGame;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvTopPrize;

  @NonNull
  public final TextView tvWinPower;

  /**
   * include is the binding of the included title bar, not a view; it is stored and registered as a
   * child right after the super call.
   */
  protected HybridActivityTeamGameIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBarNoneLineBinding include,
      ImageView ivBaiCai1212,
      RoundImageView ivHead,
      View redDot,
      TextView tvGameRecords,
      TextView tvJoinGame,
      TextView tvMoney,
      TextView tvName,
      TextView tvPersonCount,
      TextView tvPowerCount,
      TextView tvTopPrize,
      TextView tvWinPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks this binding as the container of the title bar binding, so a rebind that the title bar
    // requests is routed through this binding.
    setContainedBinding(this.include);
    this.ivBaiCai1212 = ivBaiCai1212;
    this.ivHead = ivHead;
    this.redDot = redDot;
    this.tvGameRecords = tvGameRecords;
    this.tvJoinGame = tvJoinGame;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPersonCount = tvPersonCount;
    this.tvPowerCount = tvPowerCount;
    this.tvTopPrize = tvTopPrize;
    this.tvWinPower = tvWinPower;
  }

  @NonNull
  public static HybridActivityTeamGameIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityTeamGameIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HybridActivityTeamGameIndexBinding>inflateInternal(inflater, R.layout.hybrid_activity_team_game_index, root, attachToRoot, component);
  }

  @NonNull
  public static HybridActivityTeamGameIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridActivityTeamGameIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<HybridActivityTeamGameIndexBinding>inflateInternal(inflater, R.layout.hybrid_activity_team_game_index, null, false, component);
  }

  public static HybridActivityTeamGameIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityTeamGameIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from hybrid_activity_team_game_index, since
    // the binding is looked up by that layout id.
    return (HybridActivityTeamGameIndexBinding)bind(component, view, R.layout.hybrid_activity_team_game_index);
  }
}
