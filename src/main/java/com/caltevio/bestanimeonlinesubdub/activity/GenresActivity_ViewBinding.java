/*
 * Binds the genre screen's toolbar, list, progress layout, title and ad frame after the base
 * binding has wired the refresh view. Every view is required, so a layout without one of these ids
 * fails at bind time. No click handlers are added beyond the inherited one, which the inherited
 * unbind releases.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class GenresActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GenresActivity target;

    public GenresActivity_ViewBinding(GenresActivity genresActivity, View view) {
        super(genresActivity, view);
        this.target = genresActivity;
        genresActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        genresActivity.rcvBase = Utils.findRequiredViewAsType(view, R.id.rcvBase, "field 'rcvBase'", RecyclerView.class);
        genresActivity.layoutProgressBar = Utils.findRequiredViewAsType(view, R.id.layoutProgressBar, "field 'layoutProgressBar'", RelativeLayout.class);
        genresActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        genresActivity.frameAds = Utils.findRequiredViewAsType(view, R.id.frameAds, "field 'frameAds'", RelativeLayout.class);
    }
}
