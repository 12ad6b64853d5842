/*
 * Handles a failed feed page request by rolling back the fragment's paging state and showing a
 * connection message in the error view, styled with the bundled Roboto Light font and the error
 * colour.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.view.View;

import com.milavia.apps.telugulivenewsapp.R;

class NewsErrorListener implements com.android.volley.Response.ErrorListener {
    final NewsFragment fragment;

    NewsErrorListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.fragment.loading = false;
        // loadNextPage already advanced page past the failed request, so stepping it back makes
        // the next load ask for the same page again; for example, a failed request for page 3
        // leaves page at 3 rather than 4.
        this.fragment.page--;
        this.fragment.progressBar.setVisibility(View.GONE);
        Typeface typeface = Typeface.createFromAsset(this.fragment.context.getAssets(), "fonts/Roboto-Light.ttf");
        this.fragment.errorView.setTypeface(typeface);
        this.fragment.errorView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.fragment.context, R.color.error_color));
        this.fragment.errorView.setText("! Please check your internet connection.");
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.VISIBLE);
        }
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
