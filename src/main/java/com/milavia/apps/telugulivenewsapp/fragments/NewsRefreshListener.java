/*
 * Handles pull-to-refresh for NewsFragment. Without a connection it only stops the spinner and
 * keeps the list; otherwise it calls the fragment's reload.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    NewsFragment myFragment;

    NewsRefreshListener(NewsFragment newsFragment){
        myFragment = newsFragment;
    }
    @Override
    public void onRefresh() {

        if(!myFragment.isNetworkAvailable()){
            myFragment.swipeRefreshLayout.setRefreshing(false);
        }else{

            myFragment.reload();
        }
    }

}
