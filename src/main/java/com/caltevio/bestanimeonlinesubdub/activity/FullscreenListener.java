/*
 * Switches VideoActivity's window between fullscreen video and normal mode whenever
 * VideoEnabledChromeClient reports a change. Entering fullscreen sets the fullscreen and
 * keep-screen-on flags, locks landscape and dims the system bars. Leaving locks portrait, clears
 * both flags and makes the system bars visible again.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.caltevio.bestanimeonlinesubdub.view.VideoEnabledChromeClient;

class FullscreenListener implements VideoEnabledChromeClient.ToggledFullscreenListener {
    final VideoActivity activity;

    FullscreenListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void onToggledFullscreen(boolean isFullscreen) {
        if (isFullscreen) {
            // The flags are edited on the params object and take effect only when it is passed
            // back through setAttributes.
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(attrs);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // The system UI flag call runs only on API 14 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        } else {
            // Leaving fullscreen always forces portrait; it does not restore an earlier
            // orientation.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            {
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                activity.getWindow().setAttributes(attrs);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        }
    }
}
