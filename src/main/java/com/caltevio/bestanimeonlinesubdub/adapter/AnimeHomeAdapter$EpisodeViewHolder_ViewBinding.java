/*
 * Connects an EpisodeViewHolder to the item_episode layout. The constructor fills tvTitle and
 * btnEpisode, and unbind clears them once, throwing if called again.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class AnimeHomeAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
  private AnimeHomeAdapter.EpisodeViewHolder target;

  public AnimeHomeAdapter$EpisodeViewHolder_ViewBinding(AnimeHomeAdapter.EpisodeViewHolder target,
      View source) {
    this.target = target;

    // This uses the same ids as the text holder's binding because both holders inflate
    // item_episode.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnEpisode = Utils.findRequiredViewAsType(source, R.id.btnEpisode, "field 'btnEpisode'", CardView.class);
  }

  @Override
  public void unbind() {
    AnimeHomeAdapter.EpisodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnEpisode = null;
  }
}
