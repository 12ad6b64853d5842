/*
 * Handles a successful MoviesFragment page response. It appends the page through addItems, which
 * also clears loading, then hides the progress bar and any earlier error message.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.view.View;

import org.json.JSONArray;

class MoviesResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    MoviesFragment myFragment;

    @Override
    public void onResponse(JSONArray result) {

        myFragment.addItems(result);
        myFragment.progressBar.setVisibility(View.GONE);

        if(myFragment.errorView != null){
            myFragment.errorView.setVisibility(View.INVISIBLE);
        }
    }


    MoviesResponseListener(MoviesFragment moviesFragment){
        myFragment = moviesFragment;
    }

}
