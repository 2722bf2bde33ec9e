/*
 * Binds MainActivity's toolbar and title on top of the base refresh binding. It also wires the ads
 * icon, cast to ImageView, to a click listener built from this binding and the activity. Each
 * lookup is required, so missing ids fail at bind time. The icon view is kept in adsView next to
 * the inherited click view.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MainActivity target;

    private View adsView;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        super(mainActivity, view);
        this.target = mainActivity;

        mainActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);

        mainActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);

        View adsClickView = Utils.findRequiredView(view, R.id.imgAds, "field 'imgAds' and method 'imgAdsClick'");

        mainActivity.imgAds = Utils.castView(adsClickView, R.id.imgAds, "field 'imgAds'",
                ImageView.class);

        this.adsView  = adsClickView;
        adsClickView.setOnClickListener(new ImgAdsClickListener(this, mainActivity));
    }
}
