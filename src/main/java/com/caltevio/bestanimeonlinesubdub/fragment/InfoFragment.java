/*
 * Shows a title's image, description and genres once showAnime is called, plus an optional promo
 * image whose address and link come from Config. The view fields are bound in onCreateView, so
 * showAnime needs the view to exist and the fragment to be attached to an activity.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.model.Anime;
import com.caltevio.bestanimeonlinesubdub.model.Config;

public class InfoFragment extends Fragment {
    View rootView;

    ImageView imgAnime;

    TextView tvDes;

    TextView tvGenres;

    ImageView imgAds;

    /**
     * Opens promo_rectangle_url in whatever app handles it. Any failure, such as no app being able
     * to open the address, is caught and printed, so the tap fails quietly.
     */
    void imgAdsClick() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(Config.loadConfig(getContext()).promo_rectangle_url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_info_movie, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The promo image loads only when one is configured. Loading through the application
        // context ties the request to the app's lifetime rather than to this fragment's.
        if (!Config.loadConfig(getContext()).promo_rectangle_img.equals("")) {
            com.bumptech.glide.Glide.with(getContext().getApplicationContext())
                    .load(Config.loadConfig(getContext()).promo_rectangle_img)
                    .into(imgAds);
        }
    }

    public void showAnime(Anime anime) {
        // The placeholder drawable stays visible until Glide finishes loading the title's image.
        com.bumptech.glide.Glide.with(getActivity().getApplicationContext())
                .load(anime.getImg())
                .placeholder(getActivity().getResources().getDrawable(R.drawable.placeholder))
                .into(imgAnime);
        tvDes.setText(anime.getDes());
        tvGenres.setText(anime.getGenres());
    }
}
