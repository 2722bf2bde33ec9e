/*
 * Binds InfoFragment's description, genres, image and ad views from an inflated view, and hooks
 * the ad view's click to the fragment. unbind reverses this: it clears the fragment's view fields
 * and removes the click listener, and it may run only once.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class InfoFragment_ViewBinding implements Unbinder {
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type, so the layout must contain all four ids.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvGenres = Utils.findRequiredViewAsType(source, R.id.tvGenres, "field 'tvGenres'", TextView.class);
    target.imgAnime = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgAnime'", ImageView.class);
    View view =
        Utils.findRequiredView(
            source,
            R.id.imgAds,
            "field 'imgAds' and method 'imgAdsClick'");
    target.imgAds = Utils.castView(view, R.id.imgAds, "field 'imgAds'", ImageView.class);
    // The ad view is kept here so that unbind can take the listener off the same view.
    imgAdsView = view;
    view.setOnClickListener(new InfoAdsClickListener(this, target));
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.tvGenres = null;
    target.imgAnime = null;
    target.imgAds = null;

    imgAdsView.setOnClickListener(null);
    imgAdsView = null;
  }

  private InfoFragment target;

  private View imgAdsView;
}
