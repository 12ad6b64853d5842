package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class TollywoodRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final JukeboxFragment fragment;

    TollywoodRefreshListener(JukeboxFragment jukeboxFragment) {
        fragment = jukeboxFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
