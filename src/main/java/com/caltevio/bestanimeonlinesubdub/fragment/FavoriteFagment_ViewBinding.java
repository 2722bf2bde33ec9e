/*
 * When ButterKnife.bind runs, assigns FavoriteFagment's list, empty-state text and progress bar
 * from the inflated fragment_dub layout, and nulls them on unbind.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class FavoriteFagment_ViewBinding implements Unbinder {
    private FavoriteFagment target;

    public FavoriteFagment_ViewBinding(FavoriteFagment fagment, View view) {
        this.target = fagment;
        // Each lookup throws if its id is missing or the view has a different type, so the layout
        // must contain all three.
        fagment.rcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'rcv'", RecyclerView.class);
        fagment.tvNoData = Utils.findRequiredViewAsType(view, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        fagment.progressLoadData = Utils.findRequiredViewAsType(view, R.id.progressLoadData, "field 'progressLoadData'", ProgressBar.class);
    }

    /**
     * Works once only: the first call clears target, and a second call reaches the
     * IllegalStateException.
     */
    public void unbind() {
        FavoriteFagment fagment = this.target;
        if (fagment != null) {
            this.target = null;
            fagment.rcv = null;
            fagment.tvNoData = null;
            fagment.progressLoadData = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
