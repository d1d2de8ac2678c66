package com.jalnerex.hybrid;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.data.network.retrofit.RetrofitHelper;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.host.AppHost;
import com.jalnerex.utils.InitializeToolUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The app as these tests run it: policy agreed, a new user logged in to the backend stand-in. */
public class HybridHost extends AppHost {

    interface Login {
        @GET("index.php?g=api&m=user&a=sendsms")
        Single<ResponseWrapper<String>> sms(@Query("mobile") String mobile);

        @GET("index.php?g=api&m=user&a=regok")
        Single<ResponseWrapper<Object>> login(@Query("mobile") String mobile, @Query("vercode") String code);

        @GET("index.php?g=api&m=activity_racing_team&a=join_share_team")
        Single<ResponseWrapper<Object>> joinSharedTeam(@Query("invite_id") String inviteId, @Query("team_id") String teamId);
    }

    final Login api = RetrofitHelper.get(System.getProperty("jalnerex.api.host"), Login.class);

    /** The app, started after the backend stand-in so that its services point at it; the user has agreed to the policy. */
    public static class TestApp extends com.jalnerex.App {
        @Override
        public void onCreate() {
            backend();
            super.onCreate();
            SpUtils.saveAgreePolicy(true);
            InitializeToolUtils.getInstance().initTools();
        }
    }

    /** The mobile of the new user that each host logs in. */
    public final String mobile = "139" + String.format("%08d", System.nanoTime() % 100000000L);

    public HybridHost() {
        login(mobile);
    }

    /** Logs a new session in as the user with that mobile (registered if new), and the app with it (auto login with the session id). */
    public void login(String mobile) {
        CookieManger.getInstance().clearCookies();
        api.sms(mobile).subscribeOn(Schedulers.io()).blockingGet();
        api.login(mobile, backend().smsCode(mobile)).subscribeOn(Schedulers.io()).blockingGet();
        CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName("action_auto_aurh").addParam("key_get_auto_auth_code",
                CookieManger.getInstance().getCookies().replaceAll(".*PHPSESSID=([^;]*).*", "$1")).build().call();
    }

    /** Runs the app until the condition holds, for at most 8 s; tells whether it holds. */
    public boolean waitFor(java.util.function.BooleanSupplier condition) {
        for (long end = System.nanoTime() + 8_000_000_000L; !condition.getAsBoolean() && System.nanoTime() < end; ) {
            run(100);
        }
        return condition.getAsBoolean();
    }
}
