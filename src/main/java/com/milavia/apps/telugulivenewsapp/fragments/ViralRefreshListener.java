package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class ViralRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    ViralRefreshListener(ViralFeedFragment schedlFragment) {
        this.fragment = schedlFragment;
    }

    final ViralFeedFragment fragment;

    @Override
    public void onRefresh() {
        this.fragment.refreshFeed();
    }
}
