/*
 * A plain holder for a video's play link and title, together with an anime URL.
 */
package com.caltevio.bestanimeonlinesubdub.model;

public class MyVideo {
    public String linkPlay;
    public String title;
    public String urlAnime;
}
