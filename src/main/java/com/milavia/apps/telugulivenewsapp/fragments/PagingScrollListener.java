/*
 * Drives endless scrolling for TrailerFragment. After each scroll it asks for the next page only
 * when no request is in flight, the end marker has not been seen and the last row is fully
 * visible.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.support.v7.widget.RecyclerView;

class PagingScrollListener extends RecyclerView.OnScrollListener {
	final TrailerFragment fragment;
	
	PagingScrollListener(TrailerFragment trailerFragment) {
		this.fragment = trailerFragment;
	}
	
	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
	}
	
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		if (!fragment.loading && !fragment.feedEnded && fragment.isLastItemVisible(fragment.recyclerView)) {
			fragment.loadNextPage();
		}
	}
}
