/*
 * Forwards a click into the movie details activity's back handling, so it behaves like the back
 * key.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class MovieDetailsBackListener implements View.OnClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsBackListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
