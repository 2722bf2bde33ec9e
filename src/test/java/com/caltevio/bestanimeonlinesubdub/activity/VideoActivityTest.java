/*
 * Drives VideoActivity against the static test server and checks what the screen loads, starts or
 * changes. Each test opens an episode URL, and the slug picks the case: pocket-comet episodes have
 * a play link, and lantern-keepers-2 has an empty one. The server's demo value, set in one test
 * and reset in finally, changes what the screen does on start. The ad test reads the Prefs counter
 * after two opens, so it expects that counter to start at zero.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;

import com.caltevio.bestanimeonlinesubdub.AppTestBase;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

import ov2.Prefs;

/**
 * The player screen: the episode's link in the web view, fullscreen, the maintenance dialog, demo
 * mode and the player-ads count.
 */
public class VideoActivityTest extends AppTestBase {

    private VideoActivity open(String episode) throws InterruptedException {
        VideoActivity video = start(VideoActivity.class, server.base() + "/episode/" + episode);
        // Waits for layoutProgressBar to become GONE, so the asserts see the parsed title and link
        // rather than the loading state.
        waitFor(() -> video.layoutProgressBar.getVisibility() == View.GONE);
        return video;
    }

    @Test
    public void relativeLinkLoadsAfterHomeAndOpensInBrowser() throws Exception {
        VideoActivity video = open("pocket-comet-2");
        String link = server.base() + "/play/pocket-comet-2";
        assertEquals("Pocket Comet Episode 2", video.tvTitle.getText().toString());
        assertEquals(link, shadowOf(video.webview).getLastLoadedUrl());
        assertEquals(View.VISIBLE, video.tvPlayer.getVisibility());
        // Clicking tvPlayer must start an intent whose data is the same absolute link that the web
        // view loaded.
        click(video.tvPlayer);
        assertEquals(link, nextStarted().getDataString());
    }

    @Test
    public void playerGoesFullscreenAndBack() throws Exception {
        VideoActivity video = open("pocket-comet-1");
        AtomicBoolean hidden = new AtomicBoolean();
        View player = new View(video);
        // Calls the chrome client as the web view would on entering fullscreen; the callback only
        // records that it was invoked later.
        video.webChromeClient.onShowCustomView(player, () -> hidden.set(true));
        assertEquals(View.VISIBLE, video.videoLayout.getVisibility());
        assertEquals(View.INVISIBLE, video.nonVideoLayout.getVisibility());
        assertEquals(player, video.videoLayout.getChildAt(0));
        // The mask test passes whatever other window flags are set, as long as FLAG_KEEP_SCREEN_ON
        // is among them.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        assertTrue((video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        video.webChromeClient.onHideCustomView();
        // Leaving fullscreen must call the callback given to onShowCustomView, empty videoLayout,
        // restore portrait and clear the keep-on flag.
        assertTrue(hidden.get());
        assertEquals(View.VISIBLE, video.nonVideoLayout.getVisibility());
        assertEquals(0, video.videoLayout.getChildCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        assertEquals(0, video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void emptyLinkShowsMaintenance() throws Exception {
        VideoActivity video = open("lantern-keepers-2");
        assertEquals("This video is in the process of maintenance, sorry for the inconvenience.",
                shadowOf(latestDialog()).getMessage().toString());
        // With an empty link, nothing is loaded at all and tvPlayer stays GONE.
        assertEquals(null, shadowOf(video.webview).getLastLoadedUrl());
        assertEquals(View.GONE, video.tvPlayer.getVisibility());
    }

    @Test
    public void demoModeSearchesYouTubeForTheLastSegment() throws Exception {
        // Changed before storeConfig so the activity reads demo 1, and reset in finally because
        // the static server serves the later tests too.
        server.set("demo", 1);
        try {
            storeConfig();
            // Uses start, not open: the activity is expected to finish at once, so there is no
            // wait for the progress bar.
            VideoActivity video = start(VideoActivity.class, server.base() + "/episode/whisker-detectives-3");
            // The query is the URL's last path segment, whisker-detectives-3, not the episode
            // title.
            assertEquals("https://www.youtube.com/results?search_query=whisker-detectives-3", nextStarted().getDataString());
            assertTrue(video.isFinishing());
        } finally {
            server.set("demo", 0);
        }
    }

    @Test
    public void everyOpenCountsForPlayerAds() throws Exception {
        // Each open adds one to AD_COUNTER_KEY, so the expected 2 assumes the counter is zero when
        // the test begins.
        open("pocket-comet-1");
        open("pocket-comet-2");
        assertEquals(2, Prefs.getInt(app, Prefs.AD_COUNTER_KEY));
    }
}
