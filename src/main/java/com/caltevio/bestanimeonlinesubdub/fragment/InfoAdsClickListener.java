/*
 * InfoFragment_ViewBinding creates this for the ad image. The base class drops repeat clicks that
 * arrive before it re-enables itself, so a rapid double tap calls the handler once.
 */
package com.caltevio.bestanimeonlinesubdub.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the ad image to InfoFragment.imgAdsClick, through DebouncingOnClickListener.
 */
class InfoAdsClickListener extends DebouncingOnClickListener {
    final InfoFragment_ViewBinding binding;
    final InfoFragment infoFragment;

    InfoAdsClickListener(InfoFragment_ViewBinding binding, InfoFragment infoFragment) {
        this.binding = binding;
        this.infoFragment = infoFragment;
    }

    @Override
    public void doClick(View view) {
        this.infoFragment.imgAdsClick();
    }
}
