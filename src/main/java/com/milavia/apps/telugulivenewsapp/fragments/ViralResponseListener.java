/*
 * Handles a successful viral-feed response. It passes the JSON array to parseItems, logs the raw
 * response, hides the progress bar and hides the error view if it exists.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;

class ViralResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    ViralResponseListener(ViralFeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    final ViralFeedFragment fragment;

    @Override
    public void onResponse(JSONArray response) {
        // parseItems also clears the loading flag and stops the refresh spinner, so it runs before
        // the views are updated.
        this.fragment.parseItems(response);
        Log.d("ta",response.toString());
        this.fragment.progressBar.setVisibility(View.GONE);
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.INVISIBLE);
        }
    }
}
