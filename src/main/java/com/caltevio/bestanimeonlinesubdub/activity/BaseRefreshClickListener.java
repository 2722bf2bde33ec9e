/*
 * Forwards debounced clicks on the refresh view to BaseActivity.btnRefreshInternetClick, so
 * several clicks that arrive together trigger only one network recheck.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseRefreshClickListener extends DebouncingOnClickListener {
    final BaseActivity_ViewBinding binding;
    final BaseActivity activity;

    BaseRefreshClickListener(BaseActivity_ViewBinding binding, BaseActivity baseActivity) {
        super();
        this.binding = binding;
        this.activity = baseActivity;
    }

    @Override
    public void doClick(View view) {
        activity.btnRefreshInternetClick();
    }
}
