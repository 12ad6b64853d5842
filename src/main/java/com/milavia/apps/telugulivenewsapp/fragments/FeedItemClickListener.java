/*
 * Reacts to a tapped row in TollywoodFeedFragment by taking the NewsItem at that position and
 * dispatching on its type, compared without case. Videos open MovieDetailsActivity when the
 * YouTube API service is available. Posts open PostActivity with name, text and image, web items
 * open a FinestWebView on their link, and app items go to the fragment's openPlayStore.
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
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.thefinestartist.finestwebview.FinestWebView;

class FeedItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    final TollywoodFeedFragment fragment;

    FeedItemClickListener(TollywoodFeedFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // position indexes feedItems directly, so it must match the rows the adapter currently
        // shows.
        NewsItem newsItem = this.fragment.feedItems.get(position);
        if (newsItem.getType().equalsIgnoreCase("video"))
        {
            // A null or empty video id shows a "not available" toast instead of starting playback.
            if (newsItem.getId() != null && !newsItem.getId().equals(""))
            {
                if (!newsItem.getId().equals(""))
                {
                    // Any result other than SUCCESS leads to the install prompt rather than the
                    // player, for example a missing service or one that needs updating.
                    if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this.fragment.context).equals(YouTubeInitializationResult.SUCCESS))
                    {
                        Intent movieDetailsActivity = new Intent(this.fragment.context, MovieDetailsActivity.class);
                        // The whole NewsItem travels as an extra, which needs NewsItem to be
                        // Serializable or Parcelable for this overload to apply.
                        movieDetailsActivity.putExtra("movie_list", newsItem);
                        this.fragment.startActivity(movieDetailsActivity);
                    }
                    else
                    {
                        Toast.makeText(this.fragment.context, "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else {
                Toast.makeText(this.fragment.context, "! Video not available", Toast.LENGTH_SHORT).show();
            }
        }
        if (newsItem.getType().equalsIgnoreCase("post"))
        {
            Intent postActivity = new Intent(this.fragment.context, PostActivity.class);
            postActivity.putExtra("name", newsItem.getName());
            postActivity.putExtra("post", newsItem.getPost());
            postActivity.putExtra("image", newsItem.getImage());
            this.fragment.startActivity(postActivity);
        }
        // Each type check is a separate if, but one type string matches at most one branch, so at
        // most one action runs. A web item with an empty link does nothing.
        if ((newsItem.getType().equalsIgnoreCase("web")) && (!newsItem.getLink().equals("")))
        {
            FinestWebView.Builder finestWebView = new FinestWebView.Builder(this.fragment.getActivity());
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
            this.fragment.openPlayStore(newsItem.getLink());
        }

    }

}
