/*
 * Connects an AnimeTextViewholder to the item_episode layout. The constructor fills tvTitle and
 * btnEpisode, and unbind clears them once, throwing if called a second time.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class AnimeHomeAdapter$AnimeTextViewholder_ViewBinding implements Unbinder {
  private AnimeHomeAdapter.AnimeTextViewholder target;

  public AnimeHomeAdapter$AnimeTextViewholder_ViewBinding(AnimeHomeAdapter.AnimeTextViewholder target,
      View source) {
    this.target = target;

    // The layout must hold both ids with these view types, or the lookup throws and names the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnEpisode = Utils.findRequiredViewAsType(source, R.id.btnEpisode, "field 'btnEpisode'", CardView.class);
  }

  @Override
  public void unbind() {
    AnimeHomeAdapter.AnimeTextViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnEpisode = null;
  }
}
