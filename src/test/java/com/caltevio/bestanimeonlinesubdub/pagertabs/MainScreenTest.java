/*
 * Builds MainActivity with Robolectric and checks the tab strip, the banner and search entry
 * points, and each tab's lists against the static test server. showTab is the common path: it
 * selects a tab, finds that tab's fragment in PagerTabFragment.fragments by the same position, and
 * waits until the list's adapter has items. title then clicks a row, so assertOpens can read the
 * intent that the click started. The last two tests cover timing: a tab that was never selected
 * stays empty, and loads held back across a pause/stop/restart/resume still fill their tabs once
 * they run.
 */
package com.caltevio.bestanimeonlinesubdub.pagertabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.AppTestBase;
import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.activity.DetailActivity;
import com.caltevio.bestanimeonlinesubdub.activity.GenresActivity;
import com.caltevio.bestanimeonlinesubdub.activity.MainActivity;
import com.caltevio.bestanimeonlinesubdub.activity.SearchAnimeActivity;
import com.caltevio.bestanimeonlinesubdub.activity.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen and its tabs, each tab loading its list when it is first shown.
 */
public class MainScreenTest extends AppTestBase {

    /**
     * Every test, directly or through showTab, builds a fresh activity into this field.
     */
    private MainActivity main;

    /**
     * position is the tab index (0 Favorite to 5 Cartoon, as in tabsBannerAndSearch) and is also
     * the index into pager.fragments, so the two orders must agree; listId names the list inside
     * that fragment's view.
     */
    private RecyclerView showTab(int position, int listId) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerTabFragment pager = (PagerTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(position).select();
        RecyclerView list = pager.fragments.get(position).getView().findViewById(listId);
        // Returns only after the first items arrive, so callers can read counts and rows at once.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        View row = row(list, position);
        // Clicked before the title is returned, so the caller's next assertOpens checks the intent
        // started by this click.
        click(row);
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    private void assertOpens(Class<?> type, String url) {
        Intent intent = nextStarted();
        // Checks both the target screen and the url extra that the row passed on.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void tabsBannerAndSearch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab positions used by showTab follow this order: 1 Home, 2 Genres, 3 Dubbed, 4 Subbed, 5
        // Cartoon.
        String[] titles = {"Favorite", "Home", "Genres", "Dubbed", "Subbed", "Cartoon"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        assertEquals("Best Anime Online", ((TextView) main.findViewById(R.id.tvTitle)).getText());

        click(main.findViewById(R.id.imgAds));
        // The banner opens the config's promo_banner_url as intent data rather than as an app
        // screen.
        assertEquals(server.base() + "/promo/banner", nextStarted().getDataString());
        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(SearchAnimeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeTabFillsThreeLists() throws Exception {
        // The Home tab holds three lists in one view; the other two lists are found from the first
        // list's root view once it has loaded.
        RecyclerView recent = showTab(1, R.id.rcvRecentReleases);
        View page = recent.getRootView();
        RecyclerView series = page.findViewById(R.id.rcvSeriesRecently);
        RecyclerView ongoing = page.findViewById(R.id.rcvOngoingPopular);
        assertEquals("The Lantern Keepers Episode 3", title(recent, 0));
        // A recent-release row opens the episode screen, while series and ongoing rows open the
        // show's detail screen.
        assertOpens(VideoActivity.class, server.base() + "/episode/lantern-keepers-3");
        assertEquals("The Lantern Keepers", title(series, 0));
        assertOpens(DetailActivity.class, server.base() + "/show/lantern-keepers");
        assertEquals("Whisker Detectives", title(ongoing, 0));
        assertOpens(DetailActivity.class, server.base() + "/show/whisker-detectives");
    }

    @Test
    public void genresTabOpensGenreThenShow() throws Exception {
        RecyclerView genres = showTab(2, R.id.rcv);
        // Six genres in all, taken from the home page and sorted by name, so Action is at index 0.
        assertEquals(6, genres.getAdapter().getItemCount());
        assertEquals("Action", title(genres, 0));
        Intent intent = nextStarted();
        // The genre name travels as the title extra, which the genre screen must show as its
        // heading.
        assertEquals("Action", intent.getStringExtra("title"));

        // Robolectric does not launch started activities itself, so the genre screen is built from
        // the captured intent.
        GenresActivity genre = Robolectric.buildActivity(GenresActivity.class, intent).setup().get();
        assertEquals("Action", ((TextView) genre.findViewById(R.id.tvTitle)).getText());
        RecyclerView shows = genre.findViewById(R.id.rcvBase);
        waitFor(() -> shows.getAdapter().getItemCount() > 0);
        assertEquals(2, shows.getAdapter().getItemCount());
        assertEquals("Copper Sky Racers", title(shows, 0));
        assertOpens(DetailActivity.class, server.base() + "/show/copper-sky-racers");
    }

    @Test
    public void listTabLoadsWhenShown() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerTabFragment pager = (PagerTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Position 5 is Cartoon, which is never selected in this test.
        RecyclerView notShown = pager.fragments.get(5).getView().findViewById(R.id.rcv);
        // The sleep and an idle pass give any load that had already begun time to finish, so the
        // zero below means no load started, not a slow one.
        Thread.sleep(1000);
        waitFor(() -> true);
        assertEquals(0, notShown.getAdapter().getItemCount());

        // showTab builds another MainActivity; Subbed, at position 4, loads once it is selected.
        RecyclerView subbed = showTab(4, R.id.rcv);
        assertEquals(2, subbed.getAdapter().getItemCount());
        assertEquals("Moonlit Bakery Club", title(subbed, 0));
        assertOpens(DetailActivity.class, server.base() + "/show/moonlit-bakery-club");
    }

    @Test
    public void tabsLeftWhileLoadingFillOnReturn() {
        List<Runnable> held = new ArrayList<>();
        // Queues every AsyncTask instead of running it, so the loads begun by selecting tabs 1 to
        // 3 are still pending through the whole lifecycle round trip.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        PagerTabFragment pager = (PagerTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        for (int position = 1; position <= 3; position++)
            ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(position).select();
        controller.pause().stop().restart().resume();
        // A real executor is restored before the held tasks run, so anything they start runs
        // normally; the idle pass then delivers their results on the main thread.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        held.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        // Each list is filled by the load begun before the round trip: six recent releases on
        // Home, six genres, and two dubbed shows.
        assertEquals(6, ((RecyclerView) pager.fragments.get(1).getView().findViewById(R.id.rcvRecentReleases)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) pager.fragments.get(2).getView().findViewById(R.id.rcv)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) pager.fragments.get(3).getView().findViewById(R.id.rcv)).getAdapter().getItemCount());
    }
}
