/*
 * Forwards a pull-to-refresh gesture to ViralFeedFragment.refreshFeed, which cancels pending
 * requests and reloads from page 1.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class ViralRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    ViralRefreshListener(ViralFeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    final ViralFeedFragment fragment;

    @Override
    public void onRefresh() {
        this.fragment.refreshFeed();
    }
}
