package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class MovieDetailsAdLoadListener implements View.OnClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsAdLoadListener(MovieDetailsActivity activity) {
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
