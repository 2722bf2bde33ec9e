/*
 * Forwards clicks on SearchAnimeActivity's search button to its btnSearchClick method. The
 * debouncing base class drops a click that arrives before the previous click's reset has run on
 * the main thread.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnSearchClickListener extends DebouncingOnClickListener {
  final SearchAnimeActivity_ViewBinding binding;
  final SearchAnimeActivity activity;

  BtnSearchClickListener(SearchAnimeActivity_ViewBinding binding,
      SearchAnimeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.btnSearchClick();
  }
}
