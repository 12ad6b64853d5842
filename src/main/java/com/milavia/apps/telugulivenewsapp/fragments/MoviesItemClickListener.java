/*
 * Routes a tap on a movies card by its type, compared without regard to case. "video" opens
 * MovieDetailsActivity with the whole item, "post" opens PostActivity with the name, post text and
 * image, "web" opens the link in a FinestWebView, and "app" opens the link as a package id in the
 * Play Store through the fragment. Any other type does nothing.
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

class MoviesItemClickListener implements RecyclerTouchListener.OnItemClickListener{

    MoviesFragment myFragment;

    MoviesItemClickListener(MoviesFragment moviesFragment){
        myFragment = moviesFragment;
    }
    @Override
    public void onItemClick(View view, int position) {

        NewsItem item;
        // position indexes the fragment's items list directly, which relies on the adapter showing
        // that list in the same order.
        item = myFragment.items.get(position);

        if(item.getType().equalsIgnoreCase("video")) {
            // A null or empty id shows "Video not available". A usable id also needs the YouTube
            // service check to return SUCCESS.
            if (item.getId() != null && !item.getId().equals("")) {
                if (!item.getId().equals("")) {

                    if (com.google.android.youtube.player.YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(myFragment.context).equals(com.google.android.youtube.player.YouTubeInitializationResult.SUCCESS)) {


                        Intent intent = new Intent(myFragment.context, MovieDetailsActivity.class);
                        // Passing the whole item as an extra requires NewsItem to be Serializable
                        // or Parcelable.
                        intent.putExtra("movie_list", item);
                        myFragment.startActivity(intent);

                    } else {

                        Toast.makeText(myFragment.context, "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();


                    }


                }
            } else {

                Toast.makeText(myFragment.context, "! Video not available", Toast.LENGTH_SHORT).show();
            }
        }

        if(item.getType().equalsIgnoreCase("post")){

            Intent intent = new Intent(myFragment.context, PostActivity.class);
            intent.putExtra("name", item.getName());
            intent.putExtra("post", item.getPost());
            intent.putExtra("image", item.getImage());
            myFragment.startActivity(intent);

        }

        if(item.getType().equalsIgnoreCase("web")){

            // An empty link is ignored without any message.
            if(!item.getLink().equals("")) {
                com.thefinestartist.finestwebview.FinestWebView.Builder builder = new com.thefinestartist.finestwebview.FinestWebView.Builder(myFragment.getActivity());
                builder.titleDefault("Default Title");
                builder.e(5);
                builder.a(true);
                builder.d(R.color.colorAccent);
                builder.b(5);
                builder.a(R.color.grey);
                builder.c(R.string.loading);
                builder.setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit);
                builder.show(item.getLink());
            }
        }

        if(item.getType().equalsIgnoreCase("app")){
            // For app items the link holds a package id, which openAppInPlayStore places after the
            // store's id query.
            myFragment.openAppInPlayStore(item.getLink());
        }

    }

}
