/*
 * Hosts the main pager. onCreate builds six page fragments from URLs in the stored Config,
 * together with a MainPagerTabs list of six titles. onCreateView then inflates a layout, sets a
 * FragmentStatePagerAdapter over both lists on the ViewPager and links the TabLayout to it. Pages
 * and titles pair by index, so the fragment order here must match the tab order in MainPagerTabs.
 */
package com.caltevio.bestanimeonlinesubdub.pagertabs;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.fragment.DubFragment;
import com.caltevio.bestanimeonlinesubdub.fragment.FavoriteFagment;
import com.caltevio.bestanimeonlinesubdub.fragment.GenresFragment;
import com.caltevio.bestanimeonlinesubdub.fragment.HomeFragment;
import com.caltevio.bestanimeonlinesubdub.model.Config;

import java.util.ArrayList;

public class PagerTabFragment extends Fragment {

    /**
     * Chooses the layout that onCreateView inflates: TOP gives pager_tab_top, and BOTTOM or null
     * gives pager_tab_bottom.
     */
    public enum TabPosition {
        TOP,
        BOTTOM
    }
    PagerTabList pagerTabs;
    TabLayout tabLayout;
    TabPosition tabPosition;
    ViewPager viewPager;
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Serves the fragment and the title at the same index. getCount follows the fragment list, so
     * a non-empty tabs list must be at least as long.
     */
    class PagerTabAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragments;
        ArrayList<PagerTab> tabs;

        public PagerTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<PagerTab> tabs) {
            super(fm);
            this.fragments = fragments;
            this.tabs = tabs;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With no tabs this falls back to the base adapter's title, which is null by default.
            if (this.tabs.isEmpty()) {
                return super.getPageTitle(position);
            }
            return this.tabs.get(position).title;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.fragments.add(FavoriteFagment.newInstance());
        // Each call reads and parses the stored config again; an empty store gives empty URLs.
        this.fragments.add(HomeFragment.newInstance(Config.loadConfig(getContext()).url_home));
        this.fragments.add(GenresFragment.newInstance(Config.loadConfig(getContext()).url_home));
        // One DubFragment type serves the Dubbed, Subbed and Cartoon tabs, which differ only in
        // their listing URL.
        this.fragments.add(DubFragment.newInstance(Config.loadConfig(getContext()).url_dubbed));
        this.fragments.add(DubFragment.newInstance(Config.loadConfig(getContext()).url_subbed));
        this.fragments.add(DubFragment.newInstance(Config.loadConfig(getContext()).url_cartoon));
        this.pagerTabs = new MainPagerTabs(getContext());

        this.tabPosition=PagerTabFragment.TabPosition.TOP;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(this.tabPosition != null && TabPosition.TOP == this.tabPosition ? R.layout.pager_tab_top : R.layout.pager_tab_bottom, null);
        this.viewPager = view.findViewById(R.id.pagers);

        // A tab layout already set for this view is kept and the newly inflated one hidden;
        // onDestroyView clears it, so a rebuilt view links its own.
        if (this.tabLayout == null) {

            this.tabLayout = view.findViewById(R.id.tab_layout);
        } else {
            view.findViewById(R.id.tab_layout).setVisibility(View.GONE);
        }

        // A limit equal to the page count keeps every created page attached instead of tearing
        // down offscreen ones.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new PagerTabAdapter(getChildFragmentManager(), fragments, pagerTabs.tabs));
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from
        // getPageTitle.
        this.tabLayout.setupWithViewPager(this.viewPager);
        if (pagerTabs != null) {
            for (int i = 0; i < this.tabLayout.getTabCount(); i++) {

                // A nonzero badge count replaces that tab's title with the number. The index runs
                // to the tab layout's count, which equals the page count.
                if (pagerTabs.tabs.get(i).badgeCount != 0) {
                    this.tabLayout.getTabAt(i).setText(String.valueOf(this.pagerTabs.tabs.get(i).badgeCount));
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // This is cleared before the base call so that the next onCreateView binds the tab layout
        // of its own fresh view.
        this.tabLayout = null;
        super.onDestroyView();
    }
}
