/*
 * Checks that a search-statistics call sent through the component router reaches the test backend.
 * The class setup starts the backend before any test runs, and each test registers a new
 * StatisticsComponent. The test then polls the backend's recorded statistics until the expected
 * entry turns up or five seconds pass. It reads that list by reflection and copies it on each
 * read.
 */
package com.jalnerex.statistics;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.ComponentManager;
import com.google.gson.JsonObject;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.host.AppHost;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class StatisticsComponentTest {

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void registerComponent() {
        ComponentManager.registerComponent(new StatisticsComponent());
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> recorded() throws Exception {
        // Reads the private "statistics" field of server.ApiServer by reflection; if that field is
        // renamed, this throws NoSuchFieldException and every check fails.
        Field field = server.ApiServer.class.getDeclaredField("statistics");
        field.setAccessible(true);
        List<JsonObject> list = (List<JsonObject>) field.get(AppHost.backend());
        // Copies while holding the list's own monitor, so the caller walks a snapshot and not the
        // live list the backend may still be adding to.
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    @Test
    public void searchMessageReachesBackend() throws Exception {
        // Success here only means the component took the action, so the upload is then awaited by
        // polling.
        assertTrue(CC.obtainBuilder(CCR.StatisticsComponent.NAME)
                .setActionName(CCR.StatisticsComponent.ACTION_SEND_SEARCH_MSG)
                .addParam("key_get_params", "{\"action\":\"3\",\"search_type\":\"1\",\"keyword_id\":\"kw-7\",\"info_id\":\"i-7\"}")
                .build().call().isSuccess());

        // The deadline is five seconds of wall time, checked every 50 ms. An entry matches when
        // "kind" is "search:" plus the action param and "key" is keyword_id, so here action "3"
        // gives "search:3" and "kw-7" gives "kw-7".
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (JsonObject o : recorded()) {
                if ("search:3".equals(o.get("kind").getAsString()) && "kw-7".equals(o.get("key").getAsString())) return;
            }
            Thread.sleep(50);
        }
        fail("no search statistics at the backend: " + recorded());
    }
}
