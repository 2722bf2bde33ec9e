/*
 * When ButterKnife.bind runs, assigns HomeFragment's three lists and its progress bar from
 * fragment_home_anime. unbind nulls all four so the fragment stops referencing those views.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        // Each lookup throws if its id is missing from the layout or holds a view that is not of
        // the stated type, and the quoted text names the field in that message.
        homeFragment.rcvRecentReleases = Utils.findRequiredViewAsType(view, R.id.rcvRecentReleases, "field 'rcvRecentReleases'", RecyclerView.class);
        homeFragment.rcvSeriesRecently = Utils.findRequiredViewAsType(view, R.id.rcvSeriesRecently, "field 'rcvSeriesRecently'", RecyclerView.class);
        homeFragment.rcvOngoingPopular = Utils.findRequiredViewAsType(view, R.id.rcvOngoingPopular, "field 'rcvOngoingPopular'", RecyclerView.class);
        homeFragment.progressLoadData = Utils.findRequiredViewAsType(view, R.id.progressLoadData, "field 'progressLoadData'", ProgressBar.class);
    }

    public void unbind() {
        HomeFragment homeFragment = this.target;
        if (homeFragment != null) {
            this.target = null;
            homeFragment.rcvRecentReleases = null;
            homeFragment.rcvSeriesRecently = null;
            homeFragment.rcvOngoingPopular = null;
            homeFragment.progressLoadData = null;
            return;
        }
        // Reached only by a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
