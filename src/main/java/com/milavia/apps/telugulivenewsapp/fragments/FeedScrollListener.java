package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v7.widget.RecyclerView;

class FeedScrollListener extends RecyclerView.n {

    NewsFragment myFragment;

    FeedScrollListener(NewsFragment newsFragment){

        myFragment = newsFragment;
    }
    @Override
    public void a(RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        super.a(recyclerView, dx, dy);
        if (myFragment.isLastItemVisible(myFragment.recyclerView)) {

            myFragment.loadNextPage();
        }
    }
}
