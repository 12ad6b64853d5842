/*
 * Opens the tapped newspaper's link from NewsFragment's items in a FinestWebView. Before that, it
 * shows the fragment's interstitial ad if the ad reports loaded and not invalidated.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.view.View;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;

class NewsPaperClickListener implements RecyclerTouchListener.OnItemClickListener{

    NewsFragment myFragment;

    NewsPaperClickListener(NewsFragment newsFragment){
        myFragment = newsFragment;
    }
    @Override
    public void onItemClick(View view, int position) {

        if(myFragment.fbInterstitialAd.isAdLoaded() && !myFragment.fbInterstitialAd.isAdInvalidated()){
            myFragment.fbInterstitialAd.show();
        }
        com.thefinestartist.finestwebview.FinestWebView.Builder builder = new com.thefinestartist.finestwebview.FinestWebView.Builder(myFragment.getActivity());
        builder.titleDefault("Default Title");
        builder.e(5);
        builder.a(true);
        builder.d(R.color.colorAccent);
        builder.b(5);
        builder.a(R.color.grey);

        builder.c(R.string.loading);
        builder.setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit);
        // position indexes myFragment.items directly, so each row must map one to one onto that
        // list.
        builder.show( myFragment.items.get(position).getLink());
    }
}
