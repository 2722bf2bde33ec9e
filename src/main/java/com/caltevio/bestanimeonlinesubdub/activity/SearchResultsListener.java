/*
 * Drives a search page load for SearchAnimeActivity. The progress overlay shows when loading
 * starts; when it finishes, the parsed results are passed to the adapter's addAnimes and then the
 * overlay is hidden.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import org.jsoup.nodes.Document;

import util.AnimeParser;
import util.PageLoadTask;

class SearchResultsListener implements PageLoadTask.Listener {
    final SearchAnimeActivity activity;

    SearchResultsListener(SearchAnimeActivity searchAnimeActivity) {
        this.activity = searchAnimeActivity;
    }

    @Override
    public void onLoadStart() {
        activity.layoutProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinished(Document document) {
        activity.adapter.addAnimes(AnimeParser.parseSearchResults(document));
        activity.layoutProgressBar.setVisibility(View.GONE);
    }
}
