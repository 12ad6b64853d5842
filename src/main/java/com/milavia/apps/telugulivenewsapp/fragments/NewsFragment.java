/*
 * Shows a paged feed of news items in a two-column grid, fetching each page as a JSON array with
 * Volley and appending it to the adapter's list. The paging state (page, loading, feedEnded) is
 * shared with the listener classes. loadNextPage marks a request in flight and advances page, the
 * success listener appends items through addItems, which clears loading, and the error listener
 * steps page back. Swipe refresh leads to reload, which drops pending requests and starts again
 * from page 1. A Facebook interstitial is loaded when the view is created, with MoPub as the
 * fallback on error.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.Activities.MainActivity;
import com.milavia.apps.telugulivenewsapp.adapters.ImageListAdapter;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends android.support.v4.app.Fragment {
    private RecyclerView.Adapter adapter;
    Context context;
    TextView errorView;
    com.facebook.ads.InterstitialAd fbInterstitialAd;
    private List<String> links;
    List<NewsItem> items;
    private RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    private com.android.volley.RequestQueue requestQueue;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    private MoPubInterstitial mopubInterstitialAd;
    /**
     * Number of the next page to request; it starts at 1 and is one ahead of the last requested
     * page once loadNextPage returns.
     */
    int page = 1;
    /**
     * loading is true from loadNextPage until addItems or the error listener clears it; feedEnded
     * becomes true once the server sends the "over" marker and is reset by reload and
     * onCreateView.
     */
    boolean loading, feedEnded;
    private RecyclerView.OnScrollListener scrollListener = new FeedScrollListener(this);

    /**
     * Queues the request for the current page before incrementing, so the first call fetches page
     * 1 and leaves page at 2.
     */
    final void loadNextPage() {
        loading = true;
        requestQueue.add(buildFeedRequest(page));
        page++;
    }

    /**
     * Returns false both when there is no active network and when the active one is not connected.
     */
    final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    final void reload() {
        // Cancels every queued or running request so that a late response from the old feed is not
        // appended to the cleared list.
        requestQueue.cancelAll(request -> true);
        feedEnded = false;
        items.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadNextPage();
    }

    private void loadFacebookInterstitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), this.getResources().getString(R.string.fb_post_interstitial_ad_id));
        fbInterstitialAd.setAdListener(new FanInterstitialListener(this));
        fbInterstitialAd.loadAd();
    }

    final void loadMopubInterstitial() {
        mopubInterstitialAd = new MoPubInterstitial(getActivity(), this.getResources().getString(R.string.mopub_post_interstitial_ad_id));
        mopubInterstitialAd.load();
    }

    @Override
    public void onDestroy() {
        // Each ad is destroyed only if it was created; the MoPub one stays null until
        // loadMopubInterstitial runs.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (mopubInterstitialAd != null) {
            mopubInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Outstanding requests are cancelled and the queue is stopped along with the view, because
        // their listeners update this fragment's views.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        super.onDestroyView();
    }

    private com.android.volley.toolbox.JsonArrayRequest buildFeedRequest(int page) {
        // The central progress bar is shown only when the load was not started by a swipe refresh,
        // which already shows its own spinner.
        if (!swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
        return new com.android.volley.toolbox.JsonArrayRequest(" http://203.0.113.10/newsapp/tltv/api/news_telugu_feed.php?page=" + String.valueOf(page), new FeedSuccessListener(this), new NewsErrorListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_paper, container, false);
        ((MainActivity) getActivity()).currentFragment = this;
        context = getActivity();
        errorView = (TextView) rootView.findViewById(R.id.errorView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // The lists and paging state are rebuilt on each view creation, so a recreated view starts
        // again from page 1 with an empty feed.
        links = new ArrayList();
        items = new ArrayList<>();
        page = 1;
        feedEnded = false;
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
        // Volley delivers the response later on the main thread, after the adapter below has been
        // set, and addItems fills the same items list that the adapter holds.
        loadNextPage();
        recyclerView.addOnScrollListener(scrollListener);
        adapter = new ImageListAdapter(items, context);
        recyclerView.setAdapter(adapter);
        loadFacebookInterstitial();
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new NewsPaperClickListener(this)));
        return rootView;
    }

    /**
     * Appends one page of JSON objects as NewsItems. An object whose name is "over" marks the end
     * of the feed: a toast is shown, feedEnded is set and the rest of the page is ignored. An
     * object missing image, name or link is logged and skipped without stopping the loop.
     */
    void addItems(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            NewsItem newsItem = new NewsItem();
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("name");
                if (name.equals("over")) {
                    Toast.makeText(context, "! No more items to display", Toast.LENGTH_SHORT).show();
                    feedEnded = true;
                    break;
                }
                newsItem.setImage(jsonObject.getString("image"));
                newsItem.setName(name);
                newsItem.setLink(jsonObject.getString("link"));
                links.add(jsonObject.getString("link"));
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            items.add(newsItem);
        }
        // Runs after the loop even when the page was empty or ended early, ending the in-flight
        // state set by loadNextPage.
        loading = false;
        adapter.notifyDataSetChanged();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * True only when the adapter has items and the last one is fully on screen; for example, with
     * 10 items the last completely visible position must be 9. The cast holds for the grid set in
     * onCreateView, since GridLayoutManager extends LinearLayoutManager.
     */
    boolean isLastItemVisible(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (lastPosition != RecyclerView.NO_POSITION && lastPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }
}
