/*
 * Shows one favourited NewsItem taken from the starting intent. onCreate lays out the views, reads
 * the item, binds its thumbnail, title and text, and attaches listener objects for back
 * navigation, removal, playing and sharing. The package-visible static resultPosition carries the
 * outcome to the caller: onBackPressed returns it under "key" with RESULT_OK, and
 * FavouritesActivity removes that row from its list unless the value is -1.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.RequestCreator;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.utils.NewsCache;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;

import java.util.ArrayList;

public class FavouriteMovieDetailsActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Static, so it is shared across instances; each opening resets it to -1, which means nothing
     * was removed and is what onBackPressed returns by default.
     */
    static int resultPosition = -1;
    String videoId, title;
    NewsItem movie;
    ImageView thumbnail;
    Context context;
    NewsCache favouriteStore;

    Button shareButton;
    Button favouriteButton;
    ArrayList<NewsItem> movieList;
    TextView titleView;
    TextView descTextView;
    TextView descLabelView;
    RelativeLayout contentLayout;


    /**
     * Must run after setContentView so these ids resolve. The favourite button is labelled for
     * removal because onCreate gives it FavouriteMovieRemoveListener.
     */
    private void initViews() {
        shareButton = (Button) findViewById(R.id.share_button);


        favouriteButton = (Button) findViewById(R.id.favourite_button);
        favouriteButton.setText("Remove from favourites");
        thumbnail = (ImageView) findViewById(R.id.video_thumb);
        titleView = (TextView) findViewById(R.id.title_text);
        descTextView = (TextView) findViewById(R.id.desc_text);
        descLabelView = (TextView) findViewById(R.id.desc);
        contentLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        favouriteStore = new NewsCache(getApplicationContext());


    }

    /**
     * Requires movie to be set. videoId and title are kept in fields because shareMovie builds its
     * text from them. An empty image string skips Picasso and shows error_bg at once; a non-empty
     * one shows defbg while loading and error_bg if the load fails.
     */
    private void bindMovie(){
        videoId = movie.getId();
        title = movie.getName();
        if(!movie.getImage().isEmpty()) {
            RequestCreator imageRequest = com.squareup.picasso.Picasso.with(context).load(movie.getImage());
            imageRequest.error(R.drawable.error_bg);
            imageRequest.placeholder(R.drawable.defbg);
            imageRequest.into(thumbnail);
        }else{
            thumbnail.setImageResource(R.drawable.error_bg);
        }

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome.ttf");
        titleView.setTypeface(typeface);
        descTextView.setTypeface(typeface);
        descLabelView.setTypeface(typeface);
        titleView.setText(title);

        // Only a null post falls back to the desc_no_text string; an empty post is set as is and
        // leaves the text blank.
        if (movie.getPost()==null) {

            descTextView.setText(getResources().getString(R.string.desc_no_text));
        } else {

            descTextView.setText(movie.getPost());
        }
    }

    /**
     * Opens a chooser for a plain-text ACTION_SEND. The subject is app_name. The body is the
     * title, a YouTube watch link for videoId, a blank line, the share_text string and a Play
     * Store link built from this package name. Depends on bindMovie having run.
     */
    final void shareMovie(){
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        String shareBody = title +"https://www.youtube.com/watch?v="+videoId+"\n \n"+ getResources().getString(R.string.share_text)+"http://play.google.com/store/apps/details?id=" + getPackageName();
        i.putExtra(android.content.Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
        i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(i, "Share via"));
    }
    /**
     * The result is set before super.onBackPressed, which finishes the activity and delivers it;
     * the caller reads "key" to pick a row to drop.
     */
    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("key", resultPosition);
        setResult(RESULT_OK, resultIntent);
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        resultPosition = -1;
        context = getApplicationContext();
        initViews();
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        mToolbar.setNavigationOnClickListener(new FavouriteMovieBackListener(FavouriteMovieDetailsActivity.this));
        Intent detailsIntent = getIntent();
        // The starting intent must carry the Serializable NewsItem under "movie_list", since
        // bindMovie below dereferences movie.
        movie = (NewsItem) detailsIntent.getSerializableExtra("movie_list");
        favouriteButton.setOnClickListener(new FavouriteMovieRemoveListener(FavouriteMovieDetailsActivity.this));


        bindMovie();
        thumbnail.setOnClickListener(new FavouriteMoviePlayListener(FavouriteMovieDetailsActivity.this));
        shareButton.setOnClickListener(new FavouriteMovieShareListener(FavouriteMovieDetailsActivity.this));
       }
}
