/*
 * Connects an AnimeFavViewHolder to its row layout. The constructor finds four child views by id
 * in the source view and stores them on the holder, and unbind sets those same fields back to
 * null. The stored target links the two calls, so a second unbind finds it null and throws.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class AnimeHomeAdapter$AnimeFavViewHolder_ViewBinding implements Unbinder {
  private AnimeHomeAdapter.AnimeFavViewHolder target;

  public AnimeHomeAdapter$AnimeFavViewHolder_ViewBinding(AnimeHomeAdapter.AnimeFavViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so the row layout must contain all four ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgDrama = Utils.findRequiredViewAsType(source, R.id.imgDrama, "field 'imgDrama'", ImageView.class);
    target.itemVideo = Utils.findRequiredViewAsType(source, R.id.itemVideo, "field 'itemVideo'", CardView.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimeHomeAdapter.AnimeFavViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgDrama = null;
    target.itemVideo = null;
    target.imgFavorite = null;
  }
}
