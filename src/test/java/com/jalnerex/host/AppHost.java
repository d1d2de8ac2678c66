package com.jalnerex.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric: gives the device its id, starts the
 * launcher activity that the manifest names, starts each activity the app asks for, and lets the
 * main looper and the app's background threads run.
 */
public class AppHost {
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** This device's ANDROID_ID, which every device has and Robolectric leaves unset: one per run. */
    private static final String DEVICE_ID = String.format("%016x", new java.security.SecureRandom().nextLong());

    public AppHost() {
        android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, DEVICE_ID);
        // a new test starts outside the app's one-second fast-click window, a static of the process
        try {
            java.lang.reflect.Field last = com.jalnerex.base.utils.Utils.class.getDeclaredField("currentTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static server.ApiServer backend;

    /** Starts the backend stand-in on a free port once, and points the app at it. */
    public static synchronized server.ApiServer backend() {
        if (backend == null) {
            try {
                backend = server.ApiServer.start(0, "stubs/server/seed.json");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("jalnerex.api.host", "http://127.0.0.1:" + backend.port() + "/");
        }
        return backend;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names for MAIN/LAUNCHER. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // a singleTask activity that is open gets the intent, and those above it close
            ActivityInfo info = intent.resolveActivityInfo(app().getPackageManager(), 0);
            if (info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int i = 0; i < started.size(); i++) {
                    Activity open = started.get(i).get();
                    if (open.getClass() != cls || open.isFinishing() || open.isDestroyed()) continue;
                    for (int j = i + 1; j < started.size(); j++) started.get(j).get().finish();
                    return started.get(i).newIntent(intent).get();
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app for about {@code millis} of real time: main looper tasks, delayed posts, and activity starts. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) start(next);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The newest activity that is still open. */
    public Activity foreground() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    public static Dialog openDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The newest open dialog of this type, or null: other dialogs may have opened after it. */
    public static <T extends Dialog> T openDialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        return null;
    }

    /** What a user does to agree to the privacy policy: tick the box, then tap "agree". */
    public static void agreePrivacyPolicy(Dialog dialog) {
        View check = dialog.findViewById(id("ivCheck"));
        check.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        dialog.findViewById(id("tv_agree")).performClick();
    }

    public static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static List<String> fragments(Activity activity) {
        List<String> out = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.add(f.getClass().getName() + (f.isVisible() ? " (visible)" : ""));
            }
        }
        return out;
    }

    /** Draws the view into a PNG file (the NATIVE graphics mode draws real pixels). */
    public static void screenshot(View view, File file) throws Exception {
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
