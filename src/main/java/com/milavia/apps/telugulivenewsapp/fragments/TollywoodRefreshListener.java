package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class TollywoodRefreshListener implements SwipeRefreshLayout.b_2 {
    final JukeboxFragment fragment;

    TollywoodRefreshListener(JukeboxFragment jukeboxFragment) {
        fragment = jukeboxFragment;
    }

    @Override
    public void a() {
        this.fragment.refresh();
    }
}
