/*
 * Passes a click on the share control to the movie details activity's shareMovie method, which
 * performs the sharing.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class MovieDetailsShareListener implements View.OnClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsShareListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shareMovie();
    }
}
