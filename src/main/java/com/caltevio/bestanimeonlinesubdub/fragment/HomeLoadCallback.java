/*
 * Receives HomeFragment's page load. It shows the progress bar when loading starts; on completion
 * it hides the bar and fills the recent, series and ongoing adapters from the one parsed document.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.view.View;

import org.jsoup.nodes.Document;

import util.AnimeParser;
import util.PageLoadTask;

class HomeLoadCallback implements PageLoadTask.Listener {
    final HomeFragment homeFragment;

    HomeLoadCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onLoadFinished(Document document) {
        this.homeFragment.progressLoadData.setVisibility(View.GONE);
        // Each section is parsed separately from the same document, so each adapter gets only the
        // entries for its own section.
        this.homeFragment.recentAdapter.addAnimes(AnimeParser.parseRecent(document));
        this.homeFragment.seriesAdapter.addAnimes(AnimeParser.parseSeries(document));
        this.homeFragment.ongoingAdapter.addAnimes(AnimeParser.parseOngoing(document));
    }

    @Override
    public void onLoadStart() {
        this.homeFragment.progressLoadData.setVisibility(View.VISIBLE);
    }
}
