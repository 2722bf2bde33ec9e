package ov2;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial ads, which are not part of this build: no ad ever
 * loads (load reports onAdFailed) and show shows nothing.
 */
public class InterstitialAds {

    public interface AdsListener {
        void onAdLoaded();

        void onAdClosed();

        void onAdFailed(String error);
    }

    public void load(Activity activity, AdsListener listener) {
        listener.onAdFailed("No ad network in this build");
    }

    public void show(Activity activity) {
    }
}
