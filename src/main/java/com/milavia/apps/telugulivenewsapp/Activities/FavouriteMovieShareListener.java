/*
 * Passes a click on the share control to the favourite-movie details activity's shareMovie method,
 * which performs the sharing.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class FavouriteMovieShareListener implements View.OnClickListener {
    final FavouriteMovieDetailsActivity activity;

    FavouriteMovieShareListener(FavouriteMovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shareMovie();
    }
}
