package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.b_2 {
    final TrailerFragment fragment;

    RefreshListener(TrailerFragment trailerFragment) {
        this.fragment = trailerFragment;
    }

    @Override // android.support.v4.widget.SwipeRefreshLayout.b_2
    public void a() {
        this.fragment.refresh();
    }
}
