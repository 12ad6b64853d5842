package com.milavia.apps.telugulivenewsapp.Activities;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * All player state callbacks are no-ops, errors included.
 */
class PlayPlayerListener implements YouTubePlayer.PlayerStateChangeListener {
    final PlayActivity activity;

    PlayPlayerListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
    }

    @Override
    public void onLoaded(String error) {
    }
}
