package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import b.a.b.q;
import b.a.b.v;

import com.milavia.apps.telugulivenewsapp.R;

class FeedErrorListener implements q.a_2 {
	final TrailerFragment fragment;
	
	FeedErrorListener(TrailerFragment trailerFragment) {
		this.fragment = trailerFragment;
	}
	
	@Override
	public void a(v volleyError) {
		TrailerFragment trailerFragment = fragment;
		Log.d("tag", volleyError.toString());
		trailerFragment.progressBar.setVisibility(View.GONE);
		Typeface typeface = Typeface.createFromAsset(trailerFragment.context.getAssets(), "fonts/Roboto-Light.ttf");
		trailerFragment.errorView.setTypeface(typeface);
		trailerFragment.errorView.setTextColor(a.b.e.a.a_2.a(trailerFragment.context, R.color.error_color));
		trailerFragment.errorView.setText("! Please check your internet connection.");
		if (trailerFragment.errorView != null)
			trailerFragment.errorView.setVisibility(View.VISIBLE);
		if (trailerFragment.swipeRefresh.b()) {
			trailerFragment.swipeRefresh.setRefreshing(false);
		}
	}
}
