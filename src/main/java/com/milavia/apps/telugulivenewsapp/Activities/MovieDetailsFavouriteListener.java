/*
 * Adds the shown movie to favourites. It loads the list saved under the "favourite" key, or starts
 * an empty one, and appends the movie if the list does not already contain it. It then saves the
 * list back and reports the result in a toast.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

class MovieDetailsFavouriteListener implements View.OnClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsFavouriteListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The store is read twice; a null result means nothing has been saved yet, so a new empty
        // list is used.
        if (this.activity.favouritesDatabase.loadNews("favourite") != null) {
            activity.movies = this.activity.favouritesDatabase.loadNews("favourite");
        } else {
            activity.movies = new ArrayList<>();
        }

        // contains uses the item's equals, which decides what counts as a duplicate; a duplicate
        // is neither added nor saved again.
        if (!activity.movies.contains(this.activity.movie)) {
            activity.movies.add(this.activity.movie);
            this.activity.favouritesDatabase.saveNews("favourite", this.activity.movies);
            Toast.makeText(this.activity.appContext, "Added to favourites", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity.appContext, "! Video already exists in favourites", Toast.LENGTH_SHORT).show();
        }

    }
}
