/*
 * Triggers endless scrolling for a ViralFeedFragment by calling loadNextPage when a scroll reaches
 * the end of the list.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v7.widget.RecyclerView;

class ViralScrollListener extends RecyclerView.OnScrollListener {
    ViralScrollListener(ViralFeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    final ViralFeedFragment fragment;


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Loads only when no request is pending, the end marker has not arrived and the last item
        // is fully visible. The loading flag keeps one scroll from queuing many pages.
        if (!this.fragment.loading && !this.fragment.feedEnded && this.fragment.isLastItemVisible(this.fragment.recyclerView)) {
            this.fragment.loadNextPage();
        }
    }
}
