/*
 * One pager tab: a title and a badge count, which is zero by default.
 */
package com.caltevio.bestanimeonlinesubdub.pagertabs;

public class PagerTab {
    int badgeCount;
    String title;

    public PagerTab(String title) {
        this.title = title;
    }
}
