/*
 * Lists the anime of one genre as a text list. After the network check, setupContent reads the
 * title and url extras and sets up the toolbar. It also sets an adapter whose item clicks go to
 * GenresAnimeClickListener. When the url is non-empty it starts a PageLoadTask, and
 * GenresLoadCallback appends the parsed results to the adapter. The running task is cancelled on
 * destroy.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

import java.util.ArrayList;
import java.util.List;

import util.PageLoadTask;

public class GenresActivity extends BaseActivity {

    RecyclerView rcvBase;
    RelativeLayout layoutProgressBar;
    AnimeHomeAdapter adapter;
    String url;
    /**
     * Starts empty, and a missing title extra is also mapped to empty, so the title view never
     * receives null.
     */
    String title = "";
    Toolbar toolbar;
    TextView tvTitle;
    RelativeLayout frameAds;
    PageLoadTask loadTask;
    List<Anime> animes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_genres;
    }

    @Override
    protected void setupContent() {
        this.animes = new ArrayList<>();
        this.title = getIntent().getStringExtra("title");
        if (this.title == null) {
            this.title = "";
        }
        setupToolbarTitle();
        setupRecyclerView();
        this.url = getIntent().getStringExtra("url");
        // With a null or empty url, no request is made and the list stays empty.
        if (this.url != null && !this.url.equals("")) {
            this.loadTask = new PageLoadTask(this, this.url, "", new GenresLoadCallback(this));
            this.loadTask.execute();
        }
    }

    private void setupRecyclerView() {
        this.rcvBase.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new AnimeHomeAdapter(this, AnimeHomeAdapter.TYPE_TEXT, new GenresAnimeClickListener(this));
        this.rcvBase.setAdapter(this.adapter);
    }

    private void setupToolbarTitle() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar's own title is blanked so that only tvTitle shows the genre name.
        getSupportActionBar().setTitle("");
        this.tvTitle.setText(this.title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so any menu event counts as handled, not only home.
        return true;
    }

    /**
     * Cancelled on destroy rather than on stop, since nothing would restart the load when the
     * screen returns: setupContent runs only from create or refresh.
     */
    @Override
    protected void onDestroy() {
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
