/*
 * Declares the typed binding for the hybrid_game_faild_dialog layout and exposes nineteen of its
 * views as public final fields: a content LinearLayout, two score rows and two time rows as
 * RelativeLayouts, a money LinearLayout, a ViewFlipper, a CSSTextView and eleven TextViews. The
 * constructor takes the views in field order, which is alphabetical by name, so the subclass must
 * pass each slot in that exact position. The static inflate and bind overloads resolve a
 * component, call inflateInternal or bind with this layout id and cast the result.
 */
package com.jalnerex.hybrid.databinding;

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
import android.widget.ViewFlipper;

import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.hybrid.R;

public abstract class HybridGameFaildDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlScore1;

  @NonNull
  public final RelativeLayout rlScore2;

  @NonNull
  public final RelativeLayout rlTime1;

  @NonNull
  public final RelativeLayout rlTime2;

  @NonNull
  public final TextView tvFinalMoneyName;

  @NonNull
  public final TextView tvFiveTimes;

  @NonNull
  public final TextView tvMoney;

  /**
   * Unlike the other text fields this one is a CSSTextView, so the subclass casts its slot to that
   * type.
   */
  @NonNull
  public final CSSTextView tvMultiple;

  @NonNull
  public final TextView tvTeamScore;

  @NonNull
  public final TextView tvTeamScore2;

  @NonNull
  public final TextView tvTeamScoreTip;

  @NonNull
  public final TextView tvTeamScoreTip2;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWinPower;

  /**
   * Parameters that share a type, such as the eleven plain TextViews, can be swapped without a
   * compile error, so the argument order must match the field assignments below.
   */
  protected HybridGameFaildDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFlipper flipper, LinearLayout llContent, LinearLayout llMoney,
      RelativeLayout rlScore1, RelativeLayout rlScore2, RelativeLayout rlTime1,
      RelativeLayout rlTime2, TextView tvFinalMoneyName, TextView tvFiveTimes, TextView tvMoney,
      CSSTextView tvMultiple, TextView tvTeamScore, TextView tvTeamScore2, TextView tvTeamScoreTip,
      TextView tvTeamScoreTip2, TextView tvTime1, TextView tvTime2, TextView tvUnit,
      TextView tvWinPower) {
    // Passes _localFieldCount on to the base class, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.llContent = llContent;
    this.llMoney = llMoney;
    this.rlScore1 = rlScore1;
    this.rlScore2 = rlScore2;
    this.rlTime1 = rlTime1;
    this.rlTime2 = rlTime2;
    this.tvFinalMoneyName = tvFinalMoneyName;
    this.tvFiveTimes = tvFiveTimes;
    this.tvMoney = tvMoney;
    this.tvMultiple = tvMultiple;
    this.tvTeamScore = tvTeamScore;
    this.tvTeamScore2 = tvTeamScore2;
    this.tvTeamScoreTip = tvTeamScoreTip;
    this.tvTeamScoreTip2 = tvTeamScoreTip2;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvUnit = tvUnit;
    this.tvWinPower = tvWinPower;
  }

  @NonNull
  public static HybridGameFaildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridGameFaildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HybridGameFaildDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hybrid_game_faild_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HybridGameFaildDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridGameFaildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root to a container
    // itself.
    return (HybridGameFaildDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hybrid_game_faild_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HybridGameFaildDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HybridGameFaildDialogBinding)bind(component, view, R.layout.hybrid_game_faild_dialog);
  }

  @NonNull
  public static HybridGameFaildDialogBinding bind(@NonNull View view) {
    // Expects view to be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

}
