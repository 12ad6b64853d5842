/*
 * Requests the next page of TollywoodFeedFragment's feed whenever a scroll leaves the last row
 * fully visible. It skips the call while a load is running or once the end of the feed has been
 * reached, and onScrollStateChanged only defers to the base class.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v7.widget.RecyclerView;

class TollywoodFeedScrollListener extends RecyclerView.OnScrollListener {

    final TollywoodFeedFragment fragment;

    TollywoodFeedScrollListener(TollywoodFeedFragment feedFragment)
    {
        this.fragment = feedFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        if (!this.fragment.loading && !this.fragment.feedEnded && this.fragment.isLastItemVisible(this.fragment.recyclerView))
        {
            this.fragment.loadNextPage();
        }

    }
}
