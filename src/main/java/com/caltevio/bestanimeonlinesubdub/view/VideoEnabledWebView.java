/*
 * A WebView with the two usual constructors, the second used when it is inflated from a layout; it
 * adds no behaviour of its own.
 */
package com.caltevio.bestanimeonlinesubdub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that plays episodes; VideoEnabledChromeClient takes its player fullscreen.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
