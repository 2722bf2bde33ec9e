/*
 * Each public method reads the whole file into a Data object and queries or changes it; a change
 * writes the whole object back, so nothing is held in memory between calls. The methods are
 * synchronized on the class, so within one process no two calls interleave their read and write. A
 * missing or unreadable file reads as an empty Data, and a failed write is logged and dropped.
 * Gson converts Data to and from JSON.
 */
package util;

import android.os.Environment;

import com.caltevio.bestanimeonlinesubdub.model.Anime;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Favorites and watched episodes, kept in one JSON file on the device's external storage so they
 * last across screens and restarts.
 */
public class AnimeDatabase {

    private static class Data {
        ArrayList<Anime> favorites = new ArrayList<>();
        // Episode urls watched, by show url.
        HashMap<String, HashSet<String>> watched = new HashMap<>();
    }

    /**
     * The path is rebuilt on every call; only save creates the parent folder.
     */
    private static File file() {
        return new File(Environment.getExternalStorageDirectory(), "BestAnime/anime.json");
    }

    private static Data load() {
        try (Reader reader = new FileReader(file())) {
            Data data = new Gson().fromJson(reader, Data.class);
            // Gson gives null for an empty file, so that case also starts with empty lists.
            return data == null ? new Data() : data;
        } catch (IOException e) {
            return new Data();
        }
    }

    private static void save(Data data) {
        // mkdirs is needed on the first save, when the folder does not exist yet; its result is
        // not checked, and a failure shows up as an IOException from the FileWriter below.
        file().getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file())) {
            new Gson().toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches on url alone, so two Anime objects for the same show count as one. Returns the first
     * match, or null.
     */
    private static Anime find(Data data, String url) {
        for (Anime anime : data.favorites)
            if (anime.getUrl().equals(url))
                return anime;
        return null;
    }

    /**
     * Adds the anime, or replaces the one with its url, stamped with the time of this call.
     */
    public static synchronized void addFavorite(Anime anime) {
        Data data = load();
        // When find gives null, remove(null) removes nothing unless the list holds a null, so the
        // first add needs no separate branch.
        data.favorites.remove(find(data, anime.getUrl()));
        // The stamp is set on the caller's own object before it is stored, so adding a show again
        // gives it the newest time.
        anime.setUpdateTime(System.currentTimeMillis());
        data.favorites.add(anime);
        save(data);
    }

    public static synchronized void removeFavorite(Anime anime) {
        Data data = load();
        data.favorites.remove(find(data, anime.getUrl()));
        save(data);
    }

    public static synchronized boolean isFavorite(String url) {
        return find(load(), url) != null;
    }

    /**
     * Most recently updated first.
     */
    public static synchronized ArrayList<Anime> getFavorites() {
        ArrayList<Anime> favorites = load().favorites;
        // A new Anime instance serves as the Comparator, so Anime itself defines the order.
        Collections.sort(favorites, new Anime());
        return favorites;
    }

    public static synchronized void saveWatched(String showUrl, String episodeUrl) {
        Data data = load();
        // A show's set is created on its first watched episode; if the same episode url is saved
        // again, the set keeps only one copy.
        if (!data.watched.containsKey(showUrl))
            data.watched.put(showUrl, new HashSet<String>());
        data.watched.get(showUrl).add(episodeUrl);
        save(data);
    }

    /**
     * The episode urls watched for the show, empty when none is.
     */
    public static synchronized HashSet<String> getWatched(String showUrl) {
        HashSet<String> episodes = load().watched.get(showUrl);
        // The set returned is the one just loaded, so changing it does not touch the file.
        return episodes == null ? new HashSet<String>() : episodes;
    }
}
