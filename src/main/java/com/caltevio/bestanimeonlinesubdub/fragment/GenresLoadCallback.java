/*
 * Links a GenresFragment's page load to its views: the progress bar appears when loading starts,
 * and when the document arrives, AnimeParser turns it into entries that go to the adapter before
 * the bar is hidden.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.view.View;

import org.jsoup.nodes.Document;

import util.AnimeParser;
import util.PageLoadTask;

class GenresLoadCallback implements PageLoadTask.Listener {
    final GenresFragment genresFragment;

    GenresLoadCallback(GenresFragment genresFragment) {
        this.genresFragment = genresFragment;
    }


    @Override
    public void onLoadFinished(Document document) {
        genresFragment.adapter.addAnimes(AnimeParser.parseAnimes(document));
        genresFragment.progressLoadData.setVisibility(View.GONE);
    }

    @Override
    public void onLoadStart() {
        genresFragment.progressLoadData.setVisibility(View.VISIBLE);
    }
}
