package com.milavia.apps.telugulivenewsapp.fragments;

import android.view.View;

import org.json.JSONArray;

class LiveTvResponseListener implements b.a.b.q.b_2<JSONArray> {

    LiveTvFragment myFragment;

    @Override
    public void onResponse(JSONArray result) {

        myFragment.addItems(result);
        myFragment.progressBar.setVisibility(View.GONE);

        if(myFragment.errorView != null){
            myFragment.errorView.setVisibility(View.INVISIBLE);
        }
    }

    LiveTvResponseListener(LiveTvFragment liveTvFragment){
        myFragment = liveTvFragment;
    }

}
