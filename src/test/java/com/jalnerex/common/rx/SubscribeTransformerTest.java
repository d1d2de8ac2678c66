/*
 * Checks the retry behaviour of subscribeTransform for the slow-network code 242. Each retry waits
 * a growing delay. After three retries the stream fails with code 241, and the view model raises
 * its no-network command. The io and main-thread schedulers run work at once on the test thread.
 * Computation work goes to a TestScheduler, so delays pass only when the test advances the clock.
 */
package com.jalnerex.common.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.data.network.error.NetException;
import com.jalnerex.common.core.status.StatusViewModel;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class SubscribeTransformerTest {

    /**
     * Drives the retry delays; nothing scheduled on it runs until advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Counts calls to the request across all retries.
     */
    private final AtomicInteger attempts = new AtomicInteger();
    private StatusViewModel viewModel;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Subclassed with an empty initReposutory, because these tests need no repository.
        viewModel = new StatusViewModel() {
            @Override
            protected void initReposutory() {
            }
        };
    }

    @After
    public void tearDown() {
        // Clears the scheduler handlers so that they do not leak into other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Fails with the slow-network code the first {@code failures} times, then answers "ok". */
    private Single<String> request(int failures) {
        return Single.fromCallable(() -> {
            // Attempt n fails while n <= failures; with request(1), attempt 1 fails and attempt 2
            // answers "ok".
            if (attempts.incrementAndGet() <= failures) throw new NetException(242, "", "请求链接超时");
            return "ok";
        });
    }

    @Test
    public void slowNetworkIsRetriedAfterADelay() {
        TestObserver<String> result = request(1).compose(viewModel.<String>subscribeTransform(false)).test();
        // The first attempt failed and its retry is waiting on the clock, so no value has arrived
        // yet.
        result.assertNoValues();

        // Two seconds covers the first retry delay, so the second attempt runs and succeeds.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        result.assertValue("ok");
        assertEquals(2, attempts.get());
    }

    @Test
    public void afterThreeRetriesThePageShowsNoNetwork() {
        TestObserver<String> result = request(10).compose(viewModel.<String>subscribeTransform(false)).test();

        // The delays of 2, 3 and 4 seconds add up to 9; that gives one first try plus three
        // retries, or 4 attempts, before the error becomes code 241. request(10) makes sure no
        // attempt succeeds.
        clock.advanceTimeBy(2 + 3 + 4, TimeUnit.SECONDS);
        result.assertError(e -> e instanceof NetException && ((NetException) e).code() == 241);
        assertEquals(4, attempts.get());
        // The command's value is posted through the main looper, so pending work is run before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getShowNoNetWorkCommond().getValue());
    }
}
