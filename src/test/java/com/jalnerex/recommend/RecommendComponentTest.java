/*
 * Calls the recommend component's action_get_recommend_data directly and checks that the first
 * recommend page lands in the shared-preferences cache under key_recommend_data. The setup runs in
 * a fixed order before the call: the backend, the stored policy agreement, then initTools.
 */
package com.jalnerex.recommend;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.host.AppHost;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class RecommendComponentTest {

    /** MainActivity's early call: the first recommend page, kept where the index page reads it first. */
    @Test
    public void recommendDataIsFetchedAheadAndCachedForTheIndexPage() {
        AppHost.backend();
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();

        // CC's call() runs synchronously, so the cache can be read as soon as it returns.
        CCResult result = CC.obtainBuilder(CCR.RecommendComponent.NAME).setActionName("action_get_recommend_data").build().call();

        assertTrue(result.isSuccess());
        // The cached JSON is parsed back with the app's Gson. It must hold 11 items, and item 2
        // must be flagged as a topic with is_topic 1.
        TodayRecommendPojo cached = GsonConverter.getGson().fromJson(SPCacheHelper.getString("key_recommend_data"), TodayRecommendPojo.class);
        assertEquals(11, cached.getItems().size());
        assertEquals(1, cached.getItems().get(2).getIs_topic());
    }
}
