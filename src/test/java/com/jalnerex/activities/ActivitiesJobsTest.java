/*
 * Drives the activities page under Robolectric against the backend that AppHost.backend() starts,
 * on a 360 by 1400 dp screen. The page is opened through the component router, the list is waited
 * on until two items are laid out and their titles are checked. An item is then tapped, and the
 * call that it makes to the hybrid component is read back from a recorder instead of opening a web
 * page.
 */
package com.jalnerex.activities;

import static com.jalnerex.collection.CollectionJobsTest.open;
import static com.jalnerex.collection.CollectionJobsTest.tap;
import static com.jalnerex.collection.CollectionJobsTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.host.AppHost;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ActivitiesJobsTest {

    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
    }

    @Test
    public void theListShowsTheRunningActivitiesAndAnItemOpensItsPage() throws InterruptedException {
        // Made before the page opens so that the call the item tap makes to the hybrid component
        // is recorded; web.next() hands that call back.
        RecordingComponents web = new RecordingComponents(CCR.HybridComponent.NAME);
        Activity page = open(host, CCR.ActivitiesComponent.NAME, "action_open_activity_page");
        RecyclerView list = page.findViewById(R.id.rl_content);
        // waitFor, open and tap come from CollectionJobsTest; the host keeps running until the
        // list holds two children.
        waitFor(host, () -> list.getChildCount() == 2);
        // The texts at index 1 and index 4 of the list are the two item titles that are checked,
        // in that order.
        assertEquals(Arrays.asList("新人免单", "签到领金币"), Arrays.asList(AppHost.texts(list).get(1), AppHost.texts(list).get(4)));

        // The second child is tapped, and the call it makes carries the web address and the adzone
        // id 60 asserted below.
        tap(host, list.getChildAt(1));
        CC cc = web.next();
        assertEquals("https://m.shop.example/sign", cc.getParamItem("key_web_url"));
        assertEquals("60", cc.getParamItem("key_adzone_iden"));
    }
}
