/*
 * Receives interstitial ad events for DetailActivity. All three callbacks are empty, so an ad that
 * loads, closes or fails to load changes nothing on the screen.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import ov2.InterstitialAds;

class DetailAdsListener implements InterstitialAds.AdsListener {
    final DetailActivity activity;

    DetailAdsListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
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
