package com.caltevio.bestanimeonlinesubdub.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import util.ViewFinder;

/**
 * Fills the three fields by id and expected class; the ids must exist in item_anime_home, the
 * layout inflated for this holder.
 */
public class AnimeHomeAdapter$AnimeImgViewholder_ViewBinding implements Unbinder {
  private AnimeHomeAdapter.AnimeImgViewholder target;

  public AnimeHomeAdapter$AnimeImgViewholder_ViewBinding(AnimeHomeAdapter.AnimeImgViewholder target,
      View source) {
    this.target = target;

    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgAnime = ViewFinder.findViewAsType(source, R.id.imgAnime, "field 'imgAnime'", ImageView.class);
    target.itemVideo = ViewFinder.findViewAsType(source, R.id.itemVideo, "field 'itemVideo'", CardView.class);
  }
}
