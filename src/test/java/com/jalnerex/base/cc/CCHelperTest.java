package com.jalnerex.base.cc;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Calls through the app's router helper to the components the app registers at start. */
@RunWith(RobolectricTestRunner.class)
public class CCHelperTest {

    @Test
    public void aComponentActionAnswersASynchronousCall() throws Exception {
        // off the main thread CCHelper calls synchronously, with its 200 ms timeout
        Future<CCResult> result = Executors.newSingleThreadExecutor().submit(() -> CCHelper.create(
                CC.obtainBuilder(CCR.MainComponent.NAME).setActionName("action_get_app_config")).blockingGet());
        assertTrue(result.get().isSuccess());
        assertTrue(result.get().getDataItem("key_app_config") instanceof String);
    }

    @Test
    public void aCallToAnUnknownComponentFails() {
        try {
            CCHelper.create(CC.obtainBuilder("NoSuchComponent").setActionName("action_any")).blockingGet();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof CCException);
        }
    }
}
