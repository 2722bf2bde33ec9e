/*
 * Startup screen that checks the storage permission, shows a one-time dialog on the first run, and
 * then downloads the JSON config with Volley. Control passes from setupContent to ensureSetup to
 * fetchConfig, and the response and error listeners decide which screen comes next. ensureSetup is
 * also re-entered from the permission retry dialog and from permission results.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.ProgressBar;

import com.caltevio.bestanimeonlinesubdub.R;

import ov2.Dialogs;
import ov2.Prefs;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class SplashActivity extends BaseActivity {

    RequestQueue requestQueue;
    com.android.volley.toolbox.JsonObjectRequest configRequest;

    ProgressBar progress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setupContent() {
        // Without the permission, setup waits for PermissionRetryListener, which calls ensureSetup
        // only once network and storage both check out.
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            ensureSetup();
        else
            Dialogs.showDialog(this, "We need to access your external storage to save favorite anime, please turn it on.", new PermissionRetryListener(this));
    }

    final void ensureSetup() {
        // The flag is stored before the dialog is shown, so later calls skip the dialog and go
        // straight to fetching the config.
        if (!Prefs.getBoolean(this, Prefs.PERMISSION_ASKED)) {
            Prefs.putBoolean(this, Prefs.PERMISSION_ASKED, true);
            Dialogs.showDialog(this, new SplashDialogClickListener(this));
        } else
            fetchConfig();
    }

    final void fetchConfig() {
        // A new queue is created on every call; requestQueue and configRequest always hold the
        // most recent ones.
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        // Navigation happens only from these two callbacks. The config.url system property points
        // the request at another config server.
        configRequest = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.GET, System.getProperty("config.url", "https://config-host.example/app_config.json"), null, new ConfigResponseListener(this), new SplashNavigateCallback(this));
        requestQueue.add(configRequest);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 2 and 3 are handled the same way. A granted first result resumes setup; an
        // empty or denied result leaves the screen as it is.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    ensureSetup();
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    ensureSetup();
                break;
        }
    }
}
