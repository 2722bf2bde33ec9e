/*
 * Turns jsoup Documents from the site into Anime and MyVideo objects using CSS selectors. The list
 * parsers share parseItems and differ only in the selector: the recent, series and ongoing
 * sections of the home page, a list or genre page, and search results. parseDetail also reads
 * AnimeDatabase to mark watched episodes, so it touches the favorites file. parseDetail and
 * parseVideo expect a non-null document, while the list parsers return an empty list for null.
 */
package util;

import android.content.Context;
import android.text.TextUtils;

import com.caltevio.bestanimeonlinesubdub.model.Anime;
import com.caltevio.bestanimeonlinesubdub.model.MyVideo;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Reads the website's pages. Links come back absolute, resolved against the page's address, except
 * the play link, which stays as the page gives it. A missing page gives an empty list.
 */
public class AnimeParser {

    /**
     * The items under selector: each an a.item link with an img and a .title.
     */
    private static ArrayList<Anime> parseItems(Document document, String selector) {
        ArrayList<Anime> animes = new ArrayList<>();
        if (document == null)
            return animes;
        for (Element item : document.select(selector)) {
            Anime anime = new Anime();
            // select returns an empty Elements when nothing matches, so a missing title or img
            // gives an empty string rather than an exception.
            anime.setTitle(item.select(".title").text());
            // The abs: prefix makes jsoup resolve the attribute against the document's base uri;
            // it gives an empty string when the attribute cannot be resolved.
            anime.setImg(item.select("img").attr("abs:src"));
            anime.setUrl(item.attr("abs:href"));
            animes.add(anime);
        }
        return animes;
    }

    public static ArrayList<Anime> parseRecent(Document document) {
        return parseItems(document, "#recent a.item");
    }

    public static ArrayList<Anime> parseSeries(Document document) {
        return parseItems(document, "#series a.item");
    }

    public static ArrayList<Anime> parseOngoing(Document document) {
        return parseItems(document, "#ongoing a.item");
    }

    /**
     * The genres that the home page lists: title is the genre's name, url its page.
     */
    public static ArrayList<Anime> parseAnimes(Document document) {
        ArrayList<Anime> genres = new ArrayList<>();
        if (document == null)
            return genres;
        // Genre entries reuse Anime with only a title and a url; img stays unset.
        for (Element link : document.select("#genres a")) {
            Anime genre = new Anime();
            genre.setTitle(link.text());
            genre.setUrl(link.attr("abs:href"));
            genres.add(genre);
        }
        return genres;
    }

    /**
     * The shows of a list or genre page.
     */
    public static ArrayList<Anime> parseAnimes(Document document, Context context) {
        // context is not used; the selector is the same one parseSearchResults uses.
        return parseItems(document, ".list a.item");
    }

    public static ArrayList<Anime> parseSearchResults(Document document) {
        return parseItems(document, ".list a.item");
    }

    /**
     * A show's page. Episodes already watched for showUrl come back with isWatch true.
     */
    public static Anime parseDetail(Document document, String showUrl) {
        Anime anime = new Anime();
        anime.setTitle(document.select("h1.title").text());
        anime.setImg(document.select("img.cover").attr("abs:src"));
        anime.setDes(document.select(".description").text());
        // eachText gives the text of each genre link and skips links without text; links Action
        // and Fantasy join to "Action, Fantasy".
        anime.setGenres(TextUtils.join(", ", document.select(".genres a").eachText()));
        // The watched set is loaded once for the whole episode list, not once per episode.
        HashSet<String> watched = AnimeDatabase.getWatched(showUrl);
        for (Element link : document.select(".episodes a")) {
            Anime episode = new Anime();
            episode.setTitle(link.text());
            episode.setUrl(link.attr("abs:href"));
            // The check uses the absolute url, so an episode counts as watched only if saveWatched
            // was given the url in the same form.
            episode.setWatch(watched.contains(episode.getUrl()));
            anime.listEpisode.add(episode);
        }
        return anime;
    }

    /**
     * An episode's page: its title, the show's url and the play link as written.
     */
    public static MyVideo parseVideo(Document document) {
        MyVideo video = new MyVideo();
        video.title = document.select("h1.title").text();
        // src is read without abs:, so a relative player address stays relative.
        video.linkPlay = document.select("iframe#player").attr("src");
        video.urlAnime = document.select("a.show").attr("abs:href");
        return video;
    }
}
