/*
 * Handles a successful config request made by SplashActivity. It saves the raw JSON, parses it
 * with Gson into Config, and then either shows the update dialog or moves on to MainActivity.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.Intent;

import com.caltevio.bestanimeonlinesubdub.model.Config;
import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONObject;

import ov2.Dialogs;
import ov2.Prefs;

class ConfigResponseListener implements Response.Listener<JSONObject> {
    final SplashActivity activity;

    ConfigResponseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The raw JSON is stored before parsing, so it is saved on both the update path and the
        // navigation path.
        Prefs.putString(activity, Prefs.CONFIG_JSON, response.toString());

        if (new Gson().fromJson(response.toString(), Config.class).update == 1)
            Dialogs.showUpdateDialog(activity);
        else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // finish() removes the splash screen from the back stack, so Back from MainActivity
            // does not return here.
            activity.finish();
        }
    }
}
