/*
 * Forwards debounced taps on the favorite icon to DetailActivity.imgFavoriteClick, so several
 * clicks delivered together toggle the favorite only once.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailFavoriteClickListener extends DebouncingOnClickListener {
    final DetailActivity_ViewBinding binding;
    final DetailActivity activity;

    DetailFavoriteClickListener(DetailActivity_ViewBinding binding, DetailActivity detailActivity) {
        super();
        this.binding = binding;
        this.activity = detailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.imgFavoriteClick();
    }
}
