/*
 * Checks SplashActivity's start path against the StubServer: the first-run notice, storing the
 * fetched config and opening MainActivity, the update prompt, a failed fetch, and the storage
 * permission dialog with its request and result codes.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import com.caltevio.bestanimeonlinesubdub.AppTestBase;
import com.caltevio.bestanimeonlinesubdub.model.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import ov2.Prefs;

/**
 * Each test goes through startPermitted or builds the splash itself, so the config must be fetched
 * again on every start.
 */
public class SplashActivityTest extends AppTestBase {

    private SplashActivity startPermitted() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Emptying the stored JSON lets a test tell when a fetch has stored a new one.
        Prefs.putString(app, Prefs.CONFIG_JSON, "");
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Intent waitForStart() throws InterruptedException {
        // peek leaves the intent queued so that nextStarted can take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return nextStarted();
    }

    @Test
    public void firstRunNoticeThenConfigStoredAndMainOpened() throws Exception {
        SplashActivity splash = startPermitted();
        // PERMISSION_ASKED is not set in this test, and the notice appears before MainActivity
        // opens.
        assertTrue(latestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(server.base() + "/dubbed", Config.loadConfig(app).url_dubbed);

        // The notice shows once: the next start fetches at once.
        latestDialog().dismiss();
        startPermitted();
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void updateDialogOpensUpdateUrl() throws Exception {
        // The server serves an update only for this test; the finally block turns it off again so
        // later tests see none.
        server.set("update", 1);
        try {
            // Marking the permission as asked skips the first-run notice, so the fetch starts at
            // once.
            Prefs.putBoolean(app, Prefs.PERMISSION_ASKED, true);
            SplashActivity splash = startPermitted();
            waitFor(() -> !Prefs.getString(app, Prefs.CONFIG_JSON).equals(""));
            assertEquals("A new version is available.", shadowOf(latestDialog()).getMessage().toString());
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(server.base() + "/update", nextStarted().getDataString());
            // The splash stays open after Update, unlike the normal path, where it finishes.
            assertFalse(splash.isFinishing());
        } finally {
            server.set("update", 0);
        }
    }

    @Test
    public void failedFetchStillOpensMain() throws Exception {
        // Pointing config.url at a missing file makes the fetch fail; the config that
        // startPermitted emptied stays empty, and MainActivity still opens.
        System.setProperty("config.url", server.base() + "/missing.json");
        try {
            Prefs.putBoolean(app, Prefs.PERMISSION_ASKED, true);
            startPermitted();
            assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
            assertEquals("", Prefs.getString(app, Prefs.CONFIG_JSON));
        } finally {
            System.setProperty("config.url", server.configUrl());
        }
    }

    @Test
    public void withoutPermissionTheDialogAsksAgainAndAGrantGoesOn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("We need to access your external storage to save favorite anime, please turn it on.",
                shadowOf(latestDialog()).getMessage().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        // Request code 2 is the one DeviceUtils.isStorageGranted sends.
        assertEquals(2, shadowOf(splash).getLastRequestedPermission().requestCode);

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        latestDialog().dismiss();
        // A denial, PERMISSION_DENIED (-1), brings up no new dialog.
        splash.onRequestPermissionsResult(2, permissions, new int[]{-1});
        assertFalse(latestDialog().isShowing());
        // A grant, PERMISSION_GRANTED (0), shows a dialog for request code 2 and 3 alike, each
        // time with PERMISSION_ASKED reset to false.
        for (int code : new int[]{2, 3}) {
            Prefs.putBoolean(app, Prefs.PERMISSION_ASKED, false);
            splash.onRequestPermissionsResult(code, permissions, new int[]{0});
            assertTrue(latestDialog().isShowing());
            latestDialog().dismiss();
        }
    }
}
