/*
 * Plays one episode page. It reads the "url" extra and either loads that page into a configured
 * WebView through PageLoadTask, or sends the user to a YouTube search and finishes. Each creation
 * increments an ad counter in Prefs, and onStop shows an interstitial when the counter is a
 * multiple of the configured interval. VideoChromeClient and FullscreenListener switch the layout
 * between inline and fullscreen video, and onDestroy clears and destroys the WebView and cancels
 * any pending load.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.model.Config;
import com.caltevio.bestanimeonlinesubdub.model.MyVideo;
import com.caltevio.bestanimeonlinesubdub.view.VideoEnabledChromeClient;
import com.caltevio.bestanimeonlinesubdub.view.VideoEnabledWebView;

import ov2.InterstitialAds;
import ov2.Prefs;

import util.PageLoadTask;

public class VideoActivity extends AppCompatActivity {

    PageLoadTask loadTask;
    RelativeLayout layoutProgressBar;
    InterstitialAds interstitialAds;
    MyVideo video;
    FrameLayout bannerview;

    VideoEnabledWebView webview;
    RelativeLayout nonVideoLayout;
    RelativeLayout videoLayout;
    VideoEnabledChromeClient webChromeClient;
    TextView tvPlayer;
    TextView tvTitle;
    /**
     * onCreate overwrites this with the intent extra.
     */
    String videoUrl = "";

    void setupWebView() {
        // Passing true also deletes the disk cache files, not only the in-memory cache.
        webview.clearCache(true);

        // Inflated without a parent, then handed to the chrome client together with both layouts
        // and the WebView.
        final View loadingWebView = getLayoutInflater().inflate(R.layout.view_loading_video, null);

        webChromeClient = new VideoChromeClient(this, nonVideoLayout, videoLayout, loadingWebView, webview);
        // FullscreenListener changes the window flags and orientation whenever the chrome client
        // reports a fullscreen change.
        webChromeClient.setFullscreenListener(new FullscreenListener(this));
        webview.setWebChromeClient(webChromeClient);

        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setAppCacheEnabled(true);

        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAppCachePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/cache");
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.requestFocus(View.FOCUS_DOWN);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        interstitialAds = new InterstitialAds();
        // The counter is incremented on every creation, including the path that finishes right
        // away, and onStop reads the new value.
        Prefs.putInt(this, Prefs.AD_COUNTER_KEY, Prefs.getInt(this, Prefs.AD_COUNTER_KEY) + 1);
        // The interstitial is loaded only when show_ads_player is on, and VideoAdsListener ignores
        // all of its events.
        if (Config.loadConfig(this).show_ads_player)
            interstitialAds.load(this, new VideoAdsListener(this));
        // This must come after setContentView so the views exist, and before setupWebView, which
        // uses webview and both layouts.
        ButterKnife.bind(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setupWebView();

        // Demo value 0 loads the page in-app. Any other value searches YouTube for the last path
        // segment, e.g. "a/b/naruto-1" gives "naruto-1". With no slash, the whole string is used.
        videoUrl = getIntent().getStringExtra("url");
        if (Config.loadConfig(this).getDemo() == 0) {
            loadTask = new PageLoadTask(this, videoUrl, "", new VideoLoadCallback(this));
            // VideoLoadCallback receives the loaded page.
            loadTask.execute();
        } else {
            // The overlay is hidden before handing off, because this activity finishes
            // immediately.
            layoutProgressBar.setVisibility(View.GONE);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=" + videoUrl.substring(videoUrl.lastIndexOf("/") + 1)));
            startActivity(browserIntent);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        webview.clearCache(true);
        webview.clearHistory();
        webview.destroy();
        // loadTask stays null on the YouTube path, hence the null check.
        if (loadTask != null)
            loadTask.cancel(true);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Because of short-circuiting, the modulo runs only when ads are on, and
        // numOfShowAdsPlayer must then be nonzero. With an interval of 3, counts 3, 6 and 9 show
        // the ad and the other counts do not.
        if (Config.loadConfig(this).show_ads_player && Prefs.getInt(this, Prefs.AD_COUNTER_KEY) % Config.loadConfig(this).numOfShowAdsPlayer == 0)
            interstitialAds.show(this);
        super.onStop();
    }


    void tvPlayerClick() {
        // Does nothing until a video with a non-empty linkPlay has been set.
        if (video != null && !video.linkPlay.equals("")) {
            // Adds the url_home prefix unless the link already contains it; for example, url_home
            // "h/" with "ep/1" gives "h/ep/1". The result is stored back, so a second click does
            // not add the prefix again.
            video.linkPlay = video.linkPlay.contains(Config.loadConfig(this).url_home) ? video.linkPlay : (Config.loadConfig(this).url_home + video.linkPlay);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.linkPlay));
            startActivity(browserIntent);
        }
    }
}
