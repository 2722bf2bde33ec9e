/*
 * Forwards a tap on the episode screen's player button to EpisodeFragment.btnPlayer. ButterKnife's
 * debouncing base class ignores a second tap that arrives before the first has been handled, so a
 * quick double tap launches the player only once.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayerClickListener extends DebouncingOnClickListener {
    final EpisodeFragment_ViewBinding binding;
    final EpisodeFragment fragment;

    PlayerClickListener(EpisodeFragment_ViewBinding episodeFragment_ViewBinding, EpisodeFragment episodeFragment) {
        binding = episodeFragment_ViewBinding;
        fragment = episodeFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.btnPlayer();
    }
}
