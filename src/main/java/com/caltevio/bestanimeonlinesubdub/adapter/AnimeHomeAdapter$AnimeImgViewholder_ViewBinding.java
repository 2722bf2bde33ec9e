/*
 * Connects an AnimeImgViewholder to the item_anime_home row that onCreateViewHolder inflates. The
 * constructor stores the title, image and card views on the holder, and unbind clears them once; a
 * second call throws because target is already null.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class AnimeHomeAdapter$AnimeImgViewholder_ViewBinding implements Unbinder {
  private AnimeHomeAdapter.AnimeImgViewholder target;

  public AnimeHomeAdapter$AnimeImgViewholder_ViewBinding(AnimeHomeAdapter.AnimeImgViewholder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here with the field name, so the holder is
    // never left partly filled.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgAnime = Utils.findRequiredViewAsType(source, R.id.imgAnime, "field 'imgAnime'", ImageView.class);
    target.itemVideo = Utils.findRequiredViewAsType(source, R.id.itemVideo, "field 'itemVideo'", CardView.class);
  }

  @Override
  public void unbind() {
    AnimeHomeAdapter.AnimeImgViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgAnime = null;
    target.itemVideo = null;
  }
}
