/*
 * Manages one floating overlay window, kept in static fields, that shows a duty icon and a fading
 * tip text. Tapping the icon or the text asks the MainComponent for duty info by mDutyId; it then
 * either opens a home tab and marks the duty finished, or shows the returned message as a tip.
 * showPopupWindow removes any earlier view, creates a fresh CompositeDisposable and adds a new
 * view. hidePopupWindow removes it while isShown is true, and cacelDuty disposes pending requests
 * and clears all state. showTipsWindow needs tv_msg, so it can only run after showPopupWindow has
 * inflated the view.
 */
package com.jalnerex.common.views;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.RxUtils;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.R;
import com.jalnerex.common.cc.observer.auth.IAuthStateObserver;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.router.CommonRouter;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DutyWindowUtil implements IAuthStateObserver {

    private static final String LOG_TAG = "WindowUtils";
    private static WindowManager mWindowManager;
    private static TextView tv_msg;
    private static Context mContext;
    private static View mView;
    private static ImageView iv_duty;
    public static String mDutyId;
    /**
     * Guards removeView in hidePopupWindow, so repeated hide calls remove the view only once.
     */
    public static Boolean isShown = false;
    private static int mBottomSize;
    /**
     * Collects the duty-info request subscriptions, so that cacelDuty or a new showPopupWindow
     * disposes pending ones.
     */
    public static CompositeDisposable mDisposable;
    public static Boolean isDutyFinish = false;

    public static boolean isHasDuty(){
        return !StringUtil.isEmpty(mDutyId);
    }

    public static Boolean getIsDutyFinish() {
        return isDutyFinish;
    }

    /**
     * Order matters here. Requests are disposed before the view is hidden, and hidePopupWindow
     * runs before mWindowManager is nulled because it calls removeView on it. Any exception is
     * swallowed.
     */
    public static void cacelDuty(){
        try {
            isDutyFinish = false;
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            mDisposable = null;
            hidePopupWindow();
            mDutyId = "";
            mView = null;
            tv_msg = null;
            iv_duty = null;
            mWindowManager = null;
            mContext = null;
            System.gc();
        }catch (Exception ex){}
    }

    /**
     * Floats the duty window over other apps at the right edge; the second argument is the tip it
     * shows first (empty for none).
     */
    public static void showPopupWindow(final Context context, final String statusBarHeight) {
        // Hiding first means a repeated call replaces the window instead of adding a second view.
        hidePopupWindow();
        // The application context is held statically and used for routing, while the caller's
        // context is still used to inflate the view.
        mContext = context.getApplicationContext();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = new CompositeDisposable();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mView = setUpView(context);
        // Uses TYPE_APPLICATION_OVERLAY on API 26 and later and TYPE_PHONE below that.
        // FLAG_NOT_FOCUSABLE leaves key input to the windows behind.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pins the window to the end edge, centred vertically.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        mWindowManager.addView(mView, params);
        isShown = true;
        if (!StringUtil.isEmpty(statusBarHeight)) {
            showTipsWindow(statusBarHeight);
        }
    }

    public static void hidePopupWindow() {
        Logger.t(LOG_TAG).d("hide " + isShown + ", " + mView);
        if (isShown && null != mView) {
            Logger.t(LOG_TAG).d("hidePopupWindow");
            mWindowManager.removeView(mView);
            isShown = false;
        }
    }

    private static View setUpView(final Context context) {
        Logger.t(LOG_TAG).d("setUp view");

        View view = LayoutInflater.from(context).inflate(R.layout.common_duty_window, null);
        tv_msg = view.findViewById(R.id.tv_msg);
        iv_duty = view.findViewById(R.id.iv_duty);

        iv_duty.setOnClickListener(view1 -> {getDutyMsg(view1);});
        tv_msg.setOnClickListener(view1 -> {getDutyMsg(view1);});

        return view;
    }

    private static void getDutyMsg(View view){
        VdsAgent.lambdaOnClick(view);
        // Rapid repeated taps are ignored, so one burst sends at most one request.
        if (Utils.isFastClick()) {
            return;
        }
        CCHelper.create(
                CC.obtainBuilder(CCR.MainComponent.NAME)
                        .setActionName("action_get_duty_info")
                        .addParam("key_get_duty_id", mDutyId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // After cacelDuty mDisposable is null, so a request started then is not
                        // tracked.
                        if (mDisposable != null && d != null) {
                            mDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(CCResult result) {
                        ResponseWrapper responseWrapper =
                                (ResponseWrapper) result.getDataItem("key_get_duty_info");

                        // Status 1 opens a home tab chosen by the count from setBottomTabCount: 5
                        // tabs gives index 3, and any other count, including 0 before it is set,
                        // gives 2.
                        if(1 == responseWrapper.getStatus()){
                            int bottomIndex;
                            if(mBottomSize == 5){
                                bottomIndex = 3;
                            }else{
                                bottomIndex = 2;
                            }
                            CommonRouter.navigateToHomePageTab(mContext, bottomIndex);
                            isDutyFinish = true;
                        }else{
                            showTipsWindow(responseWrapper.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public boolean isRefreshLoginUserRunOnMainThread() {
        return true;
    }

    @Override
    public void refreshLoginUser(UserInfoPojo pojo) {

    }

    /**
     * The text fades in over 800 ms, and the completion of RxUtils.countdown(2) sets it to
     * INVISIBLE, which keeps its layout space. The countdown is not added to mDisposable, so
     * cacelDuty does not stop it; the null check in onComplete covers that case.
     */
    public static void showTipsWindow(String msg) {
        tv_msg.setText(msg);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f,1f);
        alphaAnimation.setDuration(800);
        tv_msg.startAnimation(alphaAnimation);
        tv_msg.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_msg, View.VISIBLE);
        RxUtils.countdown(2).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if (tv_msg == null) {
                    return;
                }
                tv_msg.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(tv_msg, View.INVISIBLE);
            }
        });
    }

    /**
     * Stores the number of bottom tabs that getDutyMsg uses to pick the home tab index.
     */
    public static void setBottomTabCount(int twoTab) {
        mBottomSize = twoTab;
    }
}
