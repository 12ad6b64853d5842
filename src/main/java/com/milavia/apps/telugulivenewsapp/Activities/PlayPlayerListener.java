/*
 * Receives the YouTube player's state changes for the play activity: loading, loaded, ad, start,
 * end and error. Every handler is empty, so none of these, errors included, causes any action
 * here.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import com.google.android.youtube.player.YouTubePlayer;

class PlayPlayerListener implements YouTubePlayer.PlayerStateChangeListener {
    final PlayActivity activity;

    PlayPlayerListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void onLoaded(String videoId) {
    }
}
