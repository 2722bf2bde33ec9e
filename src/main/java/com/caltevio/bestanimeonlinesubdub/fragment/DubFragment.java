/*
 * Shows a vertical list of entries loaded from one page address, and a tap opens DetailActivity
 * with that entry's url. onCreate reads the address from the arguments bundle that newInstance
 * fills, and it builds the adapter there so the adapter outlives any re-creation of the view. The
 * page is fetched at most once per instance. Whichever of setUserVisibleHint or onCreateView first
 * finds the page visible with a view starts PageLoadTask, and the loaded flag stops the other.
 * Load events go to DubLoadCallback.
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
import com.caltevio.bestanimeonlinesubdub.activity.DetailActivity;
import com.caltevio.bestanimeonlinesubdub.adapter.AnimeHomeAdapter;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

import util.PageLoadTask;

public class DubFragment extends Fragment implements AnimeHomeAdapter.OnItemClickListener {
    View rootView;

    RecyclerView rcv;

    TextView tvNoData;

    ProgressBar progressLoadData;

    AnimeHomeAdapter adapter;
    String url;
    PageLoadTask loadTask;
    /**
     * Set right after the first loadData call and not cleared in this class, so a rebuilt view
     * shows the items already in the adapter and fetches nothing.
     */
    boolean loaded = false;

    /**
     * Each call makes a new task and keeps it in loadTask so onDestroy can cancel it.
     */
    private void loadData() {
        loadTask = new PageLoadTask(getContext(), url, "", new DubLoadCallback(this));
        loadTask.execute();
    }

    /**
     * The framework re-creates the fragment through this public no-argument constructor, and the
     * saved arguments bundle gives it back its url.
     */
    public DubFragment() {
    }

    public static DubFragment newInstance(String url) {
        DubFragment dubFragment = new DubFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        dubFragment.setArguments(args);
        return dubFragment;
    }

    @Override
    public void onItemClick(Anime item) {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        intent.putExtra("url", item.getUrl());
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was not built by newInstance or by framework
        // re-creation, and this line then throws NullPointerException.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
