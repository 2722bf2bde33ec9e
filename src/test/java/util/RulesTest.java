/*
 * Checks rules that sit below the screens. Config.loadConfig is tested against the stored JSON and
 * the Session token, and AnimeDatabase keeps its favorites in order of last update. PageLoadTask
 * is checked for the listener calls it makes when a load fails or is cancelled, and
 * AnimeHomeAdapter for its insert notifications. The private static Session.token is changed by
 * reflection and emptied again in finally, because later tests share it.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.caltevio.bestanimeonlinesubdub.AppTestBase;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;
import com.caltevio.bestanimeonlinesubdub.model.Config;

import org.jsoup.nodes.Document;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ov2.Prefs;

/**
 * The config, the demo switch, the favorites' order, the page loader's failure and cancel, and
 * the rows a list reports added.
 */
public class RulesTest extends AppTestBase {

    private static Anime anime(String url) {
        Anime anime = new Anime();
        // Only the URL is set; favorites and adapter rows here are told apart by URL alone.
        anime.setUrl(url);
        return anime;
    }

    @Test
    public void configStoredOrDefault() {
        // Before anything is written here, the stored config already points url_search at the test
        // server.
        assertEquals(server.base() + "/search?q=", Config.loadConfig(app).url_search);
        // An empty stored string yields the built-in defaults: an empty url_home, a
        // numOfShowAdsPlayer of 1 and show_ads_detail false.
        Prefs.putString(app, Prefs.CONFIG_JSON, "");
        Config config = Config.loadConfig(app);
        assertEquals("", config.url_home);
        assertEquals(1, config.numOfShowAdsPlayer);
        assertFalse(config.show_ads_detail);
    }

    @Test
    public void tokenLongerThanTenTurnsDemoOff() throws Exception {
        Prefs.putString(app, Prefs.CONFIG_JSON, "{\"demo\":1}");
        // The field is private and static, so it is set by reflection, with null as the target.
        Field token = Session.class.getDeclaredField("token");
        token.setAccessible(true);
        try {
            assertEquals(1, Config.loadConfig(app).getDemo());
            // This is the boundary: a ten-character token keeps demo at 1, and eleven characters
            // turn it to 0.
            token.set(null, "1234567890");
            assertEquals(1, Config.loadConfig(app).getDemo());
            token.set(null, "12345678901");
            assertEquals(0, Config.loadConfig(app).getDemo());
        } finally {
            // An empty token keeps later tests below the eleven-character cut.
            token.set(null, "");
        }
    }

    @Test
    public void favoritesMostRecentlyUpdatedFirst() throws Exception {
        AnimeDatabase.addFavorite(anime("a"));
        // The sleeps make each save's time differ, so the order is certain; adding a again keeps a
        // single entry but moves it to the front.
        Thread.sleep(5);
        AnimeDatabase.addFavorite(anime("b"));
        Thread.sleep(5);
        AnimeDatabase.addFavorite(anime("a"));
        ArrayList<Anime> favorites = AnimeDatabase.getFavorites();
        assertEquals(2, favorites.size());
        assertEquals("a", favorites.get(0).getUrl());
        assertEquals("b", favorites.get(1).getUrl());
        // Removal goes by URL: a new Anime with the same URL removes the stored entry.
        AnimeDatabase.removeFavorite(anime("a"));
        assertFalse(AnimeDatabase.isFavorite("a"));
        assertTrue(AnimeDatabase.isFavorite("b"));
    }

    @Test
    public void failedLoadDeliversNullAndCancelledLoadNothing() throws Exception {
        List<String> events = new ArrayList<>();
        PageLoadTask.Listener listener = new PageLoadTask.Listener() {
            @Override
            public void onLoadStart() {
                events.add("start");
            }

            @Override
            public void onLoadFinished(Document document) {
                events.add(document == null ? "null" : document.title());
            }
        };
        // /missing has no page on the server, so the load fails, and the listener still gets start
        // and then a null Document.
        new PageLoadTask(app, server.base() + "/missing", "", listener).execute();
        waitFor(() -> events.size() == 2);
        assertEquals(List.of("start", "null"), events);

        events.clear();
        PageLoadTask task = new PageLoadTask(app, server.base(), "", listener);
        task.execute();
        // Cancelled straight after execute; the sleep and idle give a late onLoadFinished time to
        // appear, and the assert requires that it never does.
        task.cancel(true);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start"), events);
    }

    @Test
    public void rowsAddedToAFilledListReportOnlyTheirCount() {
        // TYPE_TEXT and a null third argument are enough here, since only the observer calls are
        // checked.
        AnimeHomeAdapter adapter = new AnimeHomeAdapter(app, AnimeHomeAdapter.TYPE_TEXT, null);
        List<String> inserts = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserts.add(start + "+" + count);
            }
        });
        // Adding two rows to the empty list reports 0+2, and then adding one reports 2+1: only the
        // new range is announced, starting at the old size.
        adapter.addAnimes(List.of(anime("a"), anime("b")));
        adapter.addAnimes(List.of(anime("c")));
        assertEquals(List.of("0+2", "2+1"), inserts);
    }
}
