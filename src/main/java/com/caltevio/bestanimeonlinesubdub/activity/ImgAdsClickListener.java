/*
 * Forwards clicks on MainActivity's ad image to its imgAdsClick method. The debouncing base class
 * drops a click that arrives before the previous click's reset has run on the main thread.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImgAdsClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  ImgAdsClickListener(MainActivity_ViewBinding binding,
      MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.imgAdsClick();
  }
}
