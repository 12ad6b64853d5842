/*
 * Opens PlayActivity for a tapped channel, passing the item's id as the "video" extra. It does
 * this only when the YouTube API service check returns SUCCESS; otherwise it shows a toast asking
 * the user to install YouTube.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.milavia.apps.telugulivenewsapp.Activities.PlayActivity;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;

class LiveTvItemClickListener implements RecyclerTouchListener.OnItemClickListener{

    LiveTvFragment myFragment;

    @Override
    public void onItemClick(View view, int position) {

        if(com.google.android.youtube.player.YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(myFragment.context).equals(com.google.android.youtube.player.YouTubeInitializationResult.SUCCESS)) {


            // position indexes the fragment's items list directly, so the adapter must show that
            // same list in the same order.
            NewsItem movie = myFragment.items.get(position);
            Intent intent = new Intent(myFragment.context, PlayActivity.class);
            intent.putExtra("video", movie.getId());
            myFragment.startActivity(intent);

        }else {

            Toast.makeText(myFragment.context,"! Please install the latest YouTube App from Playstore", Toast.LENGTH_SHORT).show();


        }

    }

    LiveTvItemClickListener(LiveTvFragment liveTvFragment){
        myFragment = liveTvFragment;
    }
}
