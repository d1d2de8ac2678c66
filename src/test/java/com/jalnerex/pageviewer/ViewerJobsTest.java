/*
 * Launches the AlibcJobsTest host activity and asks the router to open the viewer with one video
 * and three images at position 3. After 1000 ms of app time it checks that the viewer is on top,
 * its pager has four pages, and the fourth is selected.
 */
package com.jalnerex.pageviewer;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.jalnerex.alibctrade.AlibcJobsTest;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;
import com.jalnerex.pageviewer.view.activity.ViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The image and video viewer, opened through the router. */
@RunWith(RobolectricTestRunner.class)
public class ViewerJobsTest {

    private final AppHost host = new AppHost();

    @Test
    public void viewerOpensAtTheGivenPageVideoIncluded() {
        // The router call needs a BaseActivity to start from, so a host activity is launched first
        // and cast.
        BaseActivity from = (BaseActivity) host.start(new Intent(AppHost.app(), AlibcJobsTest.Host.class));
        // the banner counts the video as page 0, so the last of three images is page 3
        CommonRouter.navigateToViewerPage(from, "https://v.shop.example/1.mp4",
                Arrays.asList("https://img.shop.example/a.jpg", "https://img.shop.example/b.jpg", "https://img.shop.example/c.jpg"), 3);
        host.run(1000);
        assertTrue(host.foreground() instanceof ViewerActivity);
        ViewPager pager = host.foreground().findViewById(R.id.vp_content);
        // Four pages: the video plus the three images.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
    }
}
