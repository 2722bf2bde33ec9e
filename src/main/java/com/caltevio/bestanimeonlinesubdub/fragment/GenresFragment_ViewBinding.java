/*
 * When ButterKnife.bind runs in onCreateView, fills GenresFragment's rcv, tvNoData and
 * progressLoadData from the fragment_dub layout, and unbind nulls them again.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class GenresFragment_ViewBinding implements Unbinder {
    private GenresFragment target;

    public GenresFragment_ViewBinding(GenresFragment genresFragment, View view) {
        this.target = genresFragment;
        // A missing id or a wrong view type makes these lookups throw, and the quoted text names
        // the field in the error.
        genresFragment.rcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'rcv'", RecyclerView.class);
        genresFragment.tvNoData = Utils.findRequiredViewAsType(view, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        genresFragment.progressLoadData = Utils.findRequiredViewAsType(view, R.id.progressLoadData, "field 'progressLoadData'", ProgressBar.class);
    }

    /**
     * The first call sets target to null, so any later call throws instead of clearing twice.
     */
    public void unbind() {
        GenresFragment genresFragment = this.target;
        if (genresFragment != null) {
            this.target = null;
            genresFragment.rcv = null;
            genresFragment.tvNoData = null;
            genresFragment.progressLoadData = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
