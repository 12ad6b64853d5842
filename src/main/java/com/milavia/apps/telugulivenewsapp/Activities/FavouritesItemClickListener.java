/*
 * Opens details for a tapped favourite. It looks up the item at the tapped position in the
 * activity's favourites list and rejects items without a video id. It then checks that the YouTube
 * API service is available and starts FavouriteMovieDetailsActivity for a result, with the whole
 * item attached.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

class FavouritesItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    final FavouritesActivity activity;

    FavouritesItemClickListener(FavouritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position comes from the recycler touch listener and must index the same list the adapter
        // shows, or get throws.
        NewsItem item = activity.favourites.get(position);
        // Both a null and an empty id count as missing; the early return skips the YouTube service
        // check.
        if (item.getId() == null || item.getId().equals("")) {
            Toast.makeText(this.activity.context, "! Video not available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this.activity.context).equals(YouTubeInitializationResult.SUCCESS)) {
            Intent intent = new Intent(this.activity.context, FavouriteMovieDetailsActivity.class);
            // The whole item is passed under "movie_list", so NewsItem must be a type an Intent
            // extra accepts, such as Serializable or Parcelable.
            intent.putExtra("movie_list", item);
            this.activity.startActivityForResult(intent, 1);
        } else {
            Toast.makeText(this.activity.context, "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();
        }

    }
}
