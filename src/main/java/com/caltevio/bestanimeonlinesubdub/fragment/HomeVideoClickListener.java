/*
 * Starts VideoActivity for the tapped anime, passing its URL and title as the "url" and "title"
 * extras.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.content.Intent;

import com.caltevio.bestanimeonlinesubdub.activity.VideoActivity;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

class HomeVideoClickListener implements AnimeHomeAdapter.OnItemClickListener {
    final HomeFragment homeFragment;

    HomeVideoClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(Anime anime) {
        Intent intent = new Intent(homeFragment.getContext(), VideoActivity.class);
        intent.putExtra("url", anime.getUrl());
        // The title travels with the URL here, unlike the detail-opening listeners, which pass
        // only "url".
        intent.putExtra("title", anime.getTitle());
        homeFragment.startActivity(intent);
    }
}
