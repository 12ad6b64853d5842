/*
 * Passes a successfully fetched JSON array to TollywoodFeedFragment's parseItems, logs the raw
 * response and hides the progress bar. It also hides the error view left from any earlier failure;
 * INVISIBLE, unlike GONE, keeps the view's layout space.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;

class TollywoodFeedResponseListener implements Response.Listener<JSONArray> {

    final TollywoodFeedFragment fragment;

    TollywoodFeedResponseListener(TollywoodFeedFragment feedFragment)
    {
        this.fragment = feedFragment;
    }

    @Override
    public void onResponse(JSONArray jsonItemsArray)
    {
        this.fragment.parseItems(jsonItemsArray);
        Log.d("ta", jsonItemsArray.toString());
        this.fragment.progressBar.setVisibility(View.GONE);
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.INVISIBLE);
        }
    }
}
