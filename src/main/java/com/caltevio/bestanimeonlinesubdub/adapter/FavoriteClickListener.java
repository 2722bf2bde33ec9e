/*
 * Handles taps on the favorite icon by opening a confirm dialog. On confirm, DeleteConfirmListener
 * removes the row and the stored favorite; on cancel, DismissDialogListener just closes the
 * dialog.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import ov2.Dialogs;

class FavoriteClickListener implements View.OnClickListener {
    final AnimeHomeAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    FavoriteClickListener(AnimeHomeAdapter animeHomeAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = animeHomeAdapter;
        this.viewHolder = holder;
    }

    @Override
    public void onClick(View view) {
        // Passing this to the dialog listeners lets them reach the adapter and holder later.
        Dialogs.showConfirmDialog(adapter.context, "Are you sure you want to remove this anime?", new DeleteConfirmListener(this), new DismissDialogListener(this));
    }
}
