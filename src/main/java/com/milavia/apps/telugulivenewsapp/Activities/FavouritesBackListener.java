/*
 * Forwards a click into the favourites list activity's back handling, so it behaves like the back
 * key.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class FavouritesBackListener implements View.OnClickListener {
    final FavouritesActivity activity;

    FavouritesBackListener(FavouritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
