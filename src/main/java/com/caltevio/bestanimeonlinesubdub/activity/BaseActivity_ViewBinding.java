/*
 * Binds BaseActivity: it finds the required refresh view in the given root, assigns it to the
 * activity field, and sends its clicks through a debouncing listener. unbind detaches that
 * listener and drops both references.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    private View clickView;

    public BaseActivity_ViewBinding(BaseActivity baseActivity, View view) {
        this.target = baseActivity;

        // Fails if the layout has no view with this id; the description text appears only in that
        // error.
        View refreshView = Utils.findRequiredView(view, R.id.btnRefreshInternet,
                "field 'btnRefreshInternet' and method 'btnRefreshInternetClick'");

        baseActivity.btnRefreshInternet = Utils.castView(refreshView, R.id.btnRefreshInternet,
                "field 'btnRefreshInternet'", RelativeLayout.class);

        this.clickView  = refreshView;
        refreshView.setOnClickListener(new BaseRefreshClickListener(this, baseActivity));
    }

    @Override
    public void unbind() {
        target = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
