/*
 * Fills DubFragment's list, empty-state text and progress bar from its inflated layout, and nulls
 * them again on unbind. ButterKnife.bind in DubFragment.onCreateView finds this class by its name.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class DubFragment_ViewBinding implements Unbinder {
    private DubFragment target;

    public DubFragment_ViewBinding(DubFragment dubFragment, View view) {
        this.target = dubFragment;
        // findRequiredViewAsType throws if the id is missing or has another view type, and the
        // quoted text names the field in that error.
        dubFragment.rcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'rcv'", RecyclerView.class);
        dubFragment.tvNoData = Utils.findRequiredViewAsType(view, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        dubFragment.progressLoadData = Utils.findRequiredViewAsType(view, R.id.progressLoadData, "field 'progressLoadData'", ProgressBar.class);
    }

    public void unbind() {
        DubFragment dubFragment = this.target;
        if (dubFragment != null) {
            this.target = null;
            dubFragment.rcv = null;
            dubFragment.tvNoData = null;
            dubFragment.progressLoadData = null;
            return;
        }
        // Only a second unbind reaches this point, because the first one cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
