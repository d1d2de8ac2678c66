/*
 * Robolectric tests of app start. Each launches the splash through AppHost, opens the
 * privacy-policy dialog and drives its buttons, then checks the consent stored in SpUtils and,
 * through ShadowProcess, whether the process was killed. startToPolicyDialog also asserts that the
 * application and the launched activity are the expected classes.
 */
package com.jalnerex;

import android.app.Activity;
import android.app.Dialog;
import android.os.Process;
import android.widget.TextView;

import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.host.AppHost;
import com.jalnerex.view.activity.SplashActivity;
import com.jalnerex.views.PrivacyPolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The program's start: App, the launcher splash and its privacy-policy dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Dialog startToPolicyDialog() {
        assertTrue(AppHost.app() instanceof App);
        Activity splash = new AppHost().launch();
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = AppHost.openDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        return dialog;
    }

    @Test
    public void agreeingStoresTheConsent() {
        Dialog dialog = startToPolicyDialog();
        // No consent may be stored before the dialog is answered.
        assertFalse(SpUtils.isAgreePolicy());
        // "agree" without the box ticked keeps the dialog open
        dialog.findViewById(AppHost.id("tv_agree")).performClick();
        assertTrue(dialog.isShowing());

        // After AppHost.agreePrivacyPolicy, the dialog is closed and the consent is stored.
        AppHost.agreePrivacyPolicy(dialog);
        assertFalse(dialog.isShowing());
        assertTrue(SpUtils.isAgreePolicy());
    }

    /** Recreating the splash, as turning the device does, asks again rather than closing the app. */
    @Test
    public void recreatingTheSplashAsksAgain() {
        AppHost host = new AppHost();
        assertTrue(host.launch() instanceof SplashActivity);
        // The first started activity is recreated, and host.run(300) lets the pending work run
        // before the checks.
        host.started.get(0).recreate();
        host.run(300);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(AppHost.openDialog() instanceof PrivacyPolicyDialog);
    }

    @Test
    public void refusingTwiceKillsTheApp() {
        Dialog dialog = startToPolicyDialog();
        TextView refuse = dialog.findViewById(AppHost.id("tv_refuse"));
        refuse.performClick();
        // The first refusal only changes the button text to the second refusal string; the process
        // stays alive.
        assertEquals(AppHost.app().getString(R.string.main_privacy_policy_refuse_2), refuse.getText().toString());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        refuse.performClick();
        // The second refusal kills the process, and no consent is stored.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SpUtils.isAgreePolicy());
    }
}
