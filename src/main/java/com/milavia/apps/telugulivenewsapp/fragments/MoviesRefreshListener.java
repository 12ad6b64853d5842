/*
 * Sends every pull-to-refresh on MoviesFragment to refresh without checking connectivity. When
 * offline, MoviesErrorListener later stops the spinner.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MoviesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    MoviesFragment myFragment;

    MoviesRefreshListener(MoviesFragment moviesFragment){
        myFragment = moviesFragment;
    }
    @Override
    public void onRefresh() {

        myFragment.refresh();


    }
}
