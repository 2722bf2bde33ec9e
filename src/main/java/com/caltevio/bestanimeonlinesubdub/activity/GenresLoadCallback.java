/*
 * Receives PageLoadTask events for GenresActivity. The progress layout shows when loading starts.
 * When it finishes, the page is parsed into anime entries, these are appended to the adapter, and
 * then the progress layout hides.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import org.jsoup.nodes.Document;

import util.PageLoadTask;
import util.AnimeParser;

class GenresLoadCallback implements PageLoadTask.Listener {
    final GenresActivity genresActivity;

    GenresLoadCallback(GenresActivity genresActivity) {
        this.genresActivity = genresActivity;
    }

    @Override
    public void onLoadFinished(Document document) {
        genresActivity.adapter.addAnimes(AnimeParser.parseAnimes(document, genresActivity));
        this.genresActivity.layoutProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadStart() {
        genresActivity.layoutProgressBar.setVisibility(View.VISIBLE);
    }
}
