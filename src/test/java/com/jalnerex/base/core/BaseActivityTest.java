/*
 * Checks that BaseActivity creates its view model from the activity's type argument and finishes
 * when the view model asks to close the page. It also checks that no view model is bound before
 * the privacy policy is agreed. PageViewModel and PageActivity are empty subclasses that exist
 * only to give the base classes a concrete type.
 */
package com.jalnerex.base.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BaseActivityTest {

    public static class PageViewModel extends BaseViewModel {
        /**
         * Left empty, since the test uses no repository.
         */
        @Override
        protected void initReposutory() {
        }
    }

    public static class PageActivity extends BaseActivity<PageViewModel> {
        @Override
        public void initViews() {
        }
    }

    @Test
    public void bindsViewModelFromGenericTypeAndClosesOnItsCommand() {
        SpUtils.saveAgreePolicy(true);
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        assertTrue(activity.mViewModel instanceof PageViewModel);

        // The main looper is idled so that any work closePage put on it runs before the check.
        activity.mViewModel.closePage();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void noViewModelBeforeThePolicyIsAgreed() {
        // No agreement is saved in this test, so the flag keeps the value it had when the test
        // started.
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        assertNull(activity.mViewModel);
    }
}
