/*
 * Tests how StatusActivity and StatusFragment switch a MultipleStatusView between loading, empty,
 * error and content, route the retry button and Back, and show the last status again after the
 * activity is recreated. Page and Part are minimal subclasses that build a status view around one
 * TextView; Page records the callbacks it receives. Both use Page.Model. The tests drive the pages
 * through their show methods or the view models' send commands and read the status view directly.
 */
package com.jalnerex.common.core.status;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.R;
import com.jalnerex.common.views.MultipleStatusView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class StatusActivityTest {

    public static class Page extends StatusActivity<Page.Model> {
        public static class Model extends StatusViewModel {
            @Override
            protected void initReposutory() {
            }
        }

        MultipleStatusView statusView;
        View content;
        int retries;
        /**
         * -1 until onStatusViewChange first runs.
         */
        int lastStatus = -1;

        @Override
        public void initViews() {
            statusView = new MultipleStatusView(this);
            content = new TextView(this);
            statusView.addView(content);
            setContentView(statusView);
            // Hands the view to StatusActivity, whose show methods then switch it.
            setStatusView(statusView);
        }

        @Override
        protected void onStatusViewChange(int oldViewStatus, int newStatus) {
            lastStatus = newStatus;
        }

        @Override
        protected void onStatusViewRetryClick() {
            retries++;
        }
    }

    public static class Part extends StatusFragment<Page.Model> {
        MultipleStatusView statusView;

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            statusView = new MultipleStatusView(getContext());
            statusView.addView(new TextView(getContext()));
            return statusView;
        }

        @Override
        public void initViews() {
            // Set in initViews, after createView has built the status view.
            setStatusView(statusView);
        }

        @Override
        protected void onStatusViewChange(int oldViewStatus, int newStatus) {
        }

        @Override
        protected void onStatusViewRetryClick() {
        }

        @Override
        public String getPageTitle() {
            return null;
        }

        @Override
        public void onClick(int id) {
        }
    }

    /** The one visible child of the status view. */
    private static View shown(MultipleStatusView view) {
        // Returns the first visible child, or null if none is visible.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getVisibility() == View.VISIBLE) {
                return view.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void switchesBetweenStatusPagesAndRetryCallsBack() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();

        // Loading hides the content child.
        page.showLoading(true);
        assertEquals(MultipleStatusView.STATUS_LOADING, page.lastStatus);
        assertEquals(View.GONE, page.content.getVisibility());

        page.showEmpty(true);
        assertEquals(MultipleStatusView.STATUS_EMPTY, page.statusView.getViewStatus());
        page.showError(true);
        assertEquals(MultipleStatusView.STATUS_ERROR, page.lastStatus);
        // The error page is whichever child is visible now.
        View errorPage = shown(page.statusView);

        // Retry calls onStatusViewRetryClick once and switches back to content, hiding the error
        // page.
        errorPage.findViewById(R.id.empty_retry_view).performClick();
        assertEquals(1, page.retries);
        assertEquals(MultipleStatusView.STATUS_CONTENT, page.statusView.getViewStatus());
        assertEquals(View.VISIBLE, page.content.getVisibility());
        assertEquals(View.GONE, errorPage.getVisibility());
    }

    @Test
    public void backWhileDataLoadingClosesTheDialogAndKeepsThePage() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        // Data loading shows a dialog on top instead of swapping pages.
        page.showDataLoading(true);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing() && page.statusView.isDataLoading());

        // Back goes to the dialog first, which hands it on to the page.
        loading.onBackPressed();
        assertFalse(page.isFinishing());
        assertFalse(loading.isShowing() || page.statusView.isDataLoading());

        // With the dialog gone, Back reaches the page and finishes it.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** A page and its fragment created again, with their view models kept, show the status sent last. */
    @Test
    public void aRecreatedPageAndFragmentShowTheStatusSentLast() {
        SpUtils.saveAgreePolicy(true);
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        // commitNow so the fragment exists for the lookup by tag below.
        controller.get().getSupportFragmentManager().beginTransaction().add(new Part(), "part").commitNow();
        Part part = (Part) controller.get().getSupportFragmentManager().findFragmentByTag("part");
        // Both the activity's model and the fragment's receive loading, content, then error, so
        // error is the last status sent.
        for (StatusViewModel model : new StatusViewModel[]{ViewModelProviders.of(controller.get()).get(Page.Model.class), part.mViewModel}) {
            model.sendShowLoadingCommond();
            model.sendShowContentCommond();
            model.sendShowErrorCommond();
        }
        // Delivers the posted commands on the main thread before recreating.
        ShadowLooper.idleMainLooper();

        Page page = controller.recreate().get();
        // The fragment is fetched again by tag from the recreated page's fragment manager.
        part = (Part) page.getSupportFragmentManager().findFragmentByTag("part");
        assertEquals(MultipleStatusView.STATUS_ERROR, page.statusView.getViewStatus());
        // Both status views must show error, the last command sent.
        assertEquals(MultipleStatusView.STATUS_ERROR, part.statusView.getViewStatus());
    }
}
