package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v7.widget.RecyclerView;

class ViralScrollListener extends RecyclerView.n {
    ViralScrollListener(ViralFeedFragment schedlFragment) {
        this.fragment = schedlFragment;
    }

    final ViralFeedFragment fragment;


    @Override
    public void a(RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        super.a(recyclerView, dx, dy);
        if (this.fragment.isLastItemVisible(this.fragment.recyclerView)) {
            this.fragment.loadNextPage();
        }
    }
}
