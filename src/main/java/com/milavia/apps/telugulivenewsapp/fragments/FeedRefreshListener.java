/*
 * Forwards a swipe-to-refresh gesture to TollywoodFeedFragment's refreshFeed.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final TollywoodFeedFragment fragment;

    FeedRefreshListener(TollywoodFeedFragment feedFragment)
    {
        this.fragment = feedFragment;
    }

    @Override
    public void onRefresh()
    {
        this.fragment.refreshFeed();
    }
}
