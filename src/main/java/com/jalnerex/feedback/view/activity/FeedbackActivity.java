/*
 * Feedback screen where the user picks a category, types content and an optional phone number, and
 * submits through the view model. When the navigation parameter carries product JSON, a product
 * card is filled in and that product's id is sent with the feedback. Clicks on the back and submit
 * buttons arrive through onClick. Each radio choice sets both the category string sent to the
 * server and the hint of the text box.
 */
package com.jalnerex.feedback.view.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.common.data.pojo.FeedBackProductInfoPojo;
import com.jalnerex.feedback.R;
import com.jalnerex.feedback.databinding.FeedbackActivityFeedbackBinding;
import com.jalnerex.feedback.view.IFeedbackView;
import com.jalnerex.feedback.viewmodel.FeedbackViewModel;
import com.billy.cc.core.component.CCUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 描述 ： 意见反馈界面
 */
public class FeedbackActivity extends SwipeBackActivity<FeedbackViewModel> implements IFeedbackView {

  private FeedbackActivityFeedbackBinding mBinding;

  //反馈类型
  private String feedbackType;
  /**
   * Stays null unless product info was passed in; then it holds that product's id and goes out
   * with the submission.
   */
  private String productId;

  @Override
  public void onClick(int id) {
    if (id == R.id.iv_back) {
      closePage(true);
    } else if (id == R.id.btn_submit) {
      submit();
    }
  }

  private void submit() {
    String content = mBinding.feedbackEdittext.getText().toString().trim();
    // Content is trimmed first, so input made only of whitespace is treated as empty and blocks
    // submission.
    if (StringUtil.isEmpty(content)) {
      showToastMsg("请输入反馈内容！");
      return;
    }
    String feedbackPhone = mBinding.etFeedbackPhone.getText().toString().trim();
    // The phone is optional: empty passes, but non-empty text under 11 characters is rejected. For
    // example "1380013" (7 chars) shows the error, while any 11 or more characters pass with no
    // further check.
    if (!StringUtil.isEmpty(feedbackPhone) && feedbackPhone.length() < 11) {
      showToastMsg("请输入正确的手机号码！");
      return;
    }

    // feedbackType was set by the default radio selection made at the end of initViews, even if
    // the user never touched the group.
    mViewModel.submitFeedBack(feedbackType, feedbackPhone,
        content, productId);
  }

  @Override
  public void initViews() {
    //处理点击外部软键盘影响布局问题
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
    // Must come before every step below, since each of them reads views through mBinding.
    mBinding = DataBindingUtil.setContentView(mActivity, R.layout.feedback_activity_feedback);
    ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
    // The empty default means no product was passed, and the product card stays untouched.
    String productInfo = CCUtil.getNavigateParam(mActivity, "key_get_product_info", "");
    if (!StringUtil.isEmpty(productInfo)) {
      initProductView(productInfo);
    }
    mBinding.ivBack.setOnClickListener(this);
    mBinding.btnSubmit.setOnClickListener(this);
    //RadioGroup选中的Item改变时
    mBinding.feedbackRadiogroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
      // The change is first passed to VdsAgent; an id outside the four options leaves both
      // feedbackType and the hint unchanged.
      VdsAgent.lambdaOnCheckedChangeRadioGroup(radioGroup, checkedId);
      if (checkedId == R.id.rb_functional_improvement) {//功能改进
        feedbackType = getString(R.string.feedback_functional_improvement);
        mBinding.feedbackEdittext.setHint(R.string.feedback_issues_hint_functional_improvement);
      } else if (checkedId == R.id.rb_commodity_issues) {//商品问题
        feedbackType = getString(R.string.feedback_commodity_issues);
        mBinding.feedbackEdittext.setHint(R.string.feedback_issues_hint_commodity_issues);
      } else if (checkedId == R.id.rb_help_to_find_goods) {//帮我找货
        feedbackType = getString(R.string.feedback_help_to_find_goods);
        mBinding.feedbackEdittext.setHint(R.string.feedback_issues_hint_help_to_find_goods);
      } else if (checkedId == R.id.rb_about_coins) {//關於金幣
        feedbackType = getString(R.string.feedback_about_coins);
        mBinding.feedbackEdittext.setHint(R.string.feedback_issues_hint_about_coins);
      }
    });
    // 默认功能改进选中
    mBinding.feedbackRadiogroup.check(R.id.rb_functional_improvement);
  }

  /**
   * 初始化商品信息
   */
  private void initProductView(String productInfo) {
    // Gson parses the passed JSON into the product object; malformed JSON makes fromJson throw
    // here.
    FeedBackProductInfoPojo feedBackProductInfoPojo = GsonConverter.getGson().fromJson(
        productInfo, FeedBackProductInfoPojo.class);
    productId = feedBackProductInfoPojo.getProductId();
    View ilProductInfo = mBinding.ilProductInfo;
    // The card is shown, and the visibility change is also reported to VdsAgent.
    ilProductInfo.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(ilProductInfo, View.VISIBLE);
    ImageView ivPic = mBinding.ilProductInfo.findViewById(R.id.iv_pic);
    TextView tvTitle = mBinding.ilProductInfo.findViewById(R.id.tv_title);
    TextView tvMoney = mBinding.ilProductInfo.findViewById(R.id.tv_money);
    TextView tvCoupon = mBinding.ilProductInfo.findViewById(R.id.tv_coupon);

    GlideHelper.load(mActivity, feedBackProductInfoPojo.getPic_url(), ivPic,
        com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square);
    tvTitle.setText(feedBackProductInfoPojo.getTitle());
    tvMoney.setText(feedBackProductInfoPojo.getCoupon_price());
    // The coupon label appears only when a coupon price is present, and shows the quan value with
    // the suffix appended.
    if (!StringUtil.isEmpty(feedBackProductInfoPojo.getCoupon_price())) {
      tvCoupon.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(tvCoupon, View.VISIBLE);
      tvCoupon.setText(feedBackProductInfoPojo.getQuan() + "元券");
    }
  }
}
