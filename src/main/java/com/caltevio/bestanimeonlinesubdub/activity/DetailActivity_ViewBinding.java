/*
 * Extends the base binding, so the refresh view is bound first. It then assigns DetailActivity's
 * app bar, toolbar, title, tabs, pager, progress layout and favorite icon from the root view.
 * Every lookup is required, so a layout missing any of these ids fails at bind time. The favorite
 * icon also gets a debouncing click listener that calls imgFavoriteClick.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class DetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    private DetailActivity target;

    private View favoriteView;

    public DetailActivity_ViewBinding(DetailActivity detailActivity, View view) {
        // Binds the inherited refresh view and its click handler before the detail-specific views.
        super(detailActivity, view);
        this.target = detailActivity;

        detailActivity.app_bar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'app_bar'",
                AppBarLayout.class);

        detailActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);

        detailActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);

        detailActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'",
                TabLayout.class);

        detailActivity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'",
                ViewPager.class);

        detailActivity.layoutProgressBar = Utils.findRequiredViewAsType(view, R.id.layoutProgressBar,
                "field 'layoutProgressBar'", RelativeLayout.class);

        // Found as a plain View first, so the same instance can be cast into the field and also
        // given the click listener.
        View favoriteClickView = Utils.findRequiredView(view, R.id.imgFavorite,
                "field 'imgFavorite' and method 'imgFavoriteClick'");

        detailActivity.imgFavorite = Utils.castView(favoriteClickView, R.id.imgFavorite,
                "field 'imgFavorite'", ImageView.class);

        this.favoriteView  = favoriteClickView;
        favoriteClickView.setOnClickListener(new DetailFavoriteClickListener(this, detailActivity));
    }
}
