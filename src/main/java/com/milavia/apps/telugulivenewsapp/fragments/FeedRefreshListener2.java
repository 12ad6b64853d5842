package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FeedRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    NewsFragment myFragment;

    FeedRefreshListener2(NewsFragment newsFragment){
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
