/*
 * Opens DetailActivity for an anime tapped in the search results, passing the anime's URL as the
 * "url" extra.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.Intent;

import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

class SearchItemClickListener implements AnimeHomeAdapter.OnItemClickListener {
    final SearchAnimeActivity activity;

    SearchItemClickListener(SearchAnimeActivity searchAnimeActivity) {
        this.activity = searchAnimeActivity;
    }

    @Override
    public void onItemClick(Anime anime) {
        Intent intent = new Intent(activity, DetailActivity.class);
        // DetailActivity must read this same "url" key for the detail page to find its address.
        intent.putExtra("url", anime.getUrl());
        activity.startActivity(intent);
    }
}
