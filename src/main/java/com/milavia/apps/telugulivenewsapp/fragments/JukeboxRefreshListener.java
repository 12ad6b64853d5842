/*
 * Forwards a pull-to-refresh gesture from the swipe layout to the JukeboxFragment's refresh
 * method.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class JukeboxRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final JukeboxFragment fragment;

    JukeboxRefreshListener(JukeboxFragment jukeboxFragment) {
        fragment = jukeboxFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
