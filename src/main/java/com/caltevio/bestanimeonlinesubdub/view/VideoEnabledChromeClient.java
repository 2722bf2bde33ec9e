/*
 * Moves a page's fullscreen video in and out of view. onShowCustomView keeps the player view and
 * its callback, hides nonVideoView and fills videoView with the player. onHideCustomView undoes
 * those steps and tells the page through the saved callback. If a listener is set, it hears true
 * and then false around these changes. The webView given to the constructor is not kept.
 */
package com.caltevio.bestanimeonlinesubdub.view;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Moves the page's player into videoView when it goes fullscreen, hiding nonVideoView, and back
 * again when it leaves; the listener hears of each change. loadingView shows while video loads.
 */
public class VideoEnabledChromeClient extends WebChromeClient {

    public interface ToggledFullscreenListener {
        void onToggledFullscreen(boolean fullscreen);
    }

    private final View nonVideoView;
    private final ViewGroup videoView;
    private final View loadingView;
    /**
     * customView and customViewCallback are set together on show and cleared together on hide; a
     * null customView means no video is fullscreen.
     */
    private View customView;
    private CustomViewCallback customViewCallback;
    private ToggledFullscreenListener listener;

    public VideoEnabledChromeClient(View nonVideoView, ViewGroup videoView, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoView = nonVideoView;
        this.videoView = videoView;
        this.loadingView = loadingView;
    }

    public void setFullscreenListener(ToggledFullscreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        customView = view;
        customViewCallback = callback;
        nonVideoView.setVisibility(View.INVISIBLE);
        videoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setVisibility(View.VISIBLE);
        if (listener != null)
            listener.onToggledFullscreen(true);
    }

    @Override
    public void onHideCustomView() {
        // A hide with no video shown returns at once, so a second hide never calls a cleared
        // callback.
        if (customView == null)
            return;
        videoView.setVisibility(View.INVISIBLE);
        videoView.removeView(customView);
        nonVideoView.setVisibility(View.VISIBLE);
        // The page is told the view is hidden only after the player has been removed and the
        // normal content is visible again.
        customViewCallback.onCustomViewHidden();
        customView = null;
        customViewCallback = null;
        if (listener != null)
            listener.onToggledFullscreen(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Made visible each time the platform asks for it; nothing in this class hides it again.
        loadingView.setVisibility(View.VISIBLE);
        return loadingView;
    }
}
