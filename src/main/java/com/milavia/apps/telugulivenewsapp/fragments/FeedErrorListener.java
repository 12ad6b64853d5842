/*
 * Handles a failed trailer feed request. It undoes the page advance made when the request was
 * queued and clears loading so scrolling can retry. It then hides the progress bar, shows a
 * connection message in the error view and stops any refresh spinner.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.milavia.apps.telugulivenewsapp.R;

class FeedErrorListener implements Response.ErrorListener {
	final TrailerFragment fragment;
	
	FeedErrorListener(TrailerFragment trailerFragment) {
		this.fragment = trailerFragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError volleyError) {
		fragment.loading = false;
		// loadNextPage increments page right after queuing. For example, a failed request for page
		// 3 leaves page at 4, and this puts it back to 3 so the next attempt asks for 3 again.
		fragment.page--;
		Log.d("tag", volleyError.toString());
		fragment.progressBar.setVisibility(View.GONE);
		Typeface typeface = Typeface.createFromAsset(fragment.context.getAssets(), "fonts/Roboto-Light.ttf");
		fragment.errorView.setTypeface(typeface);
		fragment.errorView.setTextColor(android.support.v4.content.ContextCompat.getColor(fragment.context, R.color.error_color));
		fragment.errorView.setText("! Please check your internet connection.");
		if (fragment.errorView != null)
			fragment.errorView.setVisibility(View.VISIBLE);
		if (fragment.swipeRefresh.isRefreshing()) {
			fragment.swipeRefresh.setRefreshing(false);
		}
	}
}
