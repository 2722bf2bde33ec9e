/*
 * Adapts VideoEnabledChromeClient for VideoActivity and keeps a reference to that activity. The
 * empty onProgressChanged does not call super, so progress reports have no effect here.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caltevio.bestanimeonlinesubdub.view.VideoEnabledWebView;
import com.caltevio.bestanimeonlinesubdub.view.VideoEnabledChromeClient;

/**
 * Chrome client for VideoActivity. All constructor arguments pass straight to
 * VideoEnabledChromeClient.
 */
class VideoChromeClient extends VideoEnabledChromeClient {
    final VideoActivity activity;

    VideoChromeClient(VideoActivity videoActivity, View nonVideoView, ViewGroup videoView, View loadingView, VideoEnabledWebView webView) {
        super(nonVideoView, videoView, loadingView, webView);
        this.activity = videoActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

}
