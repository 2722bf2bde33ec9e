/*
 * Lists entries parsed from one page address, and a tap opens GenresActivity with the entry's
 * title and url. As in DubFragment, the url comes from the arguments set by newInstance and the
 * adapter is built in onCreate. The page is fetched once per instance, by whichever of
 * setUserVisibleHint or onCreateView first finds it visible with a view. GenresLoadCallback
 * handles the load events, and onDestroy cancels a task that has not finished.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.activity.GenresActivity;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

import util.PageLoadTask;

public class GenresFragment extends Fragment implements AnimeHomeAdapter.OnItemClickListener {
    View rootView;

    RecyclerView rcv;

    TextView tvNoData;

    ProgressBar progressLoadData;

    AnimeHomeAdapter adapter;
    String url;
    PageLoadTask loadTask;
    /**
     * Set on the first loadData call and not cleared in this class, so a rebuilt view keeps the
     * adapter's existing entries and starts no second fetch.
     */
    boolean loaded = false;

    /**
     * Framework re-creation goes through this constructor, and the url is restored from the saved
     * arguments.
     */
    public GenresFragment() {
    }

    public static GenresFragment newInstance(String url) {
        GenresFragment genresFragment = new GenresFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        genresFragment.setArguments(args);
        return genresFragment;
    }

    private void loadData() {
        // The callback holds this fragment and reads its adapter and progressLoadData at the
        // moment the load reports back.
        loadTask = new PageLoadTask(getContext(), url, "",new GenresLoadCallback(this));
        loadTask.execute();
    }

    @Override
    public void onItemClick(Anime item) {
        Intent intent = new Intent(getContext(), GenresActivity.class);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("url", item.getUrl());
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment came from newInstance or framework
        // re-creation, and this line would then throw.
        url = getArguments().getString("url");
        adapter = new AnimeHomeAdapter(getContext(), AnimeHomeAdapter.TYPE_TEXT, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dub, container, false);
        ButterKnife.bind(this, rootView);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv.setAdapter(adapter);
        // A page made visible before its view existed loads now.
        if (getUserVisibleHint() && !loaded) {
            loadData();
            loaded = true;
        }
        return rootView;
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
