/*
 * Builds the home screen: getLayoutId names the layout, and setupContent sets up the toolbar,
 * shows the app name in tvTitle, loads the promo banner from the stored Config when its image
 * address is not empty, and puts a new PagerTabFragment into the container. The toolbar menu's
 * search item opens SearchAnimeActivity. The banner's tap handler opens the promo url in any app
 * that can view it. Config.loadConfig is called again on each use rather than kept in a field.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.model.Config;
import com.caltevio.bestanimeonlinesubdub.pagertabs.PagerTabFragment;

/**
 * Main screen: the promo banner over the six tabs of PagerTabFragment, with a way into search.
 */
public class MainActivity extends BaseActivity {

    /**
     * The three views are not assigned in this class; setupContent dereferences tvTitle and
     * imgAds, so they must be bound before it runs.
     */
    Toolbar toolbar;
    TextView tvTitle;
    ImageView imgAds;

    /**
     * If no app can handle the promo url, or the url is bad, the error is logged and the tap is
     * otherwise ignored.
     */
    void imgAdsClick() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(Config.loadConfig(this).promo_banner_url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupContent() {
        setSupportActionBar(this.toolbar);
        // The action bar's own title is blanked because the app name goes into tvTitle instead.
        getSupportActionBar().setTitle("");
        this.tvTitle.setText(R.string.app_name);
        // An empty promo_banner_img means no banner: Glide is not called and imgAds keeps what the
        // layout gave it.
        if (!Config.loadConfig(this).promo_banner_img.equals("")) {
            com.bumptech.glide.Glide.with(getApplicationContext())
                    .load(Config.loadConfig(this).promo_banner_img)
                    .into(imgAds);
        }
        // Replaced rather than added, so a later refresh does not stack a second pager.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new PagerTabFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the search item is handled here; any other item goes to the superclass, and its
        // result is returned.
        if (menuItem.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchAnimeActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
