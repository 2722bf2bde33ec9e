/*
 * Searches anime by text and shows the results as an image grid. setupContent builds the toolbar,
 * a grid sized by DeviceUtils.getSpanCount and the adapter, and hooks up the keyboard search
 * action. A search starts from the keyboard or the search button and stores the trimmed query. It
 * then clears the old results, hides the keyboard, cancels any earlier task and starts a
 * PageLoadTask against the configured search url. SearchResultsListener handles the response.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Config;

import util.DeviceUtils;
import util.PageLoadTask;

public class SearchAnimeActivity extends BaseActivity {

    public String query = "";
    public EditText edtSearch;
    ImageView imgRemove;
    TextView btnSearch;
    RecyclerView rcvBase;
    Toolbar toolbar;
    RelativeLayout frameAds;
    protected RelativeLayout layoutProgressBar;

    AnimeHomeAdapter adapter;
    PageLoadTask loadTask;

    void btnSearchClick() {
        // Checks the untrimmed text, so input of only spaces passes here. It then becomes an empty
        // query, which still clears the list but starts no load.
        if (!this.edtSearch.getText().toString().equals("")) {
            this.query = this.edtSearch.getText().toString().trim();
            searchAnime(true);
        }
    }

    void edtSearchTextChanged(CharSequence s) {
        // The clear icon and the search button both show only while the field has text.
        if (s.toString().equals("")) {
            imgRemove.setVisibility(View.GONE);
            btnSearch.setVisibility(View.GONE);
        } else {
            imgRemove.setVisibility(View.VISIBLE);
            btnSearch.setVisibility(View.VISIBLE);
        }
    }

    void imgRemoveClick() {
        // Only empties the field; the stored query and the current results are kept.
        this.edtSearch.setText("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_anime;
    }

    @Override
    protected void setupContent() {
        setupToolbar();
        rcvBase.setLayoutManager(new GridLayoutManager(this, DeviceUtils.getSpanCount(this)));
        adapter = new AnimeHomeAdapter(this, AnimeHomeAdapter.TYPE_IMAGE, new SearchItemClickListener(this));
        rcvBase.setAdapter(adapter);
        this.edtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    private void setupToolbar() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    public void searchAnime(boolean z) {
        this.adapter.clearAnimes();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.edtSearch.getWindowToken(), 0);
        // Any earlier task is cancelled before a new one replaces it.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        this.rcvBase.setVisibility(View.VISIBLE);
        // An empty query still clears the list and hides the keyboard, but sends no request.
        if (!this.query.equals("")) {
            this.loadTask = new PageLoadTask(this, Config.loadConfig(this).url_search, this.query, new SearchResultsListener(this));
            this.loadTask.execute();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
