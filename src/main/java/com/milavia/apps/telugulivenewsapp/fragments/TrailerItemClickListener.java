/*
 * Opens the tapped item of a TrailerFragment list according to its type, compared ignoring case.
 * "video" opens a details screen when the YouTube API service is available, and "post" opens a
 * post screen with the name, text and image. "web" opens the link in an in-app web view, and "app"
 * asks the fragment to open the link in the Play Store. Each type check is separate, so an unknown
 * type does nothing.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.milavia.apps.telugulivenewsapp.Activities.MovieDetailsActivity;
import com.milavia.apps.telugulivenewsapp.Activities.PostActivity;
import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;

class TrailerItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    final TrailerFragment fragment;

    TrailerItemClickListener(TrailerFragment trailerFragment) {
        this.fragment = trailerFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from getChildAdapterPosition in RecyclerTouchListener and indexes
        // newsItems, so that list must match the adapter's contents.
        NewsItem newsItem = this.fragment.newsItems.get(position);
        if (newsItem.getType().equalsIgnoreCase("video")) {
            // A video needs a non-null, non-empty id; otherwise a toast reports it unavailable and
            // no screen opens.
            if (newsItem.getId() != null && !newsItem.getId().equals("")) {
                if (!newsItem.getId().equals("")) {
                    // Checks that the YouTube player service can be used on the device before
                    // starting MovieDetailsActivity, which receives the whole Serializable item
                    // under "movie_list".
                    if (com.google.android.youtube.player.YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this.fragment.context).equals(com.google.android.youtube.player.YouTubeInitializationResult.SUCCESS)) {
                        Intent intent = new Intent(this.fragment.context, MovieDetailsActivity.class);
                        intent.putExtra("movie_list", newsItem);
                        this.fragment.startActivity(intent);
                    } else {
                        Toast.makeText(this.fragment.context, "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this.fragment.context, "! Video not available", Toast.LENGTH_SHORT).show();
            }
        }
        if (newsItem.getType().equalsIgnoreCase("post")) {
            Intent intent = new Intent(this.fragment.context, PostActivity.class);
            intent.putExtra("name", newsItem.getName());
            intent.putExtra("post", newsItem.getPost());
            intent.putExtra("image", newsItem.getImage());
            this.fragment.startActivity(intent);
        }
        // A web item with an empty link is ignored.
        if (newsItem.getType().equalsIgnoreCase("web") && !newsItem.getLink().equals("")) {
            com.thefinestartist.finestwebview.FinestWebView.Builder finestWebView = new com.thefinestartist.finestwebview.FinestWebView.Builder(this.fragment.getActivity());
            finestWebView.titleDefault("Default Title");
            finestWebView.e(5);
            finestWebView.a(true);
            finestWebView.d(R.color.colorAccent);
            finestWebView.b(5);
            finestWebView.a(R.color.grey);
            finestWebView.c(R.string.loading);
            finestWebView.setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit);
            finestWebView.show(newsItem.getLink());
        }
        if (newsItem.getType().equalsIgnoreCase("app")) {
            this.fragment.openInPlayStore(newsItem.getLink());
        }
    }
}
