/*
 * Logs a successful Volley JSON array search response, hands it to SearchActivity.parseResults,
 * then hides the activity's progress bar, so the bar stays up while parsing.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;

class SearchResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final SearchActivity activity ;
     SearchResponseListener(SearchActivity activity){
         this.activity = activity;
     }
    @Override
    public void onResponse(JSONArray response) {
        Log.d("deb", response.toString());
        activity.parseResults(response);
       activity.progressBar.setVisibility(View.GONE);

    }
}
