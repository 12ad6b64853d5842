/*
 * Handles a successful feed response for a JukeboxFragment. It passes the JSON array to the
 * fragment's addItems, then hides the progress bar and, if an error view exists, hides any earlier
 * error message.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.view.View;

import org.json.JSONArray;

class JukeboxResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final JukeboxFragment fragment;

    JukeboxResponseListener(JukeboxFragment jukeboxFragment) {
        this.fragment = jukeboxFragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.fragment.addItems(response);
        this.fragment.progressBar.setVisibility(View.GONE);
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.INVISIBLE);
        }
    }
}
