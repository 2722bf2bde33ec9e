/*
 * EpisodeFragment_ViewBinding attaches this as a debounced click handler. The base class ignores
 * repeat clicks that arrive before it re-enables itself, so a quick double tap calls swap once.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes the bound click to EpisodeFragment.swap, through DebouncingOnClickListener.
 */
class EpisodeSwapClickListener extends DebouncingOnClickListener {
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
