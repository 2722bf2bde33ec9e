/*
 * Receives page-load events for DetailActivity. It shows the progress overlay when loading starts;
 * when a page arrives, it parses it into an Anime and fills the title, the info fragment and the
 * episode list.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import org.jsoup.nodes.Document;

import util.AnimeParser;
import util.AnimeDatabase;
import util.PageLoadTask;

class DetailLoadListener implements PageLoadTask.Listener {
    final DetailActivity activity;

    DetailLoadListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onLoadFinished(Document document) {
        // A null document skips every update below, but the overlay is still hidden afterwards.
        if (document != null) {
            activity.anime = AnimeParser.parseDetail(document, activity.url);
            // This replaces whatever URL the parser set with the activity's URL, which the next
            // line also uses as the key for the favorite lookup.
            activity.anime.setUrl(activity.url);
            activity.anime.setFavorite(AnimeDatabase.isFavorite(activity.url));
            // Called once the loaded anime's favorite flag is set.
            activity.updateFavoriteIcon();
            activity.tvTitle.setText(activity.anime.getTitle());
            activity.infoFragment.showAnime(activity.anime);
            activity.episodeFragment.setEpisodes(activity.anime.listEpisode, activity.url);
        }
        activity.layoutProgressBar.setVisibility(View.GONE);

    }

    @Override
    public void onLoadStart() {
        activity.layoutProgressBar.setVisibility(View.VISIBLE);
    }
}
