package com.jalnerex.host;

import android.app.Activity;
import android.app.Dialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the backend stand-in, Robolectric creates App, this
 * starts the launcher activity,
 * runs the app for a while, then prints what is on screen and saves a PNG of it.
 * Run with: mvn -q test -Dtest=Launcher [-Djalnerex.run.ms=5000] [-Djalnerex.agree=true]
 * [-Djalnerex.taps=tvSkip,tvStart]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    /** Before Robolectric creates App: components created then build their network services. */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.run(500);
        if (Boolean.getBoolean("jalnerex.agree") && AppHost.openDialog() != null) {
            AppHost.agreePrivacyPolicy(AppHost.openDialog());
        }
        host.run(Long.getLong("jalnerex.run.ms", 3000));
        // taps on the foreground activity's views, by id name, e.g. -Djalnerex.taps=tvSkip,tvStart
        for (String id : System.getProperty("jalnerex.taps", "").split(",")) {
            if (id.isEmpty() || host.foreground() == null) continue;
            android.view.View view = host.foreground().findViewById(AppHost.id(id));
            System.out.println("== tap " + id + (view == null ? ": not on screen" : ""));
            if (view != null) view.performClick();
            host.run(Long.getLong("jalnerex.run.ms", 3000));
        }
        show(host, "target/screen.png");
    }

    static void show(AppHost host, String png) throws Exception {
        Activity activity = host.foreground();
        System.out.println("== foreground activity: " + (activity == null ? "none" : activity.getClass().getName()));
        if (activity == null) return;
        System.out.println("== fragments: " + AppHost.fragments(activity));
        System.out.println("== texts: " + AppHost.texts(activity.getWindow().getDecorView()));
        Dialog dialog = AppHost.openDialog();
        if (dialog != null) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            System.out.println("== dialog texts: " + AppHost.texts(dialog.getWindow().getDecorView()));
            AppHost.screenshot(dialog.getWindow().getDecorView(), new File(png.replace(".png", "-dialog.png")));
        }
        AppHost.screenshot(activity.getWindow().getDecorView(), new File(png));
        System.out.println("== screen saved: " + png);
    }
}
