/*
 * Receives a successful JSON array page for TrailerFragment and hands it to parseItems, which
 * appends rows and clears loading. It then hides the progress bar and any error view left from an
 * earlier failure.
 */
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
		fragment.parseItems(jsonArray);
		Log.d("ta", jsonArray.toString());
		fragment.progressBar.setVisibility(View.GONE);
		if (fragment.errorView != null)
			fragment.errorView.setVisibility(View.INVISIBLE);
	}
}
