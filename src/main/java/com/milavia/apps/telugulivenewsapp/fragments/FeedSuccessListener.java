/*
 * Handles a successful Volley response for one feed page: the fragment parses the JSON array into
 * its item list, then the spinner is hidden and any earlier connection error text is hidden again.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.view.View;

import org.json.JSONArray;

class FeedSuccessListener implements com.android.volley.Response.Listener<JSONArray> {
    final NewsFragment fragment;

    FeedSuccessListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        this.fragment.addItems(jsonArray);
        this.fragment.progressBar.setVisibility(View.GONE);
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.INVISIBLE);
        }
    }
}
