/*
 * Forwards debounced clicks from the view it is attached to to VideoActivity.tvPlayerClick, so
 * clicks delivered together run it only once.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayerClickListener extends DebouncingOnClickListener {
    final VideoActivity_ViewBinding binding;
    final VideoActivity activity;

    VideoPlayerClickListener(VideoActivity_ViewBinding binding, VideoActivity videoActivity) {
        super();
        this.binding = binding;
        this.activity = videoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.tvPlayerClick();
    }
}
