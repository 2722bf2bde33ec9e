/*
 * Closes the dialog it is attached to, whatever the button index i is. Nothing else happens on a
 * click.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final VideoLoadCallback callback;

    DismissDialogListener(VideoLoadCallback videoLoadCallback) {
        this.callback = videoLoadCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
