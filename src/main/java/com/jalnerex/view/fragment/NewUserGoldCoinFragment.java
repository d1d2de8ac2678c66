/*
 * Runs a chain of onboarding dialogs for a new user and ends by sending a gold-coin accept or
 * give-up request through the view model. The chain starts with the welcome dialog 500 ms after
 * the views are set up. From there each dialog's forward button opens the next one: today
 * recommend, get gold, change page, sign-in current gold, daily sign-in, click sign-in, sign-in
 * success and sign-in complete. Every step's give-up button opens one shared GiveUpDialog, whose
 * type code says where to resume. The request's boolean outcome comes back through LiveData to
 * acceptGoldResult, which either closes every guide dialog and asks the host IMainView for its
 * new-user dialog, or shows an error dialog. Dialogs are built on first use and reused, and
 * dismissGuideView is the single place that closes them all.
 */
package com.jalnerex.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.interfaces.IMainView;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.util.UserUtil;
import com.jalnerex.databinding.MainNewUserFragmentBinding;
import com.jalnerex.view.activity.MainActivity;
import com.jalnerex.viewmodel.MainViewModel;
import com.jalnerex.views.BaiCaiClickSignInDialog;
import com.jalnerex.views.BaiCaiSignInDialog;
import com.jalnerex.views.ChangePageDialog;
import com.jalnerex.views.GetGoldDialog;
import com.jalnerex.views.GiveUpDialog;
import com.jalnerex.views.GiveUpGoldDialog;
import com.jalnerex.views.SignInAcceptErrorDialog;
import com.jalnerex.views.SignInCompleteDialog;
import com.jalnerex.views.SignInCurrentGoldDialog;
import com.jalnerex.views.SignInSuccessDialog;
import com.jalnerex.views.TodayRecommendDialog;
import com.jalnerex.views.WelcomeDialog;
import com.billy.cc.core.component.CCResult;

public class NewUserGoldCoinFragment extends BaseFragment<MainViewModel> {
    /**
     * The shared instance handed out by newInstance; onDestroy clears it only when the destroyed
     * fragment is this same object.
     */
    private static NewUserGoldCoinFragment fragment;
    /**
     * Inflated in createView; only its root view is used here.
     */
    private MainNewUserFragmentBinding mBinding;

    /**
     * Each dialog field stays null until its show method first runs, and is then reused for later
     * shows; dismissGuideView checks every field for null before dismissing.
     */
    private WelcomeDialog mWelcomeDialog;
    private GiveUpDialog mGiveUpDialog;
    private GetGoldDialog mGetGoldDialog;
    private ChangePageDialog mChangePageDialog;
    private GiveUpGoldDialog mGiveUpGoldDialog;
    private BaiCaiSignInDialog mBaiCaiSignInDialog;
    private SignInSuccessDialog mSignInSuccessDialog;
    private TodayRecommendDialog mTodayRecommendDialog;
    private SignInCompleteDialog mSignInCompleteDialog;
    private SignInCurrentGoldDialog mSignInCurrentGoldDialog;
    private BaiCaiClickSignInDialog mBaiCaiClickSignInDialog;
    private SignInAcceptErrorDialog mSignInAcceptErrorDialog;

    /**
     * Set only when the host activity implements IMainView and cleared in onDestroy, so every use
     * checks for null and skips the host call when it is absent.
     */
    private IMainView mIMainView;

    /**
     * Returns one shared instance held in a static field. Only the first call creates it and sets
     * its empty arguments Bundle; every later call returns that same object until it is destroyed.
     */
    public static NewUserGoldCoinFragment newInstance() {
        if (fragment == null) {
            Bundle args = new Bundle();
            fragment = new NewUserGoldCoinFragment();
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the host is not an IMainView, the host-side steps (new-user dialog, host guide
        // dismissal, page switch) are silently skipped.
        if (mActivity instanceof IMainView) {
            mIMainView = (IMainView) mActivity;
        }
    }

    @Override
    public void onDestroy() {
        // The main view is dropped first so only this fragment's own dialogs are closed here.
        mIMainView = null;
        dismissGuideView();
        // Without this check, destroying an older instance could clear a newer shared instance
        // that is still in use.
        if (fragment == this) {
            fragment = null;
        }
        super.onDestroy();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_new_user_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initViews() {
        // The 500 ms delay starts the whole chain; nothing else opens the welcome dialog.
        UIUtils.postDelayed(() -> showWelcomeDialog(), 500);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Each boolean posted by the accept request is routed to acceptGoldResult while this
        // fragment's lifecycle is active.
        mViewModel.getAcceptGoldLiveData().observe(this, this::acceptGoldResult);
    }

    @Override
    public void onClick(int position) {

    }

    /**
     * 当接取黄金结果返回
     * 结果成功关闭窗口，失败弹框提示
     * @param result
     */
    private void acceptGoldResult(boolean result) {
        // On success every guide dialog closes before the host shows its new-user dialog. On
        // failure the error dialog opens, and dismissing it later closes the guide dialogs too.
        if(result) {
            dismissGuideView();
            if(mIMainView != null) {
                mIMainView.showNewUserDialog();
            }
        } else {
            showSignInErrorDialog();
        }
    }

    /**
     * 关闭所有引导窗口
     */
    public void dismissGuideView() {
        // The host is asked to close its own guide views first. Then each fragment dialog is
        // dismissed if it was ever created and is still showing; dialogs never built are skipped.
        if(mIMainView != null) {
            mIMainView.dismissGuideView();
        }
        if(mGiveUpDialog != null && mGiveUpDialog.isShowing()) {
            mGiveUpDialog.dismiss();
        }
        if(mWelcomeDialog != null && mWelcomeDialog.isShowing()) {
            mWelcomeDialog.dismiss();
        }
        if(mGetGoldDialog != null && mGetGoldDialog.isShowing()) {
            mGetGoldDialog.dismiss();
        }
        if(mChangePageDialog != null && mChangePageDialog.isShowing()) {
            mChangePageDialog.dismiss();
        }
        if(mGiveUpGoldDialog != null && mGiveUpGoldDialog.isShowing()) {
            mGiveUpGoldDialog.dismiss();
        }
        if(mBaiCaiSignInDialog != null && mBaiCaiSignInDialog.isShowing()) {
            mBaiCaiSignInDialog.dismiss();
        }
        if(mSignInSuccessDialog != null && mSignInSuccessDialog.isShowing()) {
            mSignInSuccessDialog.dismiss();
        }
        if(mTodayRecommendDialog != null && mTodayRecommendDialog.isShowing()) {
            mTodayRecommendDialog.dismiss();
        }
        if(mSignInCompleteDialog != null && mSignInCompleteDialog.isShowing()) {
            mSignInCompleteDialog.dismiss();
        }
        if(mSignInCurrentGoldDialog != null && mSignInCurrentGoldDialog.isShowing()) {
            mSignInCurrentGoldDialog.dismiss();
        }
        if(mBaiCaiClickSignInDialog != null && mBaiCaiClickSignInDialog.isShowing()) {
            mBaiCaiClickSignInDialog.dismiss();
        }
        if(mSignInAcceptErrorDialog != null && mSignInAcceptErrorDialog.isShowing()) {
            mSignInAcceptErrorDialog.dismiss();
        }
    }

    /**----------------------------- 所有新手窗口 -----------------------------**/
    //新人欢迎窗口
    private void showWelcomeDialog() {
        // The listener is attached only when the dialog is built, so later calls just show the
        // same dialog again.
        if (mWelcomeDialog == null) {
            mWelcomeDialog = new WelcomeDialog(mActivity);
            mWelcomeDialog.setOnClickListener(new WelcomeDialog.OnClickListener() {
                @Override
                public void onLook() {
                    super.onLook();
                    showTodayDialog();
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    // Type 2 resumes at the today-recommend dialog, the same step onLook opens.
                    showGiveUpDialog(2);
                }
            });
        }
        mWelcomeDialog.show();
    }

    //放弃黄金窗口
    private void showGiveUpDialog(final int type) {
        if (mGiveUpDialog == null) {
            mGiveUpDialog = new GiveUpDialog(mActivity);
        }
        // Unlike the other dialogs, this listener is replaced on every call, because the anonymous
        // listener captures the type of the current call. For example, giving up on GetGoldDialog
        // passes 4, so "look more" reopens the change-page dialog rather than an earlier step.
        mGiveUpDialog.setOnClickListener(null);
        mGiveUpDialog.setOnClickListener(new GiveUpDialog.OnClickListener() {
            @Override
            public void onLookMore() {
                super.onLookMore();
                // Each code resumes at the dialog that the giving-up step's own forward button
                // would have opened: 2 welcome, 3 today, 4 get gold, 5 change page, 6 current
                // gold, 7 daily sign-in, 8 click sign-in. Any other value opens nothing.
                if (type == 2) showTodayDialog();
                else if (type == 3) showGetGoldDialog();
                else if (type == 4) showChangeWelfareDialog();
                else if (type == 5) showSignCurrentGoldDialog();
                else if (type == 6) showBaiCaiSignInDialog();
                else if (type == 7) showBaiCaiClickSignInDialog();
                else if (type == 8) showSignInSuccess();
            }

            @Override
            public void onGiveUp() {
                super.onGiveUp();
                // Confirming give-up sends "2" straight to the view model with no login check,
                // while the accept paths send "1" through loginAcceptGoldCoin.
                mViewModel.acceptGold("2");
            }
        });
        mGiveUpDialog.show();
    }

    //立即签到
    private void showSignCurrentGoldDialog() {
        if (mSignInCurrentGoldDialog == null) {
            mSignInCurrentGoldDialog = new SignInCurrentGoldDialog(mActivity);
            mSignInCurrentGoldDialog.setOnClickListener(new SignInCurrentGoldDialog.OnClickListener() {
                @Override
                public void onNext() {
                    super.onNext();
                    showBaiCaiSignInDialog();
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    // Type 6 makes "look more" reopen the daily sign-in dialog that onNext would
                    // show.
                    showGiveUpDialog(6);
                }
            });
        }
        mSignInCurrentGoldDialog.show();
    }

    //每日有好礼弹框
    private void showBaiCaiSignInDialog() {
        if (mBaiCaiSignInDialog == null) {
            mBaiCaiSignInDialog = new BaiCaiSignInDialog(mActivity);
            mBaiCaiSignInDialog.setOnClickListener(new BaiCaiSignInDialog.OnClickListener() {
                @Override
                public void onNext() {
                    super.onNext();
                    showBaiCaiClickSignInDialog();
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    showGiveUpDialog(7);
                }
            });
        }
        mBaiCaiSignInDialog.show();
    }

    //点击签到弹框
    private void showBaiCaiClickSignInDialog() {
        if (mBaiCaiClickSignInDialog == null) {
            mBaiCaiClickSignInDialog = new BaiCaiClickSignInDialog(mActivity);
            mBaiCaiClickSignInDialog.setOnClickListener(new BaiCaiClickSignInDialog.OnClickListener() {
                @Override
                public void onNext() {
                    super.onNext();
                    showSignInSuccess();
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    showGiveUpDialog(8);
                }
            });
        }
        mBaiCaiClickSignInDialog.show();
    }

    /**
     * This dialog has only a forward action, so the only way on from it is the sign-in complete
     * dialog.
     */
    private void showSignInSuccess() {
        if (mSignInSuccessDialog == null) {
            mSignInSuccessDialog = new SignInSuccessDialog(mActivity);
            mSignInSuccessDialog.setOnClickListener(new SignInSuccessDialog.OnClickListener() {
                @Override
                public void onNext() {
                    super.onNext();
                    showSignInCompleteDialog();
                }
            });
        }
        mSignInSuccessDialog.show();
    }

    //签到完成窗口
    private void showSignInCompleteDialog() {
        if (mSignInCompleteDialog == null) {
            mSignInCompleteDialog = new SignInCompleteDialog(mActivity);
            mSignInCompleteDialog.setOnClickListener(new SignInCompleteDialog.OnClickListener() {
                @Override
                public void onAccept(boolean result) {
                    super.onAccept(result);
                    // The result passed to onAccept is not used; accepting always requests with
                    // "1".
                    loginAcceptGoldCoin("1");
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    // Declining here opens GiveUpGoldDialog, not the shared GiveUpDialog, so the
                    // user gets one more accept-or-give-up choice instead of a resume point.
                    showGiveUpGold();
                }
            });
        }
        mSignInCompleteDialog.show();
    }

    //放弃签到领取黄金窗口
    private void showGiveUpGold() {
        if (mGiveUpGoldDialog == null) {
            mGiveUpGoldDialog = new GiveUpGoldDialog(mActivity);
            mGiveUpGoldDialog.setOnClickListener(new GiveUpGoldDialog.OnClickListener() {
                @Override
                public void onAccept() {
                    super.onAccept();
                    // Same accept path as the complete dialog, including the login step when the
                    // user is not signed in.
                    loginAcceptGoldCoin("1");
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    // Final give-up sends "2" directly, matching the shared give-up dialog.
                    mViewModel.acceptGold("2");
                }
            });
        }
        mGiveUpGoldDialog.show();
    }

    /**
     * 接取黄金币
     * @param result
     */
    private void loginAcceptGoldCoin(final String result) {
        // A logged-in user's request is sent at once. Otherwise the auth flow opens, and the
        // request is sent only from the onSuccess callback overridden here. The toast appears
        // after the request has been sent.
        if (UserUtil.isLogin()) {
            mViewModel.acceptGold(result);
        } else {
            CommonRouter.navigateToAuthForResult(mActivity).subscribe(new CustomSingleObserver<CCResult>() {
                @Override
                public void onSuccess(CCResult ccResult) {
                    mViewModel.acceptGold(result);
                    showToastMsg("登录成功后操作");
                }
            });
        }
    }

    //接取黄金出现异常提示窗口
    private void showSignInErrorDialog() {
        if (mSignInAcceptErrorDialog == null) {
            mSignInAcceptErrorDialog = new SignInAcceptErrorDialog(mActivity);
            mSignInAcceptErrorDialog.setOnClickListener(new SignInAcceptErrorDialog.OnClickListener() {
                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    if(mIMainView != null) {
                        mIMainView.showNewUserDialog();
                    }
                }
            }).setOnDismissListener(dialog -> dismissGuideView());
        }
        mSignInAcceptErrorDialog.show();
    }

    //今日值得推荐窗口
    private void showTodayDialog() {
        if (mTodayRecommendDialog == null) {
            mTodayRecommendDialog = new TodayRecommendDialog(mActivity);
            mTodayRecommendDialog.setOnClickListener(new TodayRecommendDialog.OnClickListener() {
                @Override
                public void onNext() {
                    super.onNext();
                    showGetGoldDialog();
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    showGiveUpDialog(3);
                }
            });
        }
        mTodayRecommendDialog.show();
    }

    //轻松领黄金币窗口
    private void showGetGoldDialog() {
        if (mGetGoldDialog == null) {
            mGetGoldDialog = new GetGoldDialog(mActivity);
            mGetGoldDialog.setOnClickListener(new GetGoldDialog.OnClickListener() {
                @Override
                public void onNext() {
                    super.onNext();
                    showChangeWelfareDialog();
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    showGiveUpDialog(4);
                }
            });
        }
        mGetGoldDialog.show();
    }

    //转换窗口
    private void showChangeWelfareDialog() {
        if (mChangePageDialog == null) {
            mChangePageDialog = new ChangePageDialog(mActivity);
            mChangePageDialog.setOnClickListener(new ChangePageDialog.OnClickListener() {
                @Override
                public void onNext() {
                    super.onNext();
                    // The next dialog opens first, then the main view switches to the welfare page.
                    showSignCurrentGoldDialog();
                    if (mIMainView != null) {
                        // This cast requires the IMainView host to be a MainActivity. The position
                        // returned for 2 is what the pager switches to after the sign-in current
                        // gold dialog opens.
                        mIMainView.setCurrentItem(((MainActivity) mIMainView).getNotifyPosition(2));
                    }
                }

                @Override
                public void onGiveUp() {
                    super.onGiveUp();
                    // Type 5 later reopens the sign-in current gold dialog through the give-up
                    // path, which does not perform the page switch that onNext does.
                    showGiveUpDialog(5);
                }
            });
        }
        mChangePageDialog.show();
    }
}
