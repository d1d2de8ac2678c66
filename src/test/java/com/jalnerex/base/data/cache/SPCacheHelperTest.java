/*
 * Checks that the global preference cache keeps string and long values and that a new
 * AppGlobalPreferences made under the app's module name reads them back. It also checks that a
 * component's cache is kept apart from the global one and can be cleared on its own.
 */
package com.jalnerex.base.data.cache;

import static org.junit.Assert.assertEquals;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.data.cache.sharepreferences.AppGlobalPreferences;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class SPCacheHelperTest {

    @Test
    public void globalValueIsKeptAcrossReadsAndInstances() {
        SPCacheHelper.put("key_invite_id", "inv9");
        // The L suffix makes this a long value, so getLong reads back 123.
        SPCacheHelper.put("key_app_start_time", 123L);

        assertEquals("inv9", SPCacheHelper.getString("key_invite_id"));
        assertEquals(123L, SPCacheHelper.getLong("key_app_start_time"));
        // a fresh preferences object over the same module reads what was stored
        assertEquals("inv9", new AppGlobalPreferences(RuntimeEnvironment.getApplication(), "com.jalnerex")
                .getString("key_invite_id", ""));
    }

    @Test
    public void componentCacheIsSeparateAndClearedAlone() {
        // The same key k holds 5 in the search component's cache and 1 in the global cache.
        SPCacheHelper.getComponentSP(RuntimeEnvironment.getApplication(), "search").put("k", 5);
        SPCacheHelper.put("k", 1);

        SPCacheHelper.clearComponentSPCache("search");

        // Clearing search removes its 5, so the read falls back to -1 while the global 1 stays.
        assertEquals(-1, SPCacheHelper.getComponentSP(RuntimeEnvironment.getApplication(), "search").getInt("k", -1));
        assertEquals(1, SPCacheHelper.getInt("k"));
    }
}
