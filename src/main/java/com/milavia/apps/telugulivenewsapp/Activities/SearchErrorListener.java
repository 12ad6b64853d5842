/*
 * Handles a failed Volley search request for SearchActivity. It picks a message from the error's
 * class, hides the progress bar, and shows the message in the activity's errorView in Roboto Light
 * with the error colour.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import com.milavia.apps.telugulivenewsapp.R;

class SearchErrorListener implements com.android.volley.Response.ErrorListener {
    final SearchActivity activity ;
    SearchErrorListener(SearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        String errorText = null;
        // A ParseError is reported as a toast instead. errorText stays null, as it does for any
        // error class not listed, so errorView is made visible with no text.
        if (error instanceof com.android.volley.ParseError) {
            Toast.makeText(activity.context, "! No more results to display", Toast.LENGTH_SHORT).show();
        } else if (error instanceof com.android.volley.NetworkError) {
            errorText = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof com.android.volley.ServerError) {
            errorText = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof com.android.volley.AuthFailureError) {
            errorText = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof com.android.volley.TimeoutError) {
            errorText = "Connection TimeOut! Please check your internet connection.";
        }

        // hide progress bar
        activity.progressBar.setVisibility(View.GONE);

          // The font is loaded from assets on every error.
          Typeface typeface = Typeface.createFromAsset(activity.context.getAssets(), "fonts/Roboto-Light.ttf");
            activity.errorView.setTypeface(typeface);
            activity.errorView.setTextColor( android.support.v4.content.ContextCompat.getColor(activity.context, R.color.error_color));
            activity.errorView.setText(errorText);
            

        if (activity.errorView != null) {
            activity.errorView.setVisibility(View.VISIBLE);
        }

    }


}
