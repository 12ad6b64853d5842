package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v7.widget.RecyclerView;

class MoviesScrollListener extends RecyclerView.n {

    MoviesFragment myFragment;

    MoviesScrollListener(MoviesFragment moviesFragment){

        myFragment = moviesFragment;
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
