// Stand-in for the YouTube Android Player API's YouTubePlayer (a device service, not served here).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void loadVideo(String videoId);

    interface OnInitializedListener {
        void onInitializationSuccess(YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    /**
     * Holds only NOT_PLAYABLE here, while the real API's ErrorReason has more values, such as
     * NETWORK_ERROR.
     */
    enum ErrorReason {
        NOT_PLAYABLE
    }
}
