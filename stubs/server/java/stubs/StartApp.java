/*
 * Starts the app as its users do, with Robolectric as the host: the stand-in StubServer, then
 * the launcher SplashActivity, answering its dialogs as a user would, on to the main screen, whose
 * tabs and first Home items it prints. Run it with README's start command.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.activity.MainActivity;
import com.caltevio.bestanimeonlinesubdub.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

/**
 * Points the app at a fresh StubServer on a free port through the config.url property, then steps
 * through SplashActivity by clicking the positive button of the latest alert dialog, faking a
 * granted storage permission result between the two clicks, and builds MainActivity from the
 * intent the splash starts. waitFor idles the main looper up to 300 times with 50 ms sleeps, about
 * 15 seconds, and the server stops in finally even when a step throws.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pressButton() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("config.url", server.configUrl());
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            Application app = RuntimeEnvironment.getApplication();
            // Storage permission: the dialog's button asks, the user allows.
            pressButton();
            shadowOf(app).clearNextStartedActivities();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            splash.get().onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{0});
            pressButton();
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent next = shadowOf(app).getNextStartedActivity();
            System.out.println("Splash opened: " + next.getComponent().getClassName());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            System.out.println("Main screen: " + ((TextView) main.findViewById(R.id.tvTitle)).getText());
            TabLayout tabs = main.findViewById(R.id.tab_layout);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++)
                titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
            System.out.println("Tabs: " + titles);
            tabs.getTabAt(1).select();
            RecyclerView recent = main.findViewById(R.id.rcvRecentReleases);
            waitFor(() -> recent.getAdapter().getItemCount() > 0);
            for (int id : new int[]{R.id.rcvRecentReleases, R.id.rcvSeriesRecently, R.id.rcvOngoingPopular}) {
                RecyclerView list = main.findViewById(id);
                list.measure(1080, 1920);
                list.layout(0, 0, 1080, 1920);
                System.out.println(main.getResources().getResourceEntryName(id) + ": "
                        + list.getAdapter().getItemCount() + " items, first: "
                        + ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText());
            }
        } finally {
            server.stop();
        }
    }
}
