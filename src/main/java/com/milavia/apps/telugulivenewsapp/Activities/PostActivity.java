/*
 * Shows a text post built from the "name", "image" and "post" extras, and starts two ad chains.
 * The banner tries Facebook first and falls back to MoPub through PostFanAdListener. The
 * interstitial works the same way through PostInterstitialListener. On back press, the
 * interstitialShown flag decides whether the Facebook interstitial is shown, and onDestroy
 * releases each of the four ad objects that was created.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.milavia.apps.telugulivenewsapp.R;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Shows a text post: its name, text and image.
 */
public class PostActivity extends AppCompatActivity {
    /**
     * Starts false and is only read in this class, in onBackPressed.
     */
    boolean interstitialShown = false;
    Toolbar toolbar;
    ImageView postImage;
    TextView titleView;
    TextView postView;
    private AdView fbBannerAd;
    private MoPubView adView;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    private MoPubInterstitial mopubInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new PostBackListener(PostActivity.this));

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String image = intent.getStringExtra("image");
        // The name serves as both the action bar title and the heading text.
        setTitle(name);
        postImage = (ImageView) findViewById(R.id.post_image);
        titleView = (TextView) findViewById(R.id.post_title);
        postView = (TextView) findViewById(R.id.post_text);
        titleView.setText(name);
        // Shown as given; a missing extra leaves the view empty.
        postView.setText(intent.getStringExtra("post"));
        // The image extra must be present. An empty string shows error_bg without loading;
        // otherwise defbg shows until the image arrives, or error_bg if the load fails.
        if (!image.isEmpty()) {
            RequestCreator imageRequest = Picasso.with(getApplicationContext()).load(image);
            imageRequest.error(R.drawable.error_bg);
            imageRequest.placeholder(R.drawable.defbg);
            imageRequest.into(postImage);
        } else {
            postImage.setImageResource(R.drawable.error_bg);
        }

        // Both ad requests start only after the content is set, and each can fall back on its own.
        loadBannerAd();
        loadInterstitialAd();
    }

    /**
     * Facebook banner first; PostFanAdListener falls back to the MoPub banner.
     */
    private void loadBannerAd() {
        this.fbBannerAd = new AdView(this, this.getResources().getString(R.string.fb_banner_ad_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.banner_container);
        adContainer.addView(this.fbBannerAd);
        this.fbBannerAd.setAdListener(new PostFanAdListener(this));
        this.fbBannerAd.loadAd();
    }

    /**
     * Fallback banner in the layout's MoPub view; adView stays null unless this runs.
     */
    final void loadMopubBanner() {
        this.adView = (MoPubView) this.findViewById(R.id.adview);
        this.adView.setAdUnitId(this.getResources().getString(R.string.mopub_banner_ad_id));
        this.adView.loadAd();
    }

    /**
     * Facebook interstitial first; PostInterstitialListener falls back to MoPub.
     */
    private void loadInterstitialAd() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, this.getResources().getString(R.string.fb_interstitial_ad_id));
        fbInterstitialAd.setAdListener(new PostInterstitialListener(this));
        fbInterstitialAd.loadAd();
    }

    /**
     * Only loads here; no code in this class shows the MoPub interstitial.
     */
    final void loadMopubInterstitial() {
        mopubInterstitialAd = new MoPubInterstitial(this, this.getResources().getString(R.string.mopub_interstitial_ad_id));
        mopubInterstitialAd.load();
    }

    /**
     * A loaded Facebook interstitial shows when the post is left.
     */
    @Override
    public void onBackPressed() {
        if (interstitialShown) {
            fbInterstitialAd.show();
        }
        // Runs whether or not the ad was shown, so back always leaves the post.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Each ad is released only if it was created.
        if (this.fbBannerAd != null) {
            this.fbBannerAd.destroy();
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        if (this.fbInterstitialAd != null) {
            this.fbInterstitialAd.destroy();
        }
        if (this.mopubInterstitialAd != null) {
            this.mopubInterstitialAd.destroy();
        }
        super.onDestroy();
    }
}
