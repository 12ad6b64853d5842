/*
 * Shows the viral news feed as a paged vertical list with pull-to-refresh. onCreateView binds the
 * views through initViews, requests page 1 and attaches ViralScrollListener, which calls
 * loadNextPage near the end of the list. ViralResponseListener passes each JSON page to
 * parseItems, which appends NewsItems to feedItems for the adapter. ViralErrorListener rolls page
 * back and clears loading. ViralRefreshListener calls refreshFeed to start over from page 1, and
 * tapped rows are handled by ViralItemClickListener.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.adapters.EpisodeCardViewAdapter;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViralFeedFragment extends android.support.v4.app.Fragment {
    View rootView;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * This is the adapter's backing list, also read by ViralItemClickListener by position. It is
     * only changed in place, so the adapter keeps the same instance.
     */
    List<NewsItem> feedItems;
    Context context;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the number of the next page to request. ViralErrorListener decrements it when a
     * request fails.
     */
    int page = 1;
    /**
     * loading is set in loadNextPage and cleared by parseItems or ViralErrorListener. feedEnded is
     * set on the end marker and cleared by refreshFeed. ViralScrollListener loads only when both
     * are false.
     */
    boolean loading, feedEnded;
    private com.android.volley.RequestQueue requestQueue;

    private RecyclerView.Adapter adapter;

    TextView errorView;


    public ViralFeedFragment() {
        // The scroll listener exists from construction but is attached to the list only in
        // onCreateView.
        this.scrollListener = new ViralScrollListener(this);
    }


    // Queues the request for the current page and advances the page counter.
    final void loadNextPage() {
        this.loading = true;
        // The current page is requested and page is then advanced. For example, page 2 is queued
        // and page becomes 3 while it is in flight.
        requestQueue.add(createFeedRequest(this.page));
        this.page += 1;
    }

    final void refreshFeed() {
        // Cancelling everything first keeps a late response from the old feed from landing in the
        // cleared list.
        this.requestQueue.cancelAll(request -> true);
        this.feedEnded = false;
        this.feedItems.clear();
        // The adapter is notified right after clearing so the empty list shows while page 1 loads.
        this.adapter.notifyDataSetChanged();
        this.page = 1;
        this.loadNextPage();
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it. It also resets
     * paging and creates a new request queue each time the view is built.
     */
    public void initViews() {
        this.context = this.getActivity();
        this.errorView = (TextView) rootView.findViewById(R.id.errorView);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        this.progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        this.feedItems = new ArrayList<>();
        this.page = 1;
        this.feedEnded = false;
        this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
    }

    /**
     * Called by ViralItemClickListener with an "app" row's link as the package name. If no app
     * handles market:, the web store page for that package is opened instead.
     */
    final void openPlayStore(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // These flags keep the store out of the back stack and open it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private com.android.volley.toolbox.JsonArrayRequest createFeedRequest(int pageNumber) {

        // The progress bar is shown only when the refresh spinner is not already visible.
        if (!this.swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
        // The page number becomes the page query parameter. The listeners hold this fragment so
        // they can update its fields on success or failure.
        return new com.android.volley.toolbox.JsonArrayRequest("http://203.0.113.10/newsapp/tltv/api/viral_feed.php?page=" + String.valueOf(pageNumber),
                new ViralResponseListener(this), new ViralErrorListener(this)
        );
    }

    /**
     * Returns true only when the adapter has items and the last one is completely visible. Nothing
     * fully visible (NO_POSITION) or an empty list returns false. The cast relies on initViews.
     */
    boolean isLastItemVisible(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (lastVisiblePosition != RecyclerView.NO_POSITION) {
                if (lastVisiblePosition == recyclerView.getAdapter().getItemCount() - 1) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Each element becomes a NewsItem appended to feedItems. A JSONException from any missing
     * field skips just that element.
     */
    void parseItems(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {

            NewsItem item = new NewsItem();
            try {
                JSONObject ob = response.getJSONObject(i);
                String item_name = ob.getString("name");
                // The server marks the end of the feed with an item named "over".
                if (item_name.equals("over")) {
                    Toast.makeText(context, "! No more items to display", Toast.LENGTH_SHORT).show();
                    this.feedEnded = true;
                    // Items after the marker in the same array are dropped, and feedEnded stops
                    // the scroll listener from loading more.
                    break;
                }
                item.setImage(ob.getString("image"));
                item.setName(item_name);
                // The "video" field becomes the id that ViralItemClickListener checks before
                // opening a video.
                item.setId(ob.getString("video"));
                item.setPost(ob.getString("description"));
                item.setType(ob.getString("type"));
                item.setLink(ob.getString("url"));
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            feedItems.add(item);
        }
        // loading is cleared only after every item is added, and the adapter is then notified once
        // for the whole page.
        this.loading = false;
        this.adapter.notifyDataSetChanged();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // All pending requests are cancelled before the queue stops, so no response touches views
        // being destroyed.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trailers, container, false);
        this.initViews();
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        swipeRefreshLayout.setOnRefreshListener(new ViralRefreshListener(this));

        // Page 1 is queued before the adapter is created. Volley delivers on the main thread,
        // which is running this method, so the adapter is set before parseItems can run.
        this.loadNextPage();
        recyclerView.addOnScrollListener(scrollListener);
        this.adapter = new EpisodeCardViewAdapter(
                feedItems, context);
        recyclerView.setAdapter(this.adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                new ViralItemClickListener(this)));
        return rootView;

    }

}
