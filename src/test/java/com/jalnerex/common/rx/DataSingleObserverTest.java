/*
 * Checks how DataSingleObserver handles failures: a 1001 status opens home tab 4 and the auth
 * page, and any other NetException shows its message as a toast. onFinally must run in both cases.
 * The first test sends a real OkHttp call through NetExceptionInterceptor, with a second
 * interceptor answering status 1001, so the error comes from the app's own mapping. The second
 * test hands a NetException to the observer directly.
 */
package com.jalnerex.common.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.network.error.NetException;
import com.jalnerex.base.data.network.retrofit.interceptor.NetExceptionInterceptor;
import com.jalnerex.common.RecordingComponents;
import com.billy.cc.core.component.CC;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class DataSingleObserverTest {

    /**
     * Set only by the observer's onFinally; JUnit makes a new instance for each test, so it starts
     * false every time.
     */
    private boolean finished;

    /**
     * parseData is left empty because only the error paths are exercised here.
     */
    private final DataSingleObserver<String> observer = new DataSingleObserver<String>() {
        @Override
        protected void parseData(String s) {
        }

        @Override
        protected void onFinally() {
            finished = true;
        }
    };

    @Test
    public void status1001OpensHomeTab4ThenLogin() throws Exception {
        RecordingComponents components = new RecordingComponents(CCR.MainComponent.NAME, CCR.AuthComponent.NAME);
        // The server answers status 1001; the interceptor turns it into the expired-login error.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetExceptionInterceptor().getInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":1001,\"msg\":\"\"}"))
                        .build())
                .build();
        // No scheduler is applied, so the HTTP call runs inside subscribe on the test thread, and
        // its error reaches the observer before the calls are read below.
        Single.fromCallable(() -> client.newCall(new Request.Builder().url("http://localhost/").build()).execute().body().string())
                .subscribe(observer);

        // Both pages are opened fire-and-forget on worker threads, in either order.
        Map<String, CC> calls = new HashMap<>();
        // Exactly two calls are expected; keying them by describe text lets them arrive in either
        // order.
        for (int i = 0; i < 2; i++) {
            CC cc = components.next();
            calls.put(RecordingComponents.describe(cc), cc);
        }
        assertTrue(calls.containsKey(CCR.AuthComponent.NAME + " action_start_auth_activity"));
        CC home = calls.get(CCR.MainComponent.NAME + " component_action_star_main_page");
        assertEquals(Integer.valueOf(4), home.getParamItem("key_pages"));
        // onFinally must have run once the error was handled, even though the page opens were
        // fired off asynchronously.
        assertTrue(finished);
    }

    @Test
    public void otherCodeShowsItsMessage() throws Exception {
        // Code 3 is not the expired-login code, so only the message is shown; Single.error
        // delivers it during subscribe.
        Single.<String>error(new NetException(3, "", "商品已下架")).subscribe(observer);
        // The toast is posted to the main looper, so pending work is run before the latest toast
        // is read.
        ShadowLooper.idleMainLooper();

        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(finished);
    }
}
