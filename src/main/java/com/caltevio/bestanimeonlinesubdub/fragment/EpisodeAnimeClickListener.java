/*
 * Handles a tap on an episode in an AnimeHomeAdapter list by asking the hosting DetailActivity to
 * play that entry.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import com.caltevio.bestanimeonlinesubdub.activity.DetailActivity;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

class EpisodeAnimeClickListener implements AnimeHomeAdapter.OnItemClickListener {
    final EpisodeFragment episodeFragment;

    EpisodeAnimeClickListener(EpisodeFragment episodeFragment) {
        this.episodeFragment = episodeFragment;
    }

    /**
     * This assumes the fragment is attached to a DetailActivity, because any other host fails the
     * cast.
     */
    @Override
    public void onItemClick(Anime anime) {
        ((DetailActivity) episodeFragment.getActivity()).openVideo(anime);
    }
}
