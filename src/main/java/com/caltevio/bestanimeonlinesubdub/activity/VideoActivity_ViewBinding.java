/*
 * Binds VideoActivity's views into its fields and routes clicks on tvPlayer to a
 * VideoPlayerClickListener; unbind reverses this. Unlike SearchAnimeActivity_ViewBinding and
 * SplashActivity_ViewBinding, it has no base binding, so every view field is set here.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.view.VideoEnabledWebView;

import butterknife.internal.Utils;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View tvPlayerView;

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout; the description string names the
    // field in that error.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", VideoEnabledWebView.class);
    target.nonVideoLayout = Utils.findRequiredViewAsType(source, R.id.nonVideoLayout, "field 'nonVideoLayout'", RelativeLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvPlayer, "field 'tvPlayer' and method 'tvPlayerClick'");
    target.tvPlayer = Utils.castView(view, R.id.tvPlayer, "field 'tvPlayer'", TextView.class);
    tvPlayerView = view;
    view.setOnClickListener(new VideoPlayerClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.bannerview = Utils.findRequiredViewAsType(source, R.id.bannerview, "field 'bannerview'", FrameLayout.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.webview = null;
    target.nonVideoLayout = null;
    target.videoLayout = null;
    target.tvPlayer = null;
    target.tvTitle = null;
    target.bannerview = null;
    target.layoutProgressBar = null;

    // Removes the listener, which holds references to this binding and to the target.
    tvPlayerView.setOnClickListener(null);
    tvPlayerView = null;
  }
}
