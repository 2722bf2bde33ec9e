/*
 * Holds the app's remote settings, read from JSON kept in preferences: the update notice, player,
 * promo banners, section listing URLs and ad options. loadConfig rebuilds the object from that
 * string on each call, and getDemo ties one field to the session token.
 */
package com.caltevio.bestanimeonlinesubdub.model;

import android.content.Context;

import com.google.gson.Gson;

import ov2.Prefs;
import util.Session;

public class Config {
    public int update;
    public String update_description = "";
    public String update_url = "";
    public String player = "";
    public String promo_banner_img = "";
    public String promo_banner_url = "";
    public String promo_rectangle_img = "";
    public String promo_rectangle_url = "";

    public String url_home = "";
    public String url_movie = "";
    public String url_subbed = "";
    public String url_dubbed = "";
    public String url_ova = "";
    public String url_cartoon = "";
    public String url_search = "";

    public boolean show_ads_detail;
    public boolean show_ads_player;
    private int demo;
    public String unityId="";
    public String unityIdInter="";
    public int numOfShowAdsPlayer=1;

    /**
     * An empty stored string gives the defaults: empty strings, false flags, zero update and 1 for
     * numOfShowAdsPlayer. Otherwise Gson fills fields by exact name, so missing keys keep these
     * initial values.
     */
    public static Config loadConfig(Context context) {
        if (Prefs.getString(context, Prefs.CONFIG_JSON).equals("")) {
            return new Config();
        }
        return (new Gson()).fromJson(Prefs.getString(context, Prefs.CONFIG_JSON), Config.class);
    }

    // A token longer than 10 characters turns the demo mode off.
    public int getDemo() {
        // For example, a 12-character token returns 0 whatever demo holds, while a 10-character
        // token returns demo.
        return Session.getToken().length() > 10 ? 0 : demo;
    }
}
