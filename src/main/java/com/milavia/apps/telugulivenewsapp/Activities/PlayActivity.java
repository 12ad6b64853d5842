/*
 * Plays one video, whose id comes in the "video" extra, in a YouTube player view initialised with
 * the API key from resources. Initialisation is asynchronous. On success, onInitializationSuccess
 * attaches the two player listeners; on failure, a toast asks for the YouTube app. An interstitial
 * is requested while the player starts, Facebook first with MoPub as the fallback, and onDestroy
 * releases whichever of the two exists.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.milavia.apps.telugulivenewsapp.R;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Plays the "video" extra in the YouTube player.
 */
public class PlayActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    String videoId;
    YouTubePlayerView playerView;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    private MoPubInterstitial mopubInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // Read before initialize, because onInitializationSuccess loads this id.
        videoId = getIntent().getStringExtra("video");
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        playerView.initialize(getResources().getString(R.string.youtube_api_key), this);
        loadInterstitialAd();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStateChangeListener(new PlayPlayerListener(this));
        player.setPlaybackEventListener(new PlayYouTubeListener(this));
        // A restored player already holds its video and position; calling loadVideo again would
        // start the video over from the beginning.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubeInitializationResult result) {
        Toast.makeText(getApplicationContext(), "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();
    }

    /**
     * Facebook interstitial first; PlayInterstitialListener falls back to MoPub.
     */
    private void loadInterstitialAd() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial_ad_id));
        fbInterstitialAd.setAdListener(new PlayInterstitialListener(this));
        fbInterstitialAd.loadAd();
    }

    /**
     * mopubInterstitialAd stays null unless this runs, which is why onDestroy checks it.
     */
    final void loadMopubInterstitial() {
        mopubInterstitialAd = new MoPubInterstitial(this, getResources().getString(R.string.mopub_interstitial_ad_id));
        mopubInterstitialAd.load();
    }

    @Override
    protected void onDestroy() {
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (mopubInterstitialAd != null) {
            mopubInterstitialAd.destroy();
        }
        super.onDestroy();
    }
}
