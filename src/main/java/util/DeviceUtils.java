/*
 * Static checks on the device for the screens: whether a network is connected, how many grid
 * columns fit the screen's width, and whether external storage may be written, asking for that
 * permission when it is missing.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;

/**
 * Checks of the device: network, screen width and storage permission.
 */
public class DeviceUtils {
    /**
     * Width of one grid cover in dp, its margins included.
     */
    private static final int GRID_ITEM_DP = 128;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network, as when no connection exists, counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Grid columns that fit the screen's width, at least one.
     */
    public static int getSpanCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels are converted to dp before dividing. A 1080-pixel screen at density 2.75 is 392
        // dp, and 392 / 128 gives 3 columns. A screen narrower than 128 dp would give 0, so the
        // minimum of 1 applies.
        return Math.max(1, (int) (metrics.widthPixels / metrics.density) / GRID_ITEM_DP);
    }

    /**
     * Without the storage permission it asks for it with request code 2, which
     * SplashActivity.onRequestPermissionsResult handles.
     */
    public static boolean isStorageGranted(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return true;
        // The request is asynchronous: false here means only "not yet granted", and the answer
        // arrives later in the activity's callback.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        return false;
    }
}
