package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.Intent;

import util.RequestResult;
import util.RequestTask;

/**
 * Opens MainActivity and closes the splash screen whatever the request result is.
 */
class SplashNavigateCallback implements RequestTask.Listener {
    final SplashActivity activity;

    SplashNavigateCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onResult(RequestResult result) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
