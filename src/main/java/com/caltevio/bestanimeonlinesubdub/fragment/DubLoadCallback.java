/*
 * Drives one DubFragment list load: the progress bar shows when a page load starts, and when it
 * finishes the document is parsed into anime entries, which are added to the fragment's adapter
 * before the bar is hidden again.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.view.View;

import org.jsoup.nodes.Document;

import util.AnimeParser;
import util.PageLoadTask;

class DubLoadCallback implements PageLoadTask.Listener {
    final DubFragment dubFragment;
    DubLoadCallback(DubFragment dubFragment) {
        this.dubFragment=dubFragment;
    }

    @Override
    public void onLoadFinished(Document document) {
        dubFragment.adapter.addAnimes(AnimeParser.parseAnimes(document,dubFragment.getContext()));
        dubFragment.progressLoadData.setVisibility(View.GONE);
    }

    @Override
    public void onLoadStart() {
        dubFragment.progressLoadData.setVisibility(View.VISIBLE);
    }

}
