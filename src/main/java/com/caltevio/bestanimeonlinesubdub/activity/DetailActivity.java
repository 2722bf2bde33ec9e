/*
 * Shows one anime page as two tabs, info and episodes, once BaseActivity has confirmed the
 * network. setupContent may load an interstitial ad, reads the page url from the intent and builds
 * both fragments and the pager. It then posts a PageLoadTask whose DetailLoadListener receives the
 * result. Favorites are toggled through AnimeDatabase. openVideo marks the episode as watched and
 * starts VideoActivity with the episode url. Any running load is cancelled in onDestroy.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.adapter.FragmentTabAdapter;
import com.caltevio.bestanimeonlinesubdub.fragment.EpisodeFragment;
import com.caltevio.bestanimeonlinesubdub.fragment.InfoFragment;
import com.caltevio.bestanimeonlinesubdub.model.Anime;
import com.caltevio.bestanimeonlinesubdub.model.Config;

import util.AnimeDatabase;
import util.PageLoadTask;
import ov2.InterstitialAds;

public class DetailActivity extends BaseActivity {

    Anime anime;
    public String url;
    ViewPager viewpager;
    TabLayout tabLayout;
    /**
     * Set after the first interstitial is shown, so later episode opens skip the ad.
     */
    boolean adShown;

    InfoFragment infoFragment;
    EpisodeFragment episodeFragment;

    Toolbar toolbar;
    TextView tvTitle;
    AppBarLayout app_bar;
    RelativeLayout layoutProgressBar;
    ImageView imgFavorite;

    InterstitialAds interstitialAd;
    PageLoadTask loadTask;

    void imgFavoriteClick() {
        // While the anime url is empty, the tap does nothing. Otherwise the flag and the database
        // entry are flipped together and the icon is redrawn.
        if (!this.anime.getUrl().equals("")) {
            if (this.anime.isFavorite()) {
                this.anime.setFavorite(false);
                AnimeDatabase.removeFavorite(this.anime);
            } else {
                AnimeDatabase.addFavorite(this.anime);
                this.anime.setFavorite(true);
            }
            this.updateFavoriteIcon();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void setupContent() {
        interstitialAd = new InterstitialAds();
        // The ad is loaded only when the config enables detail ads; openVideo checks the same flag
        // before showing it.
        if (Config.loadConfig(this).show_ads_detail) {
            interstitialAd.load(this, new DetailAdsListener(this));
        }

        Intent intent = getIntent();
        anime = new Anime();
        // May be null if the caller sent no url extra; it is passed unchanged to the page load.
        url = intent.getStringExtra("url");
        infoFragment = new InfoFragment();
        episodeFragment = new EpisodeFragment();

        this.setupViewPager(this.viewpager);
        this.tabLayout.setupWithViewPager(this.viewpager);

        setupToolbar();
        // Posted so the page loads after the first layout, once the pager has attached both tabs.
        this.viewpager.post(new Runnable() {
            @Override
            public void run() {
                loadAnimeDetail(url);
            }
        });
    }

    private void setupToolbar() {
        this.setSupportActionBar(findViewById(R.id.toolbar));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void loadAnimeDetail(String url) {
        // Keeps the task so onDestroy can cancel it; the listener applies the loaded page to this
        // activity.
        this.loadTask = new PageLoadTask(this, this.url, "", new DetailLoadListener(this));
        this.loadTask.execute();
    }

    void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter viewPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(infoFragment, "INFO");
        viewPagerAdapter.addFragment(episodeFragment, "EPISODE");
        viewPager.setAdapter(viewPagerAdapter);
        // With two pages, a limit of 2 keeps both tab fragments alive, so neither is recreated
        // when the user swipes.
        viewPager.setOffscreenPageLimit(2);
    }


    @Override
    protected void onDestroy() {
        if (this.loadTask != null) {
            // Cancels any load still running when the screen is destroyed.
            this.loadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    final void updateFavoriteIcon() {
        // Filled heart when the anime is a favorite, outline otherwise; this runs after every
        // toggle.
        if (anime.isFavorite()) {
            imgFavorite.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
        } else {
            imgFavorite.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_border_white_24dp));
        }
    }

    public void openVideo(Anime anime) {
        anime.setWatch(true);
        // Keyed by both this page's url and the episode url.
        AnimeDatabase.saveWatched(this.url, anime.getUrl());
        // With ads enabled, the first episode opened shows the interstitial, and adShown
        // suppresses it for every later one in this activity instance.
        if (Config.loadConfig(this).show_ads_detail && !adShown) {
            interstitialAd.show(this);
            adShown = true;
        }
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("url",  anime.getUrl());
        startActivity(intent);
    }

}
