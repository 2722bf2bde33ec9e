/*
 * Fetches pages from the static test server with Jsoup, passes them to AnimeParser, and checks the
 * items each kind of page yields and that item URLs come back absolute. Watched marks come from
 * AnimeDatabase, so the show test saves them before it parses. The last test passes a null
 * Document, which stands for a failed load.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltevio.bestanimeonlinesubdub.AppTestBase;
import com.caltevio.bestanimeonlinesubdub.model.Anime;
import com.caltevio.bestanimeonlinesubdub.model.MyVideo;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;

import java.util.List;

/**
 * Each page kind of the site, read as the screens read it.
 */
public class AnimeParserTest extends AppTestBase {

    private static Document page(String path) throws Exception {
        // A real HTTP fetch, so the server must be running; Jsoup takes this URL as the page's
        // base for resolving relative links.
        return Jsoup.connect(server.base() + path).get();
    }

    private static void assertItem(Anime anime, String title, String path) {
        assertEquals(title, anime.getTitle());
        // The expected URL has server.base() prepended, because the parser returns absolute item
        // links.
        assertEquals(server.base() + path, anime.getUrl());
    }

    @Test
    public void homePageListsAndGenres() throws Exception {
        Document home = page("/");
        // Recent releases hold each show's latest episode, so the first item links to an episode,
        // not to a show.
        List<Anime> recent = AnimeParser.parseRecent(home);
        assertEquals(6, recent.size());
        assertItem(recent.get(0), "The Lantern Keepers Episode 3", "/episode/lantern-keepers-3");
        assertEquals(server.base() + "/img/lantern-keepers.png", recent.get(0).getImg());
        // Series lists shows in catalogue order and ongoing lists them in reverse, so these
        // indexes pick different shows.
        assertItem(AnimeParser.parseSeries(home).get(1), "Copper Sky Racers", "/show/copper-sky-racers");
        assertItem(AnimeParser.parseOngoing(home).get(0), "Whisker Detectives", "/show/whisker-detectives");
        // Given the home page, the one-argument parseAnimes reads the genre list: six names,
        // sorted, so Romance is last.
        List<Anime> genres = AnimeParser.parseAnimes(home);
        assertEquals(6, genres.size());
        assertItem(genres.get(5), "Romance", "/genre/romance");
    }

    @Test
    public void listAndSearchPages() throws Exception {
        // The two-argument form, which takes the app Context, reads list pages such as /cartoon.
        List<Anime> cartoons = AnimeParser.parseAnimes(page("/cartoon"), app);
        assertEquals(2, cartoons.size());
        assertItem(cartoons.get(1), "Whisker Detectives", "/show/whisker-detectives");
        // Only one title contains bakery, matched without regard to case.
        List<Anime> found = AnimeParser.parseSearchResults(page("/search?q=bakery"));
        assertEquals(1, found.size());
        assertItem(found.get(0), "Moonlit Bakery Club", "/show/moonlit-bakery-club");
    }

    @Test
    public void showPageMarksWatchedEpisodesOfThatShow() throws Exception {
        String show = server.base() + "/show/moonlit-bakery-club";
        // Saved under this show, so its Episode 2 must come back marked as watched.
        AnimeDatabase.saveWatched(show, server.base() + "/episode/moonlit-bakery-club-2");
        // Same show's Episode 3, but saved under another show URL, so it must stay unmarked: a
        // mark needs the show URL to match as well as the episode.
        AnimeDatabase.saveWatched(server.base() + "/show/other", server.base() + "/episode/moonlit-bakery-club-3");
        Anime anime = AnimeParser.parseDetail(page("/show/moonlit-bakery-club"), show);
        assertEquals("Moonlit Bakery Club", anime.getTitle());
        assertEquals("Comedy, Romance", anime.getGenres());
        assertEquals(server.base() + "/img/moonlit-bakery-club.png", anime.getImg());
        // The four episodes keep page order, so index 1 is Episode 2 and index 2 is Episode 3.
        assertEquals(4, anime.listEpisode.size());
        assertItem(anime.listEpisode.get(1), "Episode 2", "/episode/moonlit-bakery-club-2");
        assertTrue(anime.listEpisode.get(1).isWatch());
        assertFalse(anime.listEpisode.get(0).isWatch());
        assertFalse(anime.listEpisode.get(2).isWatch());
    }

    @Test
    public void episodePageKeepsItsPlayLinkRelative() throws Exception {
        MyVideo video = AnimeParser.parseVideo(page("/episode/iron-tide-academy-1"));
        assertEquals("Iron Tide Academy Episode 1", video.title);
        // linkPlay keeps the href exactly as written, while urlAnime comes back absolute;
        // VideoActivityTest shows the play link being resolved later.
        assertEquals("/play/iron-tide-academy-1", video.linkPlay);
        assertEquals(server.base() + "/show/iron-tide-academy", video.urlAnime);
        // A maintenance episode has an empty player src, which gives an empty linkPlay rather than
        // null.
        assertEquals("", AnimeParser.parseVideo(page("/episode/lantern-keepers-2")).linkPlay);
    }

    @Test
    public void failedLoadGivesEmptyLists() {
        // Each list parser must give an empty list for null rather than throw.
        assertTrue(AnimeParser.parseRecent(null).isEmpty());
        assertTrue(AnimeParser.parseAnimes(null).isEmpty());
        assertTrue(AnimeParser.parseAnimes(null, app).isEmpty());
        assertTrue(AnimeParser.parseSearchResults(null).isEmpty());
    }
}
