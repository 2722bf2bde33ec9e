/*
 * Shows three lists from one page address: two horizontal image rows and one vertical text list,
 * each with its own adapter and its own click listener class. The url comes from the arguments set
 * by newInstance, and the adapters are built in onCreate so they survive a rebuilt view. As in
 * DubFragment, the page is loaded once per instance by whichever of setUserVisibleHint or
 * onCreateView first finds the page visible with a view, and HomeLoadCallback receives the result.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;

import util.PageLoadTask;

public class HomeFragment extends Fragment {
    View rootView;

    RecyclerView rcvRecentReleases;
    RecyclerView rcvSeriesRecently;
    RecyclerView rcvOngoingPopular;

    ProgressBar progressLoadData;


    /**
     * Created once in onCreate and attached in onCreateView, so each new view reuses the same
     * adapters along with their items.
     */
    AnimeHomeAdapter recentAdapter, ongoingAdapter, seriesAdapter;

    String url;

    /**
     * Set on the first loadData call and not cleared in this class, which keeps a re-created view
     * from fetching the page again.
     */
    boolean loaded = false;

    PageLoadTask loadTask;

    private void loadData() {
        loadTask = new PageLoadTask(getContext(), url, "", new HomeLoadCallback(this));
        loadTask.execute();
    }

    public HomeFragment() {
    }

    public static HomeFragment newInstance(String url) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        homeFragment.setArguments(args);
        return homeFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was not built by newInstance or by framework
        // re-creation, and this line then throws.
        url = getArguments().getString("url");


        recentAdapter = new AnimeHomeAdapter(getContext(), AnimeHomeAdapter.TYPE_IMAGE, new HomeVideoClickListener(this));
        seriesAdapter = new AnimeHomeAdapter(getContext(), AnimeHomeAdapter.TYPE_IMAGE, new HomeDetailOpener(this));
        ongoingAdapter = new AnimeHomeAdapter(getContext(), AnimeHomeAdapter.TYPE_TEXT, new HomeDetailClickListener(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_anime, container, false);
        ButterKnife.bind(this, rootView);
        // The first two lists scroll sideways, while the third keeps LinearLayoutManager's default
        // vertical orientation.
        rcvRecentReleases.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcvRecentReleases.setAdapter(recentAdapter);

        rcvSeriesRecently.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcvSeriesRecently.setAdapter(seriesAdapter);

        rcvOngoingPopular.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvOngoingPopular.setAdapter(ongoingAdapter);
        // A page made visible before its view existed loads now.
        if (getUserVisibleHint() && !loaded) {
            loadData();
            loaded = true;
        }


        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancels a load that is still running when the fragment is destroyed.
        if (loadTask != null)
            loadTask.cancel(true);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Load only once, the first time the page becomes visible with its view in place
        if (isVisibleToUser && !loaded && rootView != null) {
            loadData();
            loaded = true;
        }
    }
}
