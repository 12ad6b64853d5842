/*
 * Receives the YouTube player's playback events for the play activity: play, pause, stop,
 * buffering and seek. All handlers are empty, so these events cause no action.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import com.google.android.youtube.player.YouTubePlayer;

class PlayYouTubeListener implements YouTubePlayer.PlaybackEventListener {
    final PlayActivity activity;

    PlayYouTubeListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }
}
