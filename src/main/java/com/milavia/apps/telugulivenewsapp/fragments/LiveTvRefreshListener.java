/*
 * Handles pull-to-refresh for LiveTvFragment. With no connection it only stops the spinner and
 * leaves the current list as it is; otherwise refresh clears the list and reloads it.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class LiveTvRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    LiveTvFragment myFragment;

    LiveTvRefreshListener(LiveTvFragment liveTvFragment){
        myFragment = liveTvFragment;
    }
    @Override
    public void onRefresh() {

        if(!myFragment.isNetworkAvailable()){
            myFragment.swipeRefreshLayout.setRefreshing(false);
        }else{

            myFragment.refresh();
        }
    }
}
