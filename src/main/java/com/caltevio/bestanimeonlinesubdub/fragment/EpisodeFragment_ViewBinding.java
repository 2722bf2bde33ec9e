/*
 * Connects EpisodeFragment to its layout. It assigns three view fields and sends taps on btnSwap
 * and btnPlayer to the fragment's swap and btnPlayer methods through two listener objects. unbind
 * clears everything and detaches both listeners, and a second unbind throws.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class EpisodeFragment_ViewBinding implements Unbinder {
    private EpisodeFragment target;
    /**
     * Kept only so that unbind can remove the click listeners set here.
     */
    private View swapView, playerView;

    public EpisodeFragment_ViewBinding(final EpisodeFragment episodeFragment, View view) {
        this.target = episodeFragment;
        episodeFragment.rcvEpisode = Utils.findRequiredViewAsType(view, R.id.rcvEpisode, "field 'rcvEpisode'", RecyclerView.class);
        episodeFragment.layoutProgressBar = Utils.findRequiredViewAsType(view, R.id.layoutProgressBar, "field 'layoutProgressBar'", RelativeLayout.class);
        episodeFragment.llPlayer = Utils.findRequiredViewAsType(view, R.id.llPlayer, "field 'llPlayer'", LinearLayout.class);
        // findRequiredView throws when btnSwap is absent from the layout, and the quoted text
        // names the target method in that error.
        View swapButton = Utils.findRequiredView(view, R.id.btnSwap, "method 'swap'");
        this.swapView = swapButton;
        swapButton.setOnClickListener(new EpisodeSwapClickListener(this, episodeFragment));
        View playerButton = Utils.findRequiredView(view, R.id.btnPlayer, "method 'btnPlayer'");
        this.playerView = playerButton;
        playerButton.setOnClickListener(new PlayerClickListener(this, episodeFragment));
    }

    public void unbind() {
        EpisodeFragment episodeFragment = this.target;
        if (episodeFragment != null) {
            this.target = null;
            episodeFragment.rcvEpisode = null;
            episodeFragment.layoutProgressBar = null;
            episodeFragment.llPlayer = null;
            // Detaching the listeners stops a later tap from reaching a fragment whose view fields
            // have already been nulled.
            this.swapView.setOnClickListener(null);
            this.swapView = null;
            this.playerView.setOnClickListener(null);
            this.playerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
