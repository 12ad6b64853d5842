/*
 * Shows one video item, passed in the "movie_list" extra: its image, title and description, plus a
 * Facebook native ad. onCreate fixes the order of steps. The application context and the views
 * come first, then the item is read, and only then does bindMovie fill the views and copy the id
 * and title into the fields that shareMovie reads. Clicks on the thumbnail, share, favourite and
 * back controls go to separate listener classes, each built with this activity.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.utils.NewsCache;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * Details screen for a feed video, with share, play and add-to-favourites actions.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    /**
     * Both stay null until bindMovie copies them from the item.
     */
    String videoId, title;
    NewsItem movie;
    ImageView thumbnail;
    Context appContext;
    NewsCache favouritesDatabase;
    NativeAd nativeAd;

    Button shareButton;
    Button favouriteButton;
    ArrayList<NewsItem> movies;
    TextView titleView;
    TextView descTextView;
    TextView descLabelView;

    private void initViews() {
        shareButton = (Button) findViewById(R.id.share_button);
        favouriteButton = (Button) findViewById(R.id.favourite_button);
        thumbnail = (ImageView) findViewById(R.id.video_thumb);
        titleView = (TextView) findViewById(R.id.title_text);
        descTextView = (TextView) findViewById(R.id.desc_text);
        descLabelView = (TextView) findViewById(R.id.desc);
        // Opened on the application context rather than on this activity.
        favouritesDatabase = new NewsCache(getApplicationContext());
    }

    private void bindMovie() {
        videoId = movie.getId();
        title = movie.getName();
        // An empty image address skips Picasso and shows error_bg at once; otherwise defbg shows
        // while loading, and error_bg shows if the load fails.
        if (!movie.getImage().isEmpty()) {
            RequestCreator imageRequest = Picasso.with(appContext).load(movie.getImage());
            imageRequest.error(R.drawable.error_bg);
            imageRequest.placeholder(R.drawable.defbg);
            imageRequest.into(thumbnail);
        } else {
            thumbnail.setImageResource(R.drawable.error_bg);
        }

        // The font is read from the app's assets on each bind and applied to the title,
        // description and label views.
        Typeface typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/fontawesome.ttf");
        titleView.setTypeface(typeface);
        descTextView.setTypeface(typeface);
        descLabelView.setTypeface(typeface);
        titleView.setText(title);

        // Only a null post gets the desc_no_text string; an empty post is shown as it is.
        if (movie.getPost() == null) {
            descTextView.setText(getResources().getString(R.string.desc_no_text));
        } else {
            descTextView.setText(movie.getPost());
        }
    }

    final void shareMovie() {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        // The text is the title, then the watch address ending in the video id, a blank line,
        // share_text and this package's store page. For the title "Movie mov1" and id "mov1", it
        // starts with "Movie mov1" followed directly by the address ending in mov1.
        String shareBody = title + "https://www.youtube.com/watch?v=" + videoId + "\n \n" + getResources().getString(R.string.share_text) + "http://play.google.com/store/apps/details?id=" + getPackageName();
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // Wrapped in a chooser so the user picks the app; the send intent travels as the chooser's
        // EXTRA_INTENT.
        startActivity(Intent.createChooser(i, "Share via"));
    }

    /**
     * The native ad is rendered into ll_ad by MovieDetailsBannerAdListener once it loads.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native_ad_id));
        nativeAd.setAdListener(new MovieDetailsBannerAdListener(MovieDetailsActivity.this));
        nativeAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        // Must be set before bindMovie, which loads the image and the font through it.
        appContext = getApplicationContext();
        initViews();
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        mToolbar.setNavigationOnClickListener(new MovieDetailsBackListener(MovieDetailsActivity.this));
        // Read before bindMovie dereferences it; the extra must hold a serialized NewsItem.
        movie = (NewsItem) getIntent().getSerializableExtra("movie_list");
        favouriteButton.setOnClickListener(new MovieDetailsFavouriteListener(MovieDetailsActivity.this));

        bindMovie();
        thumbnail.setOnClickListener(new MovieDetailsPlayListener(MovieDetailsActivity.this));
        shareButton.setOnClickListener(new MovieDetailsShareListener(MovieDetailsActivity.this));
        loadNativeAd();
    }

    @Override
    protected void onDestroy() {
        // Released with the activity, and only if it was created.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
