/*
 * Starts loading the next page of a NewsFragment's feed from scroll events. On each onScrolled
 * callback it calls the fragment's loadNextPage only when no load is in progress, the feed has not
 * ended, and the fragment reports its last item fully visible.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v7.widget.RecyclerView;

class FeedScrollListener extends RecyclerView.OnScrollListener {

    NewsFragment myFragment;

    FeedScrollListener(NewsFragment newsFragment){

        myFragment = newsFragment;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!myFragment.loading && !myFragment.feedEnded && myFragment.isLastItemVisible(myFragment.recyclerView)) {

            myFragment.loadNextPage();
        }
    }
}
