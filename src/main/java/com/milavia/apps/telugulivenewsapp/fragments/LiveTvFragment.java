/*
 * Shows a two-column grid of live channels, loaded from one unpaged JSON array feed with Volley.
 * onCreateView finds the views, creates the request queue, sends the request and attaches a
 * TitleListAdapter over the shared items list. LiveTvResponseListener passes the array to
 * addItems, and LiveTvErrorListener shows the error text. Pull-to-refresh goes through
 * LiveTvRefreshListener, which calls refresh only when isNetworkAvailable reports a connection.
 * refresh replaces the whole list.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.adapters.TitleListAdapter;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveTvFragment extends android.support.v4.app.Fragment {
    SwipeRefreshLayout swipeRefreshLayout;
    Context context;

    ProgressBar progressBar;
    TextView errorView;


    private RecyclerView recyclerView;
    /**
     * Shared with the adapter and LiveTvItemClickListener, which reads it by tapped position. It
     * must only be changed in place, never replaced.
     */
    List<NewsItem> items;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Shows the progress bar only if no swipe-refresh spinner is running. Success goes to
     * LiveTvResponseListener and failure to LiveTvErrorListener, each bound to this fragment.
     */
    private com.android.volley.toolbox.JsonArrayRequest createRequest(){

        if(!swipeRefreshLayout.isRefreshing()){
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
        com.android.volley.toolbox.JsonArrayRequest jsonRequest = new com.android.volley.toolbox.JsonArrayRequest("http://203.0.113.10/api/feed.php", new LiveTvResponseListener(this), new LiveTvErrorListener(this));

        return jsonRequest;

    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo returns null. It
     * also returns false when the active network reports that it is not connected.
     */
    final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Cancels every queued request before clearing the list, so a late response from an earlier
     * request cannot add a second copy of the channels.
     */
    final void refresh(){

        requestQueue.cancelAll(request -> true);
        items.clear();
        adapter.notifyDataSetChanged();
        requestQueue.add(createRequest());
    }

    /**
     * Cancels and stops the queue so no callback reaches views that are being destroyed.
     * onCreateView creates a new queue next time.
     */
    @Override
    public void onDestroyView() {
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_live_tv, container, false);
        context = getActivity();

        errorView = rootView.findViewById(R.id.errorView);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefreshLayout.setOnRefreshListener(new LiveTvRefreshListener(this));

        progressBar = rootView.findViewById(R.id.progressBar);

        items = new ArrayList<>();
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
        // Sent before the adapter is set. Volley delivers the response later on the main thread,
        // after the adapter below is in place.
        requestQueue.add(createRequest());

        adapter = new TitleListAdapter(items, context);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new LiveTvItemClickListener(this)));
        return rootView;
    }

    /**
     * Each object must have image, name and video. getString throws for a missing key, and that
     * object is skipped; for example, an 8-entry feed with one bad entry shows 7 channels.
     */
    void addItems(JSONArray items){


        for(int i = 0 ; i < items.length(); i++){

            NewsItem movie = new NewsItem();
            try {
                JSONObject obj = items.getJSONObject(i);
                movie.setImage(obj.getString("image"));
                movie.setName(obj.getString("name"));
                movie.setId(obj.getString("video"));

            } catch (JSONException e) {
                e.printStackTrace();
                continue;

            }
            this.items.add(movie);
        }
        // Called after every response, including an empty one, so a pull-to-refresh spinner always
        // stops once data arrives.
        adapter.notifyDataSetChanged();
        if(swipeRefreshLayout.isRefreshing()){

            swipeRefreshLayout.setRefreshing(false);
        }

    }
}
