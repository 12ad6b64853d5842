/*
 * Opens the search result tapped in SearchActivity, choosing the destination by the item's type,
 * compared ignoring case. "video" goes to MovieDetailsActivity, "post" to PostActivity, "web" to
 * an in-app FinestWebView and "app" to the activity's openPlayStore. Each type is tested in its
 * own if, so a type that matches none does nothing.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener.OnItemClickListener;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

class SearchItemClickListener implements OnItemClickListener {
    final SearchActivity activity ;
    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int position) {
        // position is an index into activity.results, the list the tapped row was built from.
        NewsItem movieSelected = activity.results.get(position);
              if(movieSelected.getType().equalsIgnoreCase("video")){
            // A null or empty id shows the unavailable toast.
            if(movieSelected.getId()!=null && !movieSelected.getId().equals("")) {
                if(!movieSelected.getId().equals("")) {
                    // The details screen starts only when the YouTube API service check returns
                    // SUCCESS; any other result shows a toast asking for the latest YouTube app.
                    if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(activity.context).equals(YouTubeInitializationResult.SUCCESS)) {
                        Intent detailsIntent = new Intent(activity.context, MovieDetailsActivity.class);
                        // The whole NewsItem goes under "movie_list", the same key
                        // FavouriteMovieDetailsActivity reads.
                        detailsIntent.putExtra("movie_list", movieSelected);
                        activity.startActivity(detailsIntent);
                    } else {
                        Toast.makeText(activity.context, "! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                Toast.makeText(activity.context, "! Video not available", Toast.LENGTH_SHORT).show();
            }
        }

       if(movieSelected.getType().equalsIgnoreCase("post")){
            // PostActivity receives the name, post and image as separate extras rather than the
            // item, and is started with request code 1.
            Intent detailsIntent = new Intent(activity.context, PostActivity.class);
            detailsIntent.putExtra("name", movieSelected.getName());
            detailsIntent.putExtra("post", movieSelected.getPost());
            detailsIntent.putExtra("image", movieSelected.getImage());

            activity.startActivityForResult(detailsIntent, 1);
        }
        if(movieSelected.getType().equalsIgnoreCase("web")){
           // An empty link opens nothing. Otherwise the builder gets a default title and four open
           // and close animations before show loads the link.
           if(!movieSelected.getLink().equals("")) {

               com.thefinestartist.finestwebview.FinestWebView.Builder finestWebViewBuilder = new com.thefinestartist.finestwebview.FinestWebView.Builder(activity.getApplicationContext());
               finestWebViewBuilder.titleDefault("Default Title");
               finestWebViewBuilder.e(5);
               finestWebViewBuilder.a(true);
               finestWebViewBuilder.d(R.color.colorAccent);
               finestWebViewBuilder.b(5);
               finestWebViewBuilder.a(R.color.grey);
               finestWebViewBuilder.c(R.string.loading);
               finestWebViewBuilder.setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit);
               finestWebViewBuilder.show(movieSelected.getLink());
           }
       }

        if(movieSelected.getType().equalsIgnoreCase("app")){
            // For "app" items the link is passed as is to the activity.
            activity.openPlayStore(movieSelected.getLink());
        }
    }
}
