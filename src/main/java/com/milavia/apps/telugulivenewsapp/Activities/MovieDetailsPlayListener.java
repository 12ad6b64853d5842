/*
 * Starts playback from the movie details screen. When the activity has a video id and the YouTube
 * API service reports SUCCESS, it opens PlayActivity with the id in the "video" extra. A missing
 * id or an unavailable service shows a toast instead.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

class MovieDetailsPlayListener implements View.OnClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsPlayListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.videoId != null) {
            // Any result other than SUCCESS, such as a missing or outdated YouTube app, leads to
            // the install toast.
            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this.activity.appContext).equals(YouTubeInitializationResult.SUCCESS)) {
                Intent intent = new Intent(this.activity.appContext, PlayActivity.class);
                intent.putExtra("video", this.activity.videoId);
                // Launched for a result with request code 1.
                this.activity.startActivityForResult(intent, 1);
            } else {
                Toast.makeText(this.activity.appContext, "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity.appContext, "! Video not available", Toast.LENGTH_SHORT).show();
        }

    }
}
