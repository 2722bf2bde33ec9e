/*
 * Handles taps on a favorite row's card. It reads the holder's adapter position at click time and
 * passes the Anime at that index to the adapter's listener.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ImageItemClickListener implements View.OnClickListener {
    final AnimeHomeAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    ImageItemClickListener(AnimeHomeAdapter animeHomeAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = animeHomeAdapter;
        this.viewHolder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(adapter.animes.get(viewHolder.getAdapterPosition()));
    }
}
