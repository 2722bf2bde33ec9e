package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Handles clicks on image rows; the anime is looked up through getAdapterPosition at click time, not at bind.
 */
class AnimeItemClickListener implements View.OnClickListener {
    final AnimeHomeAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    AnimeItemClickListener(AnimeHomeAdapter animeHomeAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = animeHomeAdapter;
        this.viewHolder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(adapter.animes.get(viewHolder.getAdapterPosition()));
    }
}
