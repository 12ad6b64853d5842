/*
 * Passes a pull-to-refresh gesture on to the owning TrailerFragment's refresh method and does
 * nothing else.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TrailerFragment fragment;

    RefreshListener(TrailerFragment trailerFragment) {
        this.fragment = trailerFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
