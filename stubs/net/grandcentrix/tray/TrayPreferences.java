// Stand-in for Tray's TrayPreferences (net.grandcentrix.tray, not served by any registry): persistent
// preferences of one module, kept as text in a SharedPreferences file of their own and read back typed.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class TrayPreferences {

    private final Context context;
    private final String module;

    public TrayPreferences(Context context, String module, int version) {
        this.context = context.getApplicationContext();
        this.module = module;
    }

    /** The file of the process's current application (one per process on a device; a new one per test). */
    private SharedPreferences prefs() {
        Context app = android.app.ActivityThread.currentApplication();
        return (app != null ? app : context).getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
    }

    public boolean put(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(prefs().getString(key, null));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        try {
            return Long.parseLong(prefs().getString(key, null));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float getFloat(String key, float defaultValue) {
        String value = prefs().getString(key, null);
        try {
            return value == null ? defaultValue : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = prefs().getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public boolean remove(String key) {
        return prefs().edit().remove(key).commit();
    }

    /** Wipes this module's preferences only. */
    public boolean clear() {
        return prefs().edit().clear().commit();
    }
}
