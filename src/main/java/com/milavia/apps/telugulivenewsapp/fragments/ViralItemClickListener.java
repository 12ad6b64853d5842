/*
 * Opens a tapped viral-feed row according to its type. "video" starts the details screen when the
 * YouTube service reports SUCCESS, and "post" starts the post screen with name, text and image.
 * "web" opens a non-empty link in an in-app web view, and "app" passes the link to openPlayStore
 * as a package name. The row comes from the fragment's feedItems at the tapped position, and an
 * unmatched type does nothing.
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

class ViralItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    ViralItemClickListener(ViralFeedFragment feedFragment) {
        this.fragment = feedFragment;
    }
    final ViralFeedFragment fragment;
    @Override
    public void onItemClick(View view, int position) {
        // The position must index feedItems, the list the adapter displays; there is no bounds
        // check.
        NewsItem detail = fragment.feedItems.get(position);
        // The comparison ignores case. A type can match at most one of the four separate checks.
        if (detail.getType().equalsIgnoreCase("video")) {
            if (detail.getId() != null && !detail.getId().equals("")) {
                if (!detail.getId().equals("")) {
                    // Any result other than SUCCESS shows the install toast instead of opening the
                    // details screen.
                    if (com.google.android.youtube.player.YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this.fragment.context)
                            .equals(com.google.android.youtube.player.YouTubeInitializationResult.SUCCESS)) {
                        Intent intent = new Intent(this.fragment.context, MovieDetailsActivity.class);
                        // The whole NewsItem is passed under "movie_list", so it must be accepted
                        // as an Intent extra.
                        intent.putExtra("movie_list", detail);
                        this.fragment.startActivity(intent);
                    } else {
                        Toast.makeText(this.fragment.context, "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Reached only when the video id is null or empty.
                Toast.makeText(this.fragment.context, "! Video not available", Toast.LENGTH_SHORT).show();
            }
        }

        if (detail.getType().equalsIgnoreCase("post")) {
            Intent intent = new Intent(this.fragment.context, PostActivity.class);
            intent.putExtra("name", detail.getName());
            intent.putExtra("post", detail.getPost());
            intent.putExtra("image", detail.getImage());
            this.fragment.startActivity(intent);
        }

        if (detail.getType().equalsIgnoreCase("web")) {
            // An empty link is ignored silently.
            if (!detail.getLink().equals("")) {
                // Every setting is applied before show, which then opens the link.
                com.thefinestartist.finestwebview.FinestWebView.Builder builder = new com.thefinestartist.finestwebview.FinestWebView.Builder(this.fragment.getActivity());
                builder.titleDefault("Default Title");
                builder.e(5);
                builder.a(true);
                builder.d(R.color.colorAccent);
                builder.b(5);
                builder.a(R.color.grey);
                builder.c(R.string.loading);
                builder.setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit);
                builder.show(detail.getLink());
            }
        }

        if (detail.getType().equalsIgnoreCase("app")) {
            // openPlayStore builds a market: URI from this link, with a web fallback.
            fragment.openPlayStore(detail.getLink());
        }
    }
}
