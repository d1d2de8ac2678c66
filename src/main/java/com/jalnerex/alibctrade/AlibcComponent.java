/*
 * Registers the trade module as a CC component whose name comes from NAME. At app creation it
 * hands Alibc SDK setup to a global observer listener and builds a Dagger graph; the graph's
 * repository later answers auth checks. Router calls open the orders or trade activity by action
 * name. Component calls return Singles that wrap the SDK's callback APIs: login-and-auth chains
 * the login dialog into the top-auth dialog, logout wraps the SDK logout, and the auth check asks
 * the repository for token state. Each failure callback emits through onSuccess with an error or a
 * false flag instead of signalling an error.
 */
package com.jalnerex.alibctrade;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.jalnerex.alibctrade.data.AlibcRepository;
import com.jalnerex.alibctrade.inject.DaggerAlibcComponent;
import com.jalnerex.alibctrade.utils.AlibcHelper;
import com.jalnerex.alibctrade.view.AlibcTradeActivity;
import com.jalnerex.alibctrade.view.AlibcTradeOrdersActivity;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.observer.GlobalObserverManager;
import com.jalnerex.base.utils.LibLoader;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.orhanobut.logger.Logger;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 阿里百川相关的组件
 * --------------------
 */

public class AlibcComponent extends BaseComponent implements IComponent {

    /**
     * getName returns this constant, so CC routes calls addressed to this name to this component.
     */
    private static final String NAME = CCR.AlibcComponent.NAME;
    String TAG = "AlibcComponent==";
    /**
     * Built in onAppCreate and null before it; getComponent hands out this same instance.
     */
    private com.jalnerex.alibctrade.inject.AlibcComponent alibcComponent;
    /**
     * Only checkAliAuth reads this, so component calls that check auth depend on onAppCreate
     * having run first.
     */
    private AlibcRepository mRepository;

    @Override
    protected void onAppCreate(final BaseApp app) {
        // initAlibc is not called directly here; it runs only when GlobalObserverManager invokes
        // this listener.
        GlobalObserverManager.getInstance().setObserverListener(() -> {
            AlibcHelper.initAlibc(app);
            Logger.e("SDK初始化==阿里百川");
        });

        // The module graph takes the app-wide component as its dependency, so its bindings can
        // draw on app-level objects.
        alibcComponent = DaggerAlibcComponent
                .builder()
                .appComponent(app.getComponent())
                .build();
        mRepository = alibcComponent.alibcRepository();
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // The three navigation actions return true; any other action name returns false.
        switch (cc.getActionName()) {
            case "action_star_alitrade_orders_page":
                CCUtil.navigateTo(cc, AlibcTradeOrdersActivity.class);
                return true;
            case "action_star_alitrade_page":
                CCUtil.navigateTo(cc, AlibcTradeActivity.class);
                return true;
            // This opens the same activity as the plain trade page action; it differs only in that
            // isRouterActionSendCCResultDelay returns true for it.
            case "action_star_alitrade_page_auth":
                CCUtil.navigateTo(cc, AlibcTradeActivity.class);
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        // Only the auth page action is flagged as sending its CC result late.
        switch (actionName) {
            case "action_star_alitrade_page_auth":
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 此为模块提供的服务
     *
     * @param cc
     * @return
     */
    @Override
    protected Single<CCResult> onComponentCall(final CC cc) {
        // An action name not listed here returns null instead of a Single.
        switch (cc.getActionName()) {
            case "action_star_alitrade_login_auth":
                return aliBcLoginAndAuth(cc);
            case "action_star_login_out_alibc":
                return loginOutAliBc(cc);
            case "action_star_alitrade_is_auth":
                return checkAliAuth(cc);
            default:
                break;
        }
        return null;
    }

    /**
     * 阿里百川登录或者授权
     *
     * @param cc
     * @return
     */
    private Single<CCResult> aliBcLoginAndAuth(final CC cc) {
        // The caller must put an Activity under the key "activity"; the cast throws for any other
        // type.
        final Activity mActivity = (Activity) cc.getParamItem("activity");
        Log.e(TAG, "aliBcLoginAndAuth");
        // Single.create defers the work, so no login starts until subscription, and each new
        // subscription starts the flow again.
        return Single.create(new SingleOnSubscribe<CCResult>() {
            @Override
            public void subscribe(SingleEmitter<CCResult> emitter) throws Exception {
                aliBcLogin(emitter, mActivity);
            }
        });
    }

    /**
     * 阿里百川登录
     *
     * @param emitter
     * @param activity
     */
    private void aliBcLogin(final SingleEmitter<CCResult> emitter, final Activity activity) {
        Log.e(TAG, "aliBcLogin=" + AlibcLogin.getInstance().isLogin());
        // A user who is already logged in skips the login dialog and goes straight to the auth
        // dialog.
        if (AlibcLogin.getInstance().isLogin()) {
            aliBcTopAuth(emitter, activity);
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String s, String s1) {
                    Toast.makeText(LibLoader.getApplication(), "登录成功", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "aliBcLogin=onSuccess=>>s=" + s + ",s1=" + s1);
                    aliBcTopAuth(emitter, activity);
                }

                @Override
                public void onFailure(int i, String s) {
                    Toast.makeText(LibLoader.getApplication(), "登录失败", Toast.LENGTH_SHORT).show();
                    // A login failure ends the Single with CCResult.error holding the SDK message,
                    // and the auth dialog is not shown.
                    emitter.onSuccess(CCResult.error(s));
                    Log.e(TAG, "aliBcLogin=onFailure=>>code=" + i + ",msg=" + s);
                }
            });
        }
    }

    //阿里百川授权
    public void aliBcTopAuth(final SingleEmitter<CCResult> emitter, Activity activity) {
        Log.e(TAG, "aliBcTopAuth=");
        // The dialog opens over the activity LibLoader reports as current, and shows the launcher
        // icon, a display name and the app key.
        TopAuth.showAuthDialog(LibLoader.getCurrentActivity(), R.mipmap.ic_launcher, "示例商城", "YOUR_ALIBC_APP_KEY", new AuthCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                Toast.makeText(LibLoader.getApplication(), "授权成功", Toast.LENGTH_SHORT).show();
                Logger.e(TAG, "aliBcAuth=onSuccess=>>s=" + s + ",s1=" + s1);
                // Both outcomes emit a success result carrying key_is_auth: true here and false in
                // onError. Callers must read that flag, since the CC result itself reports success
                // either way.
                emitter.onSuccess(CCResult.success("key_is_auth", true));
            }

            @Override
            public void onError(String s, String s1) {
                Toast.makeText(LibLoader.getApplication(), "授权失败", Toast.LENGTH_SHORT).show();
                Logger.e(TAG, "aliBcAuth=onError=>>s=" + s + ",s1=" + s1);
                emitter.onSuccess(CCResult.success("key_is_auth", false));
            }
        });
    }

    //阿里百川的登出
    private Single<CCResult> loginOutAliBc(final CC cc) {
        // The SDK logout result is mapped to an empty CCResult.success, or to CCResult.error with
        // the SDK message.
        return Single.create(new SingleOnSubscribe<CCResult>() {
            @Override
            public void subscribe(final SingleEmitter<CCResult> emitter) throws Exception {
                AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(String s, String s1) {
                        Logger.e(TAG, "阿里百川登出=success");
                        emitter.onSuccess(CCResult.success());
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Logger.e(TAG, "阿里百川登出=failure");
                        emitter.onSuccess(CCResult.error(s));
                    }
                });
            }
        });
    }

    /**
     * 检查授权
     *
     * @param cc
     * @return
     */
    private Single<CCResult> checkAliAuth(final CC cc) {
        return Single.create(new SingleOnSubscribe<CCResult>() {
            @Override
            public void subscribe(final SingleEmitter<CCResult> emitter) throws Exception {
                // The repository's token check runs on each subscription, and its Boolean becomes
                // the key_is_auth value.
                mRepository.checkAliToken().subscribe(new DataSingleObserver<Boolean>() {
                    @Override
                    protected void parseData(Boolean result) {
                        Log.e("AlibcComponent====>>", "checkNeedAliAuth=>>>" + result);
                        emitter.onSuccess(CCResult.success("key_is_auth", result));
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String message, String jsonAll) {
                        Log.e("AlibcComponent====>>", "checkNeedAliAuth=失败=>>" + code);
                        emitter.onSuccess(CCResult.success("key_is_auth", false));
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public String getName() {
        return NAME;
    }


    /**
     * 此为模块内部对外提供的组件
     *
     * @return
     */
    public com.jalnerex.alibctrade.inject.AlibcComponent getComponent() {
        return alibcComponent;
    }

}
