/*
 * Shows the app's alert dialogs through AlertDialog.Builder: a message with one OK button, the
 * first-run notice built on it, an update prompt, and a yes/no question. Each dialog is shown at
 * once, and the caller's listener decides what a press does. The update prompt takes its text and
 * target from the stored Config.
 */
package ov2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.caltevio.bestanimeonlinesubdub.model.Config;

/**
 * The app's dialogs. None can be dismissed without a button.
 */
public class Dialogs {

    /**
     * A null listener still closes the dialog on OK, because AlertDialog dismisses itself after
     * any button.
     */
    public static void showDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", listener).show();
    }

    /**
     * The one-time notice of the first run; its button goes on.
     */
    public static void showDialog(Activity activity, DialogInterface.OnClickListener listener) {
        showDialog(activity, "Anime lists and episodes are read from the web, so keep a connection on. "
                + "Favorites and watched episodes are kept on this device.", listener);
    }

    public static void showUpdateDialog(final Activity activity) {
        // Config is read once, and that one object supplies both the message and the url that
        // Update opens.
        final Config config = Config.loadConfig(activity);
        new AlertDialog.Builder(activity).setMessage(config.update_description).setCancelable(false)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Update starts the viewer but does not finish the calling activity;
                        // SplashActivityTest checks that the splash is not finishing.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.update_url)));
                    }
                }).show();
    }

    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener yes,
                                         DialogInterface.OnClickListener no) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("Yes", yes).setNegativeButton("No", no).show();
    }
}
