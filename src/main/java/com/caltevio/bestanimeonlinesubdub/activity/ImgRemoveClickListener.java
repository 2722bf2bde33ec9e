/*
 * Forwards clicks on SearchAnimeActivity's remove icon to its imgRemoveClick method. The
 * debouncing base class drops a click that arrives before the previous click's reset has run on
 * the main thread.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImgRemoveClickListener extends DebouncingOnClickListener {
  final SearchAnimeActivity_ViewBinding binding;
  final SearchAnimeActivity activity;

  ImgRemoveClickListener(SearchAnimeActivity_ViewBinding binding,
      SearchAnimeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.imgRemoveClick();
  }
}
