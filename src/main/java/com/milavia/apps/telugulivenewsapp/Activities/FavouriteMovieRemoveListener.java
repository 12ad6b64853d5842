/*
 * Removes the shown movie from the favourites list persisted under the "favourite" key. It reloads
 * the list, finds the movie by equals, removes that entry, saves the shortened list back and
 * confirms with a toast.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;
import android.widget.Toast;

class FavouriteMovieRemoveListener implements View.OnClickListener {
    final FavouriteMovieDetailsActivity activity;

    FavouriteMovieRemoveListener(FavouriteMovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The store is read twice, once to test for null and once to keep the list; nothing
        // happens when no list has been saved yet.
        if (this.activity.favouriteStore.loadNews("favourite") != null) {
            activity.movieList = this.activity.favouriteStore.loadNews("favourite");
            // indexOf relies on the item's equals; -1 means the movie is not in the list, so the
            // click does nothing and shows no toast.
            int position = activity.movieList.indexOf(this.activity.movie);
            if (position >= 0) {
                // The removed index goes into a static field of the activity, so it is shared by
                // every instance.
                FavouriteMovieDetailsActivity.resultPosition = position;
                activity.movieList.remove(FavouriteMovieDetailsActivity.resultPosition);
                this.activity.favouriteStore.saveNews("favourite", this.activity.movieList);
                Toast.makeText(this.activity.context, "Video removed from favourites", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
