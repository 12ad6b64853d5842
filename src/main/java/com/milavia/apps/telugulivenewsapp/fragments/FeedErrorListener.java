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
		TrailerFragment trailerFragment = fragment;
		trailerFragment.loading = false;
		trailerFragment.page--;
		Log.d("tag", volleyError.toString());
		trailerFragment.progressBar.setVisibility(View.GONE);
		Typeface typeface = Typeface.createFromAsset(trailerFragment.context.getAssets(), "fonts/Roboto-Light.ttf");
		trailerFragment.errorView.setTypeface(typeface);
		trailerFragment.errorView.setTextColor(android.support.v4.content.ContextCompat.getColor(trailerFragment.context, R.color.error_color));
		trailerFragment.errorView.setText("! Please check your internet connection.");
		if (trailerFragment.errorView != null)
			trailerFragment.errorView.setVisibility(View.VISIBLE);
		if (trailerFragment.swipeRefresh.isRefreshing()) {
			trailerFragment.swipeRefresh.setRefreshing(false);
		}
	}
}
