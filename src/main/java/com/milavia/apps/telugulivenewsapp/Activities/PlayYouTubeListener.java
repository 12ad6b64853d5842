package com.milavia.apps.telugulivenewsapp.Activities;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Every playback callback is a no-op; the listener exists only so one can be registered.
 */
class PlayYouTubeListener implements YouTubePlayer.PlaybackEventListener {
    final PlayActivity activity;

    PlayYouTubeListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
    }

    @Override
    public void onBuffering(boolean b) {
    }

    @Override
    public void c() {
    }

    @Override
    public void onSeekTo(int errorReason) {
    }
}
