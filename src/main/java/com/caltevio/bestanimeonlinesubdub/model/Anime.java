/*
 * Models an anime or one of its episodes: URL, title, image, description, genres, favorite and
 * watched flags, and an update time, plus a public list of nested episodes. It is also a
 * Comparator, so lists of Anime can be sorted by updateTime.
 */
package com.caltevio.bestanimeonlinesubdub.model;

import android.os.Build;

import java.util.ArrayList;
import java.util.Comparator;

public class Anime implements Comparator<Anime> {
    private String des;
    private String genres;
    private String img;
    private boolean isFavorite;
    private boolean isWatch;
    /**
     * This list is public and mutable. It starts empty, so it is never null after construction
     * unless something reassigns it.
     */
    public ArrayList<Anime> listEpisode;
    private String title;
    private String url;
    private long updateTime;

    /**
     * The string fields start empty rather than null; updateTime and isWatch keep Java's defaults
     * of 0 and false.
     */
    public Anime() {
        url = "";
        img = "";
        des = "";
        title = "";
        genres = "";
        isFavorite = false;
        listEpisode = new ArrayList<>();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isWatch() {
        return isWatch;
    }

    public void setWatch(boolean isWatch) {
        this.isWatch = isWatch;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    // Sorts the most recently updated first.
    @Override
    public int compare(Anime o1, Anime o2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The arguments are swapped to give descending order. With o1 at 100 and o2 at 200,
            // Long.compare(200, 100) is positive, so o2 is placed first.
            return Long.compare(o2.updateTime, o1.updateTime);
        }
        // Below KitKat every pair compares equal, so a stable sort such as Collections.sort keeps
        // the input order.
        return 0;
    }
}
