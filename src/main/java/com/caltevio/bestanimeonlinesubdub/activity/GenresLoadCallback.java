package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import org.jsoup.nodes.Document;

import util.DocumentLoadTask;
import util.HtmlParser;

/**
 * Bridges a genre page load to GenresActivity: shows the progress overlay on start, then appends
 * the parsed animes and hides the overlay once done.
 */
class GenresLoadCallback implements DocumentLoadTask.Callback {
    final GenresActivity genresActivity;

    GenresLoadCallback(GenresActivity genresActivity) {
        this.genresActivity = genresActivity;
    }

    @Override
    public void onDocumentLoaded(Document document) {
        GenresActivity genresActivity = this.genresActivity;
        genresActivity.adapter.addAnimes(HtmlParser.parseAnimes(document, genresActivity));
        this.genresActivity.layoutProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadStarted() {
        genresActivity.layoutProgressBar.setVisibility(View.VISIBLE);
    }
}
