/*
 * Handles taps on episode rows. It recolors the tapped row's title and passes the Anime at that
 * row's current adapter position to the adapter's listener.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltevio.bestanimeonlinesubdub.R;

class EpisodeClickListener implements View.OnClickListener {
    final AnimeHomeAdapter adapter;
    final AnimeHomeAdapter.EpisodeViewHolder holder;
    final RecyclerView.ViewHolder viewHolder;

    EpisodeClickListener(AnimeHomeAdapter animeHomeAdapter, AnimeHomeAdapter.EpisodeViewHolder episodeViewHolder, RecyclerView.ViewHolder holder) {
        this.adapter = animeHomeAdapter;
        this.holder = episodeViewHolder;
        this.viewHolder = holder;
    }

    @Override
    public void onClick(View view) {
        // Mark the episode as watched before opening it.
        holder.tvTitle.setTextColor(adapter.context.getResources().getColor(R.color.colorAccent));
        // The position is read at click time. The new color lasts only until the holder is
        // rebound, when onBindViewHolder sets the color again from isWatch.
        adapter.listener.onItemClick(adapter.animes.get(viewHolder.getAdapterPosition()));
    }
}
