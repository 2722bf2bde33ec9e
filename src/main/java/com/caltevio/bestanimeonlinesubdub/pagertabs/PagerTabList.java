/*
 * Base for a fixed list of pager tabs, which the subclass fills in initTabs during construction.
 */
package com.caltevio.bestanimeonlinesubdub.pagertabs;

import android.content.Context;

import java.util.ArrayList;

public abstract class PagerTabList {
    ArrayList<PagerTab> tabs = new ArrayList<>();

    public PagerTabList(Context context) {
        // This is called from the constructor, so the subclass's initTabs runs before that
        // subclass's own field initializers and should touch only tabs and the context.
        initTabs(context);
    }

    abstract void initTabs(Context context);
}
