/*
 * Shows a list of Anime in a RecyclerView, using one of five row styles chosen once in the
 * constructor. Callers change the list through addAnimes, clearAnimes and reverseAnimes, and each
 * of these sends the matching change notice. onCreateViewHolder inflates the layout and builds the
 * holder class for that style. onBindViewHolder casts to the same class, sets the title, image or
 * color, and attaches a click listener for the row. The listener classes read the package-private
 * animes, listener and context fields and report the chosen Anime through OnItemClickListener.
 */
package com.caltevio.bestanimeonlinesubdub.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caltevio.bestanimeonlinesubdub.R;
import com.caltevio.bestanimeonlinesubdub.model.Anime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimeHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Row order follows list order, and the click listeners index this list by adapter position,
     * so every change to it needs a matching notify call to keep positions in step with rows.
     */
    List<Anime> animes;
    /**
     * Every click listener bound here passes the tapped row's Anime to this, except
     * FavoriteClickListener, which opens a dialog instead.
     */
    OnItemClickListener listener;


    // Every row uses the view type passed to the constructor.
    int viewType;
    /**
     * These codes are both the item view type and the value that onCreateViewHolder and
     * onBindViewHolder branch on.
     */
    public static int TYPE_TEXT = 0;
    public static int TYPE_IMAGE = 1;
    public static int TYPE_FAVORITE = 2;
    public static int TYPE_EPISODE = 3;
    public static int TYPE_GENRES = 4;

    /**
     * The list starts empty, so getItemCount returns 0 until addAnimes runs.
     */
    public AnimeHomeAdapter(Context context, int viewType,OnItemClickListener listener) {
        this.context = context;
        animes = new ArrayList<>();
        this.listener=listener;
        this.viewType=viewType;
    }

    /**
     * The list is reversed in place and every row is redrawn, since any position may now hold a
     * different item.
     */
    public void reverseAnimes(){
        Collections.reverse(animes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return animes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same value, so RecyclerView keeps holders of only one class,
        // and the casts in onBindViewHolder hold.
        return viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderCommon, int position) {
        Anime anime = animes.get(position);
        // Each branch must cast to the holder class built by the matching branch of
        // onCreateViewHolder; a mismatch throws ClassCastException.
        if(getItemViewType(position)==TYPE_IMAGE){
            AnimeImgViewholder holder= (AnimeImgViewholder) holderCommon;
            holder.tvTitle.setText(anime.getTitle());
            // Glide gets the application context and shows the placeholder drawable until the
            // image at getImg loads into the row.
            com.bumptech.glide.Glide.with(context.getApplicationContext())
                    .load(anime.getImg())
                    .placeholder(context.getResources().getDrawable(R.drawable.placeholder))
                    .into(holder.imgAnime);
            // A new listener is attached on every bind. It keeps the holder and reads the adapter
            // position at click time, so the row still reports the right Anime after inserts or
            // removals.
            holder.itemVideo.setOnClickListener(new AnimeItemClickListener(this, holderCommon));


        }else if(getItemViewType(position)==TYPE_TEXT){
            AnimeTextViewholder holder= (AnimeTextViewholder) holderCommon;
            holder.tvTitle.setText(anime.getTitle());
            holder.btnEpisode.setOnClickListener(new TextEpisodeClickListener(this, holderCommon));

        }else if(getItemViewType(position)==TYPE_FAVORITE){
            AnimeFavViewHolder holder= (AnimeFavViewHolder) holderCommon;
            holder.tvTitle.setText(anime.getTitle());
            com.bumptech.glide.Glide.with(context.getApplicationContext())
                    .load(anime.getImg())
                    .placeholder(context.getResources().getDrawable(R.drawable.placeholder))
                    .into(holder.imgDrama);
            holder.itemVideo.setOnClickListener(new ImageItemClickListener(this, holderCommon));

            // The favorite icon has its own listener, which asks for confirmation before the row
            // is removed.
            holder.imgFavorite.setOnClickListener(new FavoriteClickListener(this, holderCommon));
        }
        else if(getItemViewType(position)==TYPE_GENRES){
            GenresViewHolder holder= (GenresViewHolder) holderCommon;
            holder.tvTitle.setText(anime.getTitle());
            // Genre titles are set white on every bind.
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));

            holder.btnEpisode.setOnClickListener(new GenresClickListener(this, holderCommon));
        }else {
            EpisodeViewHolder holder= (EpisodeViewHolder) holderCommon;
            holder.tvTitle.setText(anime.getTitle());

            // Both colors are set on every bind because holders are reused; setting only the
            // accent color would leave it on an unwatched row that recycles a watched row's
            // holder.
            if(anime.isWatch())
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
            else
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));


            // This listener also gets the typed holder so that it can recolor the title on tap.
            holder.btnEpisode.setOnClickListener(new EpisodeClickListener(this, holder, holderCommon));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated against parent with attachToRoot false, so it takes its layout
        // params from the RecyclerView while the RecyclerView adds the view itself.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(viewType==TYPE_IMAGE) {
            View contactView = inflater.inflate(R.layout.item_anime_home, parent, false);
            return  new AnimeImgViewholder(contactView);
        } else  if(viewType==TYPE_TEXT) {
            // Text and episode rows share item_episode, so both holder classes find tvTitle and
            // btnEpisode in it.
            View contactView = inflater.inflate(R.layout.item_episode, parent, false);
            return  new AnimeTextViewholder(contactView);
        } else  if(viewType==TYPE_FAVORITE) {
            View contactView = inflater.inflate(R.layout.item_drama_favorite, parent, false);
            return  new AnimeFavViewHolder(contactView);
        }else  if(viewType==TYPE_GENRES) {
            View contactView = inflater.inflate(R.layout.item_genres, parent, false);
            return  new GenresViewHolder(contactView);
        }
        else {
            // Any viewType not matched above, including TYPE_EPISODE, ends up here, which matches
            // the final else of onBindViewHolder.
            View contactView = inflater.inflate(R.layout.item_episode, parent, false);
            return  new EpisodeViewHolder(contactView);

        }

    }

    /**
     * The size is read before clearing so notifyItemRangeRemoved gets the old count; on an empty list that count is
     * zero.
     */
    public void clearAnimes(){
        int size=animes.size();
        animes.clear();
        notifyItemRangeRemoved(0,size);

    }

    /**
     * Appends in order, then passes the old size and the added count to notifyItemRangeInserted, e.g. 10 rows plus
     * 5 gives 10 and 5. A null list throws at the loop.
     */
    public void addAnimes(List<Anime> animeslist) {
        int size=animes.size();
        for(Anime anime:animeslist)
            animes.add(anime);


        notifyItemRangeInserted(size,animes.size()-size);
    }



    /**
     * ButterKnife.bind fills these fields in the constructor through the matching _ViewBinding
     * class, and it can only set fields that are not private.
     */
    class AnimeImgViewholder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        ImageView imgAnime;


        CardView itemVideo;
        public AnimeImgViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }

    }

    class AnimeTextViewholder extends RecyclerView.ViewHolder {

        TextView tvTitle;


        CardView btnEpisode;
        public AnimeTextViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }

    }

    class AnimeFavViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        ImageView imgFavorite;

        ImageView imgDrama;

        CardView itemVideo;



        public AnimeFavViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    class GenresViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        CardView btnEpisode;

        public GenresViewHolder(View viewEpisode) {
            super(viewEpisode);
            ButterKnife.bind(this, viewEpisode);

        }

    }

    /**
     * This holder uses the same layout and views as AnimeTextViewholder; onBindViewHolder tells
     * the two apart only by viewType.
     */
    class EpisodeViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        CardView btnEpisode;

        public EpisodeViewHolder(View viewEpisode) {
            super(viewEpisode);
            ButterKnife.bind(this, viewEpisode);

        }

    }


    /**
     * This is called from view click handlers, so it runs on the main thread, with the Anime of
     * the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(Anime anime);
    }


}
