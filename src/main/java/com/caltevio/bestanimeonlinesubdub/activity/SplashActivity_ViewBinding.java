/*
 * Binds the splash screen's progress bar into SplashActivity after the base binding has run;
 * findRequiredViewAsType throws if R.id.progress is absent from the layout.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }
}
