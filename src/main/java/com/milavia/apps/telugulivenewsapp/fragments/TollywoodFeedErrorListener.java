/*
 * Handles a failed feed request for TollywoodFeedFragment. It clears loading and rolls page back
 * by one so the failed page is requested again. It then hides the progress bar and shows a
 * connection message in the error color.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.milavia.apps.telugulivenewsapp.R;

class TollywoodFeedErrorListener implements Response.ErrorListener
{
    final TollywoodFeedFragment fragment;

    TollywoodFeedErrorListener(TollywoodFeedFragment feedFragment)
    {
        this.fragment = feedFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        this.fragment.loading = false;
        this.fragment.page--;
        Log.d("tag", error.toString());
        this.fragment.progressBar.setVisibility(View.GONE);
        Typeface typeFace = Typeface.createFromAsset(this.fragment.context.getAssets(), "fonts/Roboto-Light.ttf");
        this.fragment.errorView.setTypeface(typeFace);
        this.fragment.errorView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.fragment.context, R.color.error_color));
        this.fragment.errorView.setText("! Please check your internet connection.");
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.VISIBLE);
        }
        // The spinner is stopped only if it is running, which covers a failure on a request
        // started by pull-to-refresh.
        if (this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
