/*
 * Opens DetailActivity for the tapped anime and passes only its page URL, under the "url" extra.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.content.Intent;

import com.caltevio.bestanimeonlinesubdub.activity.DetailActivity;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

class HomeDetailClickListener implements AnimeHomeAdapter.OnItemClickListener {
    final HomeFragment homeFragment;

    HomeDetailClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(Anime anime) {
        Intent intent = new Intent(homeFragment.getContext(), DetailActivity.class);
        // The detail screen gets only this URL, not the title or image, so it has to load
        // everything else from the page.
        intent.putExtra("url", anime.getUrl());
        homeFragment.startActivity(intent);
    }
}
