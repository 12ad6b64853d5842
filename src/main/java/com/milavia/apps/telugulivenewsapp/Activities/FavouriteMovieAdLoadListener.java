package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class FavouriteMovieAdLoadListener implements View.OnClickListener {
    final FavouriteMovieDetailsActivity activity;

    FavouriteMovieAdLoadListener(FavouriteMovieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Despite the class name, this click shares the movie.
     */
    @Override
    public void onClick(View view) {
        this.activity.shareMovie();
    }
}
