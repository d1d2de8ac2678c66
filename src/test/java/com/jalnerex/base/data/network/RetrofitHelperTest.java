/*
 * Runs RetrofitHelper against a local JDK HttpServer whose paths return fixed JSON envelopes. It
 * checks three cases: a status other than 1 becomes a NetException through BaseRepository.getData,
 * a list envelope with empty-string data reads as an empty list, and a cookie set by one response
 * is kept by CookieManger and sent with the next request. The server and the API are created fresh
 * for each test, and the cookies are cleared afterwards.
 */
package com.jalnerex.base.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.data.network.error.NetException;
import com.jalnerex.base.data.network.retrofit.RetrofitHelper;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.http.GET;
import retrofit2.http.Path;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class RetrofitHelperTest {

    /**
     * Both methods use the same path template and differ only in the envelope type the body is
     * parsed into.
     */
    interface Api {
        @GET("{path}")
        Single<ResponseWrapper<String>> get(@Path("path") String path);

        @GET("{path}")
        Single<ResponseListWrapper<String>> list(@Path("path") String path);
    }

    /** BaseRepository as a module repository uses it. */
    static class Repository extends BaseRepository {
        Repository() {
            // null is passed to the base constructor, because only getData is used here.
            super(null);
        }

        <T> T unwrap(ResponseWrapper<T> wrapper) {
            return getData(wrapper);
        }
    }

    private HttpServer server;
    private Api api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back to build the
        // base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // /login sets a cookie, /nolist returns empty data, /echo returns the Cookie header it
            // received, and every other path answers status 1003 with an object as its data.
            String path = exchange.getRequestURI().getPath();
            String body;
            if (path.equals("/login")) {
                exchange.getResponseHeaders().add("Set-Cookie", "user_info=u42; Path=/");
                body = "{\"status\":1,\"msg\":\"\",\"dialog\":\"\",\"data\":\"ok\"}";
            } else if (path.equals("/nolist")) {
                body = "{\"status\":1,\"msg\":\"\",\"dialog\":\"\",\"data\":\"\"}";
            } else if (path.equals("/echo")) {
                String cookie = exchange.getRequestHeaders().getFirst("Cookie");
                // With no Cookie header, getFirst returns null and the data becomes the text null.
                body = "{\"status\":1,\"msg\":\"\",\"dialog\":\"\",\"data\":\"" + cookie + "\"}";
            } else {
                body = "{\"status\":1003,\"msg\":\"sold out\",\"dialog\":\"\",\"data\":{\"id\":7}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so the content length
            // matches the bytes written.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        api = RetrofitHelper.get("http://127.0.0.1:" + server.getAddress().getPort() + "/", Api.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // CookieManger is a single shared instance, so the login cookie is cleared to keep it out
        // of later tests.
        CookieManger.getInstance().clearCookies();
    }

    private String call(String path) {
        // off the main thread, as SubscribeTransformer runs every call
        return api.get(path).subscribeOn(Schedulers.io()).map(new Repository()::unwrap).blockingGet();
    }

    @Test
    public void statusOtherThanOneBecomesNetExceptionWithItsCode() {
        try {
            // product falls to the last branch, so getData sees status 1003 and throws
            // NetException with that code and the message sold out.
            call("product");
            fail();
        } catch (NetException e) {
            assertEquals(1003, e.code());
            assertEquals("sold out", e.message());
        }
    }

    @Test
    public void listWithEmptyDataReadsAsAnEmptyList() {
        // No getData step is involved here; the wrapper turns the empty data string into an empty
        // list.
        ResponseListWrapper<String> list = api.list("nolist").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, list.getStatus());
        assertTrue(list.getData().isEmpty());
    }

    @Test
    public void loginCookieIsKeptAndSentAgain() {
        call("login");
        // Only name=value is stored, without the Path attribute.
        assertEquals("user_info=u42", CookieManger.getInstance().getCookies());
        // echo returns the Cookie header as its data, which shows that the saved cookie went out
        // with the second request.
        assertTrue(call("echo").contains("user_info=u42"));
    }
}
