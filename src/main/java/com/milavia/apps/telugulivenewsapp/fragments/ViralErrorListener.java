/*
 * Handles a failed viral-feed request. It clears the fragment's loading flag, moves its page
 * counter back one and logs the error. It also hides the progress bar, shows a styled connection
 * message in the error view and stops any pull-to-refresh spinner.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.milavia.apps.telugulivenewsapp.R;

class ViralErrorListener implements com.android.volley.Response.ErrorListener {
    ViralErrorListener(ViralFeedFragment feedFragment) {
        this.fragment = feedFragment;
    }
    final ViralFeedFragment fragment;
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.fragment.loading = false;
        // loadNextPage advanced page right after queuing this request, so stepping back makes the
        // next load retry the failed page: page 3 fails, page goes from 4 back to 3.
        this.fragment.page--;
        Log.d("tag",error.toString());

        this.fragment.progressBar.setVisibility(View.GONE);
        Typeface font = Typeface.createFromAsset(this.fragment.context.getAssets(), "fonts/Roboto-Light.ttf");
        this.fragment.errorView.setTypeface(font);
        this.fragment.errorView.setTextColor(android.support.v4.content.ContextCompat
                .getColor(this.fragment.context, R.color.error_color));
        this.fragment.errorView.setText("! Please check your internet connection.");
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.VISIBLE);
        }
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }

    }
}
