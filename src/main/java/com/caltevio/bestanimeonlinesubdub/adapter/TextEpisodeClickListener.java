package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Handles clicks on TYPE_TEXT rows, passing the anime at index getAdapterPosition to the adapter's listener.
 */
class TextEpisodeClickListener implements View.OnClickListener {
    final AnimeHomeAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    TextEpisodeClickListener(AnimeHomeAdapter animeHomeAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = animeHomeAdapter;
        this.viewHolder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(adapter.animes.get(viewHolder.getAdapterPosition()));
    }
}
