/*
 * Exposes the views of the bonus page layout as final fields and offers static ways to inflate
 * that layout or bind to a view already inflated from it. Each factory method picks the layout id
 * and the binding component, then hands off to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass, which passes every view it located into the protected constructor. The
 * included title bar is itself a binding, and it is registered as a child so that its rebinds
 * travel through this one.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding;
import com.jalnerex.hybrid.R;

public abstract class HybridActivityBonusPageBinding extends ViewDataBinding {
  /**
   * Receives views already found in the inflated hierarchy, matched by position. _localFieldCount
   * sizes the base class's observable-field slots, so the argument order must match the casts made
   * by the caller.
   */
  protected HybridActivityBonusPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFlipper flipper, CommonTitleBarNoneLineBinding include,
      ImageView ivBg, ImageView ivCoin, ImageView ivHead, LinearLayout llPerson,
      LinearLayout llTeam, TextView tvAllScore, TextView tvFinalMoney, TextView tvFinalMoneys,
      TextView tvFiveTimes, TextView tvMoneyTip, TextView tvMoneyUnit, TextView tvPersonScore,
      TextView tvWithDrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.include = include;
    // Registers the title bar binding as contained, so its rebind requests are routed through this
    // parent instead of being scheduled on their own.
    setContainedBinding(this.include);
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.ivHead = ivHead;
    this.llPerson = llPerson;
    this.llTeam = llTeam;
    this.tvAllScore = tvAllScore;
    this.tvFinalMoney = tvFinalMoney;
    this.tvFinalMoneys = tvFinalMoneys;
    this.tvFiveTimes = tvFiveTimes;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPersonScore = tvPersonScore;
    this.tvWithDrawal = tvWithDrawal;
  }

  public final ViewFlipper flipper;

  /**
   * Holds the binding of the included title bar layout, not a plain view, so its views are reached
   * through that binding's own fields.
   */
  public final CommonTitleBarNoneLineBinding include;

  public final ImageView ivBg;

  public final ImageView ivCoin;

  public final ImageView ivHead;

  public final LinearLayout llPerson;

  public final LinearLayout llTeam;

  public final TextView tvAllScore;

  public final TextView tvFinalMoney;

  public final TextView tvFinalMoneys;

  public final TextView tvFiveTimes;

  public final TextView tvMoneyTip;

  public final TextView tvMoneyUnit;

  public final TextView tvPersonScore;

  public final TextView tvWithDrawal;

  public static HybridActivityBonusPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever component DataBindingUtil.setDefaultComponent last installed, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityBonusPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HybridActivityBonusPageBinding>inflateInternal(inflater, R.layout.hybrid_activity_bonus_page, root, attachToRoot, component);
  }

  public static HybridActivityBonusPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityBonusPageBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and LayoutInflater
    // creates no layout params for it from the XML root element.
    return ViewDataBinding.<HybridActivityBonusPageBinding>inflateInternal(inflater, R.layout.hybrid_activity_bonus_page, null, false, component);
  }

  public static HybridActivityBonusPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityBonusPageBinding bind(View view, Object component) {
    // The cast assumes that view is the root of hybrid_activity_bonus_page.
    return (HybridActivityBonusPageBinding)bind(component, view, R.layout.hybrid_activity_bonus_page);
  }
}
