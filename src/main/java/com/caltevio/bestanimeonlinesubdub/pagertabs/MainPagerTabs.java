/*
 * Supplies the six main-screen tab titles in the order PagerTabFragment adds its page fragments,
 * so the two lists pair by index.
 */
package com.caltevio.bestanimeonlinesubdub.pagertabs;

import android.content.Context;

import java.io.Serializable;

public class MainPagerTabs extends PagerTabList implements Serializable {
    public MainPagerTabs(Context context) {
        super(context);
    }

    @Override
    void initTabs(Context context) {
        // This runs from the PagerTabList constructor. Reordering these titles needs the same
        // change to the fragment list.
        tabs.add(new PagerTab("Favorite"));
        tabs.add(new PagerTab("Home"));
        tabs.add(new PagerTab("Genres"));
        tabs.add(new PagerTab("Dubbed"));
        tabs.add(new PagerTab("Subbed"));
        tabs.add(new PagerTab("Cartoon"));
    }
}
