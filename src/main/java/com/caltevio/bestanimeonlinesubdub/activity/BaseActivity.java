/*
 * Base for screens that need the network. onCreate inflates the subclass layout, binds the views,
 * keeps the saved state and then checks connectivity. Content is built only when the device is
 * online.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import util.DeviceUtils;

public abstract class BaseActivity extends AppCompatActivity {

    RelativeLayout btnRefreshInternet;

    protected Bundle savedInstanceState;

    void btnRefreshInternetClick() {
        refreshInternetState();
    }

    private void refreshInternetState() {
        if (DeviceUtils.isNetworkAvailable(this)) {
            this.btnRefreshInternet.setVisibility(View.GONE);
            this.setupContent();
        } else {
            this.btnRefreshInternet.setVisibility(View.VISIBLE);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void setupContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getLayoutId());
        ButterKnife.bind(this);
        this.savedInstanceState = savedInstanceState;
        // Must come after ButterKnife.bind, which assigns btnRefreshInternet. Each successful
        // check calls setupContent, and that includes a later tap on the refresh view.
        refreshInternetState();
    }
}
