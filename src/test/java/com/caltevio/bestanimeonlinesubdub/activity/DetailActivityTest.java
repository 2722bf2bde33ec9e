/*
 * Opens DetailActivity on the StubServer's show pages and checks what the user sees. This covers
 * the info tab's title, genres, description and promo, the episode list with its order button and
 * the player prompt, and the favorite heart with its stored state. It also covers the favorites
 * list on MainActivity with its confirm dialog, and the colouring of watched episodes. Screens are
 * opened through start, so their pages have already loaded when the assertions run. The favorites
 * file persists between opens within a test, which is how reopening shows the stored state.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.AppTestBase;
import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.pagertabs.PagerTabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import util.AnimeDatabase;

/**
 * A show's screen: its INFO and EPISODE tabs, the favorite heart and the watched episodes.
 */
public class DetailActivityTest extends AppTestBase {

    private String showUrl;

    /**
     * Also sets showUrl, which the checks against AnimeDatabase use; a non-empty title shows that
     * the page has loaded.
     */
    private DetailActivity open(String slug) throws InterruptedException {
        showUrl = server.base() + "/show/" + slug;
        DetailActivity detail = start(DetailActivity.class, showUrl);
        assertTrue(detail.tvTitle.getText().length() > 0);
        return detail;
    }

    private static RecyclerView episodes(DetailActivity detail) {
        return detail.episodeFragment.getView().findViewById(R.id.rcvEpisode);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static int heart(DetailActivity detail) {
        // Reads which drawable resource the heart was set from, so the test can tell the filled
        // heart from the outline.
        return shadowOf(((ImageView) detail.findViewById(R.id.imgFavorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void infoAndEpisodeTabs() throws Exception {
        DetailActivity detail = open("iron-tide-academy");
        assertEquals("Iron Tide Academy", detail.tvTitle.getText().toString());
        View info = detail.infoFragment.getView();
        // The two genre links as joined by parseDetail.
        assertEquals("Action, Fantasy", ((TextView) info.findViewById(R.id.tvGenres)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tvDes)).getText().length() > 0);
        click(info.findViewById(R.id.imgAds));
        assertEquals(server.base() + "/promo/rect", nextStarted().getDataString());

        RecyclerView list = episodes(detail);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Episode 1", text(row(list, 0)));
        // btnSwap reverses the order, so the last of the three episodes comes first.
        click(detail.episodeFragment.getView().findViewById(R.id.btnSwap));
        assertEquals("Episode 3", text(row(list, 0)));

        View player = detail.episodeFragment.getView().findViewById(R.id.llPlayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        click(player.findViewById(R.id.btnPlayer));
        // A visible llPlayer offers an outside player app, and its button opens that app's store
        // page.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.player", nextStarted().getDataString());
    }

    @Test
    public void favoriteAddedListedAndRemoved() throws Exception {
        DetailActivity detail = open("pocket-comet");
        assertEquals(R.drawable.ic_favorite_border_white_24dp, heart(detail));
        click(detail.imgFavorite);
        assertEquals(R.drawable.ic_favorite_white_24dp, heart(detail));
        assertTrue(AnimeDatabase.isFavorite(showUrl));

        // Opened again, the heart shows the stored state, and one tap removes it.
        detail = open("pocket-comet");
        assertEquals(R.drawable.ic_favorite_white_24dp, heart(detail));
        click(detail.imgFavorite);
        assertEquals(R.drawable.ic_favorite_border_white_24dp, heart(detail));
        assertFalse(AnimeDatabase.isFavorite(showUrl));
        // A third tap adds the show back, so MainActivity's favorites tab has one row to test
        // removal on.
        click(detail.imgFavorite);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerTabFragment pager = (PagerTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The pager's first child fragment is the favorites tab, and its list has the id rcv.
        RecyclerView favorites = pager.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcv);
        assertEquals(1, favorites.getAdapter().getItemCount());
        View row = row(favorites, 0);
        assertEquals("Pocket Comet", text(row));
        click(row.findViewById(R.id.imgFavorite));
        // No keeps the favorite in both the list and the file.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AnimeDatabase.isFavorite(showUrl));
        click(row.findViewById(R.id.imgFavorite));
        assertEquals("Are you sure you want to remove this anime?", shadowOf(latestDialog()).getMessage().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        // Yes removes the row from the adapter and the show from the file.
        assertEquals(0, favorites.getAdapter().getItemCount());
        assertFalse(AnimeDatabase.isFavorite(showUrl));
    }

    @Test
    public void watchedEpisodeOpensVideoAndStaysColoured() throws Exception {
        DetailActivity detail = open("copper-sky-racers");
        // Row 1 is Episode 2; the click opens VideoActivity with that episode's url and records it
        // as watched.
        click(row(episodes(detail), 1));
        Intent intent = nextStarted();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.base() + "/episode/copper-sky-racers-2", intent.getStringExtra("url"));

        detail = open("copper-sky-racers");
        RecyclerView list = episodes(detail);
        // Watched episodes take colorAccent; only row 1 was clicked, so only that row may have it.
        int accent = detail.getResources().getColor(R.color.colorAccent);
        assertEquals(accent, ((TextView) row(list, 1).findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertFalse(accent == ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getCurrentTextColor());
    }
}
