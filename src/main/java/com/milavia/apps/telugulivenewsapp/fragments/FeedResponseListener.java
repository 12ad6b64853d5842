package com.milavia.apps.telugulivenewsapp.fragments;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;

class FeedResponseListener implements Response.Listener<JSONArray> {
	
	final TrailerFragment fragment;
	
	FeedResponseListener(TrailerFragment trailerFragment) {
		this.fragment = trailerFragment;
	}
	
	@Override
	public void onResponse(JSONArray jsonArray) {
		TrailerFragment trailerFragment = fragment;
		trailerFragment.parseItems(jsonArray);
		Log.d("ta", jsonArray.toString());
		trailerFragment.progressBar.setVisibility(View.GONE);
		if (trailerFragment.errorView != null)
			trailerFragment.errorView.setVisibility(View.INVISIBLE);
	}
}
