/*
 * Lists the episodes of one title and offers a button that passes the current player link to an
 * external player app whose package comes from Config. setupRecycler creates the adapter during
 * onCreateView, so setEpisodes and swap need the view to be built first.
 * EpisodeFragment_ViewBinding routes the btnSwap and btnPlayer taps to swap and btnPlayer.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;
import com.caltevio.bestanimeonlinesubdub.model.Config;

import java.util.List;

public class EpisodeFragment extends Fragment {
    View rootView;

    RecyclerView rcvEpisode;

    RelativeLayout layoutProgressBar;

    LinearLayout llPlayer;

    AnimeHomeAdapter adapter;
    /**
     * Each setEpisodes call replaces this, and until the first call the player receives this
     * initial value.
     */
    public String playerLink = "";

    public EpisodeFragment() {
    }

    /**
     * Call only after onCreateView, because adapter stays null until setupRecycler runs. The list
     * goes to addAnimes while the link is stored for btnPlayer.
     */
    public void setEpisodes(List<Anime> videoList, String playerLink) {

        adapter.addAnimes(videoList);
        this.playerLink = playerLink;
    }

    void setupRecycler() {
        rcvEpisode.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AnimeHomeAdapter(getContext(), AnimeHomeAdapter.TYPE_EPISODE, new EpisodeAnimeClickListener(this));
        rcvEpisode.setAdapter(adapter);
    }

    void btnPlayer() {
        // getLaunchIntentForPackage returns null when no app with the configured package is
        // installed, and a null result selects the store branch.
        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(Config.loadConfig(getContext()).player);
        // Open the player app if installed, otherwise its store page
        if (launchIntent != null) {
            launchIntent.putExtra("link", playerLink);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Config.loadConfig(getContext()).player)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void swap() {

        adapter.reverseAnimes();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_episode, container, false);
        ButterKnife.bind(this, rootView);
        setupRecycler();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the player row when no player package is configured.
        if (Config.loadConfig(getContext()).player.equals("")) {
            llPlayer.setVisibility(View.GONE);
        } else {
            llPlayer.setVisibility(View.VISIBLE);
        }
    }

}
