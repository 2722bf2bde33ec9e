/*
 * Dialog click handler that calls SplashActivity.fetchConfig, whichever button index was pressed.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.DialogInterface;

class SplashDialogClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashDialogClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.fetchConfig();
    }
}
