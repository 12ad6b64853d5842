/*
 * Forwards a click on any view it is attached to into the favourite-movie details activity's back
 * handling, so it acts like the back key.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class FavouriteMovieBackListener implements View.OnClickListener {
    final FavouriteMovieDetailsActivity activity;

    FavouriteMovieBackListener(FavouriteMovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
