/*
 * Handles a successful LiveTvFragment feed response. It appends the items through addItems, then
 * hides the progress bar and any error message left by an earlier failure.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.view.View;

import org.json.JSONArray;

class LiveTvResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    LiveTvFragment myFragment;

    @Override
    public void onResponse(JSONArray result) {

        myFragment.addItems(result);
        myFragment.progressBar.setVisibility(View.GONE);

        if(myFragment.errorView != null){
            myFragment.errorView.setVisibility(View.INVISIBLE);
        }
    }

    LiveTvResponseListener(LiveTvFragment liveTvFragment){
        myFragment = liveTvFragment;
    }

}
