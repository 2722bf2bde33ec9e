package com.caltevio.bestanimeonlinesubdub.adapter;

import android.content.DialogInterface;

import util.AnimeDatabase;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final FavoriteClickListener owner;

    DeleteConfirmListener(FavoriteClickListener favoriteClickListener) {
        this.owner = favoriteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The item is read before it is removed from the list, so AnimeDatabase gets the anime the
        // user confirmed.
        AnimeDatabase.removeFavorite(owner.adapter.animes.get(owner.viewHolder.getAdapterPosition()));
        owner.adapter.animes.remove(owner.viewHolder.getAdapterPosition());
        owner.adapter.notifyItemRemoved(owner.viewHolder.getAdapterPosition());
        owner.adapter.notifyDataSetChanged();
        dialogInterface.dismiss();
    }
}
