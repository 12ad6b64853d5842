/*
 * Handles a failed MoviesFragment page request. It rolls back the paging state, shows a styled
 * connection message, and stops any pull-to-refresh spinner.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.view.View;

import com.milavia.apps.telugulivenewsapp.R;

class MoviesErrorListener implements com.android.volley.Response.ErrorListener {

    MoviesFragment myFragment;

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Clearing loading lets the next scroll to the bottom request the page again.
        myFragment.loading = false;
        // loadNextPage incremented page after queuing the request, so this makes the retry ask for
        // the page that failed. For example, a failed page 3 leaves page at 3 instead of 4.
        myFragment.page--;
        myFragment.progressBar.setVisibility(View.GONE);

        // createFromAsset throws if the font is missing from the app's assets.
        Typeface tf =Typeface.createFromAsset(myFragment.context.getAssets(), "fonts/Roboto-Light.ttf");
        myFragment.errorView.setTypeface(tf);
        myFragment.errorView.setTextColor(android.support.v4.content.ContextCompat.getColor(myFragment.context,R.color.error_color));
        myFragment.errorView.setText("! Please check your internet connection.");

        if(myFragment.errorView != null){
            myFragment.errorView.setVisibility(View.VISIBLE);
        }

        if(myFragment.swipeRefreshLayout.isRefreshing()){
            myFragment.swipeRefreshLayout.setRefreshing(false);
        }

    }


    MoviesErrorListener(MoviesFragment moviesFragment) {

        myFragment = moviesFragment;
    }
}
