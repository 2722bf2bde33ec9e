/*
 * Volley error handler for SplashActivity: any failed request opens MainActivity and finishes the
 * splash, so the app still starts and back does not return to the splash.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashNavigateCallback implements Response.ErrorListener {
    final SplashActivity activity;

    SplashNavigateCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onErrorResponse(VolleyError result) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
