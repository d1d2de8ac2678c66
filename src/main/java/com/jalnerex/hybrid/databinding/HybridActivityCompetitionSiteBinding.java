/*
 * Exposes the views of the competition site layout as final fields. Alongside standard image,
 * text, progress and layout views, these include the included title bar's binding and views of the
 * custom types AutoPlayView, RoundImageView and CSSTextView. The factory methods resolve
 * hybrid_activity_competition_site and the binding component, then defer to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass, which finds the views and calls the protected
 * constructor. The title bar binding is registered as contained, so its rebinds go through this
 * binding.
 */
package com.jalnerex.hybrid.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding;
import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.views.AutoPlayView;

public abstract class HybridActivityCompetitionSiteBinding extends ViewDataBinding {
  /**
   * Each view arrives already found in the inflated hierarchy and is matched by position. Any
   * change to the parameter order must be mirrored in the subclass that calls this constructor.
   */
  protected HybridActivityCompetitionSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, CommonTitleBarNoneLineBinding include,
      AutoPlayView ivBg, RoundImageView ivHead, ImageView ivLeftBg, ImageView ivRightBg,
      ImageView ivXiaoBai, ImageView ivXiaoCai, ImageView ivXiaoXuan, ImageView ivXiaoYou,
      ProgressBar pbRivalTotalScore, ProgressBar pbYourContribute, RelativeLayout rlAirBubbles,
      CSSTextView tvEndTime, TextView tvFlyPower, TextView tvMoney, TextView tvMoneyTip,
      TextView tvMyPower, TextView tvPower, TextView tvPowerTip, TextView tvRivalCount,
      TextView tvRivalTotalScore, TextView tvTotalScore, TextView tvTotalScoreTip,
      TextView tvYourContribute, TextView tvYourContributeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.include = include;
    // Ties the title bar binding to this parent, so its rebind requests are routed here instead of
    // being scheduled on their own.
    setContainedBinding(this.include);
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivLeftBg = ivLeftBg;
    this.ivRightBg = ivRightBg;
    this.ivXiaoBai = ivXiaoBai;
    this.ivXiaoCai = ivXiaoCai;
    this.ivXiaoXuan = ivXiaoXuan;
    this.ivXiaoYou = ivXiaoYou;
    this.pbRivalTotalScore = pbRivalTotalScore;
    this.pbYourContribute = pbYourContribute;
    this.rlAirBubbles = rlAirBubbles;
    this.tvEndTime = tvEndTime;
    this.tvFlyPower = tvFlyPower;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMyPower = tvMyPower;
    this.tvPower = tvPower;
    this.tvPowerTip = tvPowerTip;
    this.tvRivalCount = tvRivalCount;
    this.tvRivalTotalScore = tvRivalTotalScore;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreTip = tvTotalScoreTip;
    this.tvYourContribute = tvYourContribute;
    this.tvYourContributeTip = tvYourContributeTip;
  }

  public final ConstraintLayout clTop;

  /**
   * Holds a binding, not a view, and the title bar's views live in that binding's own fields.
   */
  public final CommonTitleBarNoneLineBinding include;

  /**
   * Typed as AutoPlayView rather than ImageView. The layout must use that class at this id, or the
   * cast made when the slots are filled fails.
   */
  public final AutoPlayView ivBg;

  /**
   * Typed as RoundImageView, so the layout must declare that class for this view.
   */
  public final RoundImageView ivHead;

  public final ImageView ivLeftBg;

  public final ImageView ivRightBg;

  public final ImageView ivXiaoBai;

  public final ImageView ivXiaoCai;

  public final ImageView ivXiaoXuan;

  public final ImageView ivXiaoYou;

  public final ProgressBar pbRivalTotalScore;

  public final ProgressBar pbYourContribute;

  public final RelativeLayout rlAirBubbles;

  /**
   * Typed as CSSTextView rather than TextView, under the same rule that the layout's class must
   * match.
   */
  public final CSSTextView tvEndTime;

  public final TextView tvFlyPower;

  public final TextView tvMoney;

  public final TextView tvMoneyTip;

  public final TextView tvMyPower;

  public final TextView tvPower;

  public final TextView tvPowerTip;

  public final TextView tvRivalCount;

  public final TextView tvRivalTotalScore;

  public final TextView tvTotalScore;

  public final TextView tvTotalScoreTip;

  public final TextView tvYourContribute;

  public final TextView tvYourContributeTip;

  public static HybridActivityCompetitionSiteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the component last installed through DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityCompetitionSiteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the competition site layout and returns its binding. When attachToRoot is true, the
    // inflated root is added to root.
    return ViewDataBinding.<HybridActivityCompetitionSiteBinding>inflateInternal(inflater, R.layout.hybrid_activity_competition_site, root, attachToRoot, component);
  }

  public static HybridActivityCompetitionSiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityCompetitionSiteBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent the root stays detached, and LayoutInflater creates no layout params for it
    // from the XML root element.
    return ViewDataBinding.<HybridActivityCompetitionSiteBinding>inflateInternal(inflater, R.layout.hybrid_activity_competition_site, null, false, component);
  }

  public static HybridActivityCompetitionSiteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridActivityCompetitionSiteBinding bind(View view, Object component) {
    // The cast assumes that view is the root of hybrid_activity_competition_site.
    return (HybridActivityCompetitionSiteBinding)bind(component, view, R.layout.hybrid_activity_competition_site);
  }
}
