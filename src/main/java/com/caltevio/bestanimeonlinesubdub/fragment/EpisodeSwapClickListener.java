package com.caltevio.bestanimeonlinesubdub.fragment;

import android.view.View;

import util.SingleClickListener;

/**
 * Routes the bound click to EpisodeFragment.swap, through SingleClickListener.
 */
class EpisodeSwapClickListener extends SingleClickListener {
    final EpisodeFragment_ViewBinding binding;
    final EpisodeFragment episodeFragment;

    EpisodeSwapClickListener(EpisodeFragment_ViewBinding binding, EpisodeFragment episodeFragment) {
        this.binding = binding;
        this.episodeFragment = episodeFragment;
    }

    @Override
    public void doClick(View view) {
        this.episodeFragment.swap();
    }
}
