/*
 * Receives interstitial ad events for VideoActivity. All three callbacks are empty, so an ad that
 * loads, closes or fails to load changes nothing on the screen.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import ov2.InterstitialAds;

class VideoAdsListener implements InterstitialAds.AdsListener {
    final VideoActivity activity;

    VideoAdsListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void onAdLoaded() {
    }


    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed(String s) {
    }
}
