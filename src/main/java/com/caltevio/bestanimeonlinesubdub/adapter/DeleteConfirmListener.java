package com.caltevio.bestanimeonlinesubdub.adapter;

import android.content.DialogInterface;

import util.FavoriteStore;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final FavoriteClickListener owner;

    DeleteConfirmListener(FavoriteClickListener favoriteClickListener) {
        this.owner = favoriteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The item is read before it is removed from the list, so FavoriteStore gets the anime the
        // user confirmed.
        FavoriteStore.removeFavorite(owner.adapter.animes.get(owner.viewHolder.F9Wi()));
        owner.adapter.animes.remove(owner.viewHolder.F9Wi());
        owner.adapter.y2TF(owner.viewHolder.F9Wi());
        owner.adapter.notifyDataSetChanged();
        dialogInterface.dismiss();
    }
}
