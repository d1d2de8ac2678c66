/*
 * Holds the feedback repository, injected from the feedback component found by its registered
 * name. It also holds the logged-in user, captured through login-state listening. submitFeedBack
 * sends the form together with that user's name, and on success shows a toast and closes the page.
 */
package com.jalnerex.feedback.viewmodel;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.feedback.FeedbackComponent;
import com.jalnerex.feedback.data.FeedbackRepository;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class FeedbackViewModel extends CommonViewModel {

  @Inject
  FeedbackRepository mRepository;

  private UserInfoPojo mUserInfo;

  @Override
  protected void initReposutory() {
    ((FeedbackComponent) ComponentManagerUtil.getComponentByName(CCR.FeedbackComponent.NAME)).getComponent().inject(this);
    startListenLoginState();
  }

  @Override
  public void refreshLoginUser(UserInfoPojo userInfo) {
    mUserInfo = userInfo;
    // Listening stops after the first user update, so later login changes no longer replace
    // mUserInfo.
    stopListenLoginState();
  }

  /**
   * 提交反馈
   */
  public void submitFeedBack(String typeStr, String phone, String content, String productId) {
    mRepository.submitFeedBack(typeStr, mUserInfo.getUsername(), phone, content, productId)
        .compose(subscribeTransform(true))
        .subscribe(new DataSingleObserver<String>() {
          @Override
          protected void parseData(String resultCode) {
            showToast("提交成功");
            closePage();
          }
        });
  }
}
