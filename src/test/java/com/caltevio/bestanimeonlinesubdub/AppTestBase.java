/*
 * Base class for the Robolectric tests. Each test class starts a StubServer on a free port and
 * points the config.url system property at it; before each test, the server's config JSON is
 * stored in Prefs. The helpers drive the main looper by hand: start runs an activity's first page
 * loads on the calling thread, waitFor polls for later ones, and click and press run whatever the
 * click posted. nextStarted returns the activities the app started, in order.
 */
package com.caltevio.bestanimeonlinesubdub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import ov2.Prefs;
import stubs.StubServer;

/**
 * Starts the stand-in site once per class and stores its config as the splash would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests must use server.base() and configUrl()
        // rather than a fixed address.
        server = StubServer.start(0);
        // The splash tests change this property to make the config fetch fail, which shows that
        // the app reads its config address from it.
        System.setProperty("config.url", server.configUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        storeConfig();
    }

    protected void storeConfig() throws Exception {
        try (Scanner scanner = new Scanner(new URL(server.configUrl()).openStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole stream as one token, so the JSON is
            // stored exactly as served.
            Prefs.putString(app, Prefs.CONFIG_JSON, scanner.useDelimiter("\\A").next());
        }
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds. Each round idles the main looper so that
        // results posted from background threads are delivered. When time runs out it returns
        // without failing, and the caller's assertions catch the problem.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle runs anything posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the screen; the pages it asks for arrive at once.
     */
    protected static <T extends Activity> T start(Class<T> type, String url) {
        // With a direct executor, doInBackground runs on this thread during setup, so the screen's
        // first pages are in place when setup returns. The pool executor is restored afterwards,
        // so later loads run on background threads and need waitFor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url)).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return activity;
    }

    /** Lays the list out and gives the row at position. */
    protected static View row(RecyclerView list, int position) {
        // A fixed size of 1080 by 4000 pixels forces a layout pass; without one,
        // findViewHolderForAdapterPosition finds no row. A position that does not fit in 4000
        // pixels gives null and throws here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view and runs what the click posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static void press(int button) {
        // A dialog must already be showing; button is one of the DialogInterface.BUTTON_
        // constants.
        latestDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        // Each call takes the next intent off the queue, so two calls return two different starts.
        return shadowOf(app).getNextStartedActivity();
    }
}
