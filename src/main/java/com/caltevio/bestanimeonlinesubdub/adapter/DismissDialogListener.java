/*
 * Closes the confirm dialog that FavoriteClickListener opens, leaving the list, the rows and the
 * stored favorites unchanged.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final FavoriteClickListener owner;

    DismissDialogListener(FavoriteClickListener favoriteClickListener) {
        this.owner = favoriteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
