/*
 * Each onResume reads the current favorites from AnimeDatabase and replaces the adapter's
 * contents, so every return to this screen shows the stored list as it is at that moment. The
 * adapter is created in onCreate and attached again to each new view in onCreateView. ButterKnife
 * binds the views through FavoriteFagment_ViewBinding.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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

import java.util.ArrayList;

import util.AnimeDatabase;
import util.DeviceUtils;

/**
 * Shows the stored favorites in a grid whose column count comes from DeviceUtils. Tapping an entry
 * opens DetailActivity with its url.
 */
public class FavoriteFagment extends Fragment implements AnimeHomeAdapter.OnItemClickListener {
    View rootView;

    ProgressBar progressLoadData;

    RecyclerView rcv;

    TextView tvNoData;


    AnimeHomeAdapter adapter;

    /**
     * Sets no arguments because this fragment reads none. The implicit no-argument constructor
     * covers framework re-creation.
     */
    public static FavoriteFagment newInstance() {

        return new FavoriteFagment();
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
        adapter = new AnimeHomeAdapter(getContext(), AnimeHomeAdapter.TYPE_FAVORITE, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the fragment_dub layout, which supplies the rcv, tvNoData and progressLoadData
        // ids that the binding class requires.
        rootView = inflater.inflate(R.layout.fragment_dub, container, false);
        ButterKnife.bind(this, rootView);
        int spanCount = DeviceUtils.getSpanCount(getActivity());
        rcv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        rcv.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        progressLoadData.setVisibility(View.VISIBLE);
        // This runs on every resume, not just once. Clearing before adding keeps repeated resumes
        // from stacking duplicate copies of the list.
        ArrayList<Anime> arrFav = AnimeDatabase.getFavorites();
        adapter.clearAnimes();
        adapter.addAnimes(arrFav);
        progressLoadData.setVisibility(View.GONE);

    }
}
