/*
 * Thin wrappers over the default SharedPreferences. Each getter reads one key with a fixed
 * default, and each setter writes it with apply. The three constants are the keys for the stored
 * config JSON, the permission-asked flag and an ad counter.
 */
package ov2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings in the default SharedPreferences. Missing values read as "", false and 0.
 */
public class Prefs {
    public static final String CONFIG_JSON = "config_json";
    public static final String PERMISSION_ASKED = "permission_asked";
    public static final String AD_COUNTER_KEY = "ad_counter";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply returns before the disk write finishes, but a read made right after in the same
        // process already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
