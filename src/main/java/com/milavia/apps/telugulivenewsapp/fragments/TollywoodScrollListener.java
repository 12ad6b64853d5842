package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v7.widget.RecyclerView;

class TollywoodScrollListener extends RecyclerView.n {
    final JukeboxFragment fragment;

    TollywoodScrollListener(JukeboxFragment jukeboxFragment) {
        this.fragment = jukeboxFragment;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        super.a(recyclerView, dx, dy);
        if (this.fragment.isLastItemVisible(this.fragment.recyclerView)) {
            this.fragment.loadNext();
        }
    }
}
