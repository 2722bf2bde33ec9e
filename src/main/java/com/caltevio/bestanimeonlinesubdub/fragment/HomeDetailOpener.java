/*
 * Starts DetailActivity when an anime in an AnimeHomeAdapter list is tapped, handing over that
 * anime's URL.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.content.Intent;

import com.caltevio.bestanimeonlinesubdub.activity.DetailActivity;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

class HomeDetailOpener implements AnimeHomeAdapter.OnItemClickListener {
    final HomeFragment homeFragment;

    HomeDetailOpener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(Anime anime) {
        Intent intent = new Intent(homeFragment.getContext(), DetailActivity.class);
        // Callers must read this with the same "url" key, or the detail screen gets no page to
        // load.
        intent.putExtra("url", anime.getUrl());
        homeFragment.startActivity(intent);
    }
}
