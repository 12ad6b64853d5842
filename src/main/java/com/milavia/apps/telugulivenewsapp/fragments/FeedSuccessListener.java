package com.milavia.apps.telugulivenewsapp.fragments;

import org.json.JSONArray;

class FeedSuccessListener implements b.a.b.q.b_2<JSONArray> {
    final NewsFragment fragment;

    FeedSuccessListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override // b.a.b.q.b_2
    public void onResponse(JSONArray jSONArray) {
        this.fragment.addItems(jSONArray);
        this.fragment.progressBar.setVisibility(8);
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(4);
        }
    }
}
