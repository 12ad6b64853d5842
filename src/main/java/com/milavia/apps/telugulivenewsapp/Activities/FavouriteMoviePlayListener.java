/*
 * Starts playback of the favourite movie on click. It first checks that the activity holds a video
 * id, then checks that the YouTube API service reports SUCCESS. If both pass, it opens
 * PlayActivity with that id; otherwise a short toast names whichever check failed.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

class FavouriteMoviePlayListener implements View.OnClickListener {
    final FavouriteMovieDetailsActivity activity;

    FavouriteMoviePlayListener(FavouriteMovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a null id counts as missing here; the else branch at the bottom shows the "not
        // available" toast for it.
        if (this.activity.videoId != null) {
            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this.activity.context).equals(YouTubeInitializationResult.SUCCESS)) {
                Intent intent = new Intent(this.activity.context, PlayActivity.class);
                // The id travels under the "video" extra key, the same key
                // MovieDetailsPlayListener uses for PlayActivity.
                intent.putExtra("video", this.activity.videoId);
                // Launched for a result with request code 1, the code the other launches in this
                // package also use.
                this.activity.startActivityForResult(intent, 1);
            } else {
                Toast.makeText(this.activity.context, "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity.context, "! Video not available", Toast.LENGTH_SHORT).show();
        }

    }
}
