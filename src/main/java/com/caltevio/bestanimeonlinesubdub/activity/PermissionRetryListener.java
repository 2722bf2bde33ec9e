/*
 * Button handler for the storage-permission dialog shown by SplashActivity. It resumes setup
 * through ensureSetup only when a network is available and storage access is granted; otherwise
 * the click has no further effect.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.DialogInterface;

import util.DeviceUtils;

class PermissionRetryListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    PermissionRetryListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (DeviceUtils.isNetworkAvailable(activity) && DeviceUtils.isStorageGranted(activity))
            activity.ensureSetup();
    }
}
