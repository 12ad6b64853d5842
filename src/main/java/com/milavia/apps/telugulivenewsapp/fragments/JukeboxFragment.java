/*
 * Shows a paged, vertically scrolling list of cards that Volley fetches as JSON arrays, one page
 * per request, into a single items list behind an EpisodeCardViewAdapter. onCreateView calls
 * initViews to find the views and reset the paging state, requests the first page, and attaches
 * the scroll, refresh and item-touch listeners. createRequest binds each request to
 * JukeboxResponseListener and JukeboxErrorListener, and addItems turns a JSON page into NewsItems.
 * The loading and feedEnded flags control further paging, and page always holds the number of the
 * next page to request. refresh cancels queued requests and starts again from page 1.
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

public class JukeboxFragment extends android.support.v4.app.Fragment {
    Context context;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    TextView errorView;
    private RecyclerView.OnScrollListener scrollListener;
    List<NewsItem> items;
    private RecyclerView.Adapter adapter;
    private com.android.volley.RequestQueue requestQueue;
    /**
     * Number of the next page to fetch. loadNextPage sends the current value and then increments
     * it, so after the first request this is 2.
     */
    int page = 1;
    /**
     * loading is set while a page request is pending and cleared in addItems. feedEnded is set
     * when the end-of-feed item arrives and is cleared only by refresh or initViews.
     */
    boolean loading, feedEnded;
    View rootView;

    public JukeboxFragment(){

        scrollListener = new JukeboxScrollListener(this);
    }

    /**
     * Sets loading before queuing the request, so scroll callbacks that check the flag do not
     * queue the same page again while it is still pending.
     */
    final void loadNextPage(){
        loading = true;
        requestQueue.add(createRequest(page));
        page++;
    }

    /**
     * Cancels every queued request first, so a late response for an old page cannot append to the
     * list after it is cleared. Resetting feedEnded allows scroll paging again, and loadNextPage
     * then sets loading and requests page 1.
     */
    final void refresh(){
        requestQueue.cancelAll(request -> true);
        feedEnded = false;
        items.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadNextPage();
    }

    /**
     * Must run after rootView is inflated, because every view lookup goes through it. It also
     * resets the list, page and feedEnded, and creates a new request queue, which onDestroyView
     * cancels and stops.
     */
    public void initViews(){
        context = getActivity();
        errorView = rootView.findViewById(R.id.errorView);
        recyclerView =  rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout =  rootView.findViewById(R.id.swipeRefreshLayout);

        progressBar =  rootView.findViewById(R.id.progressBar);
        items = new ArrayList<>();
        page = 1;
        feedEnded = false;
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
    }

    /**
     * Tries the store app's market URI first. If no activity can handle it, startActivity throws
     * ActivityNotFoundException, and the method opens the store's web page for the same package id
     * instead.
     */
    void openAppInPlayStore(String app_package_name) {

        Uri uri =Uri.parse("market://details?id=" + app_package_name);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_MULTIPLE_TASK|Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(intent);
        }
        catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_package_name)));
        }


    }

    /**
     * Cancels and stops the queue before the views go away, so no pending response or error
     * callback updates views that no longer exist. The next onCreateView builds a new queue in
     * initViews.
     */
    @Override
    public void onDestroyView() {
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_jukebox, container, false);
        initViews();


        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefreshLayout.setOnRefreshListener(new JukeboxRefreshListener(this));
        // The request goes out before the adapter is set two lines below. This works because
        // Volley delivers the response on the main thread later, after onCreateView has returned.
        loadNextPage();
        recyclerView.addOnScrollListener(scrollListener);

        adapter = new EpisodeCardViewAdapter(items, context);


        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new JukeboxItemClickListener(this)));
        return rootView;
    }

    /**
     * Shows the indeterminate progress bar only when the swipe-refresh spinner is not already
     * running, so only one loading indicator appears. The page number goes into the request's
     * query string.
     */
    private com.android.volley.toolbox.JsonArrayRequest createRequest(int page){

        if(!swipeRefreshLayout.isRefreshing()){
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }


        com.android.volley.toolbox.JsonArrayRequest jsonRequest = new com.android.volley.toolbox.JsonArrayRequest("http://203.0.113.10/api/jukeboxes_feed.php?page=" + String.valueOf(page), new JukeboxResponseListener(this), new JukeboxErrorListener(this));

        return jsonRequest;

    }

    /**
     * Appends each valid object in the array to the shared list, then refreshes the adapter and
     * stops the swipe spinner. Each object must have image, name, video, description, type and
     * url.
     */
    void addItems(JSONArray items){

        for(int i = 0 ; i < items.length(); i++){

            NewsItem movie = new NewsItem();
            try {
                JSONObject obj = items.getJSONObject(i);
                String name = obj.getString("name");
                // The feed marks its end with an item named "over"
                if(name.equals("over")){
                    Toast.makeText(context, "! No more items to display", Toast.LENGTH_SHORT).show();
                    feedEnded = true;
                    // break rather than continue: any objects after the end marker in the same
                    // array are dropped.
                    break;
                }
                movie.setImage(obj.getString("image"));
                movie.setName(name);
                movie.setId(obj.getString("video"));
                movie.setPost(obj.getString("description"));
                movie.setType(obj.getString("type"));
                movie.setLink(obj.getString("url"));

            } catch (JSONException e) {
                e.printStackTrace();
                // getString throws when a key is missing, so that one object is skipped and the
                // rest of the page still loads. For example, a 10-object page with one incomplete
                // entry adds 9 cards.
                continue;

            }
            this.items.add(movie);
        }
        // Cleared even when the page added nothing, so paging can resume. If feedEnded was set,
        // scroll callbacks that check it still stop.
        loading = false;
        adapter.notifyDataSetChanged();


        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns true only when the last adapter position is completely on screen. For example, with
     * 20 items, true requires findLastCompletelyVisibleItemPosition to return 19. An empty list,
     * or no fully visible item, gives false.
     */
    boolean isLastItemVisible(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        // The cast holds because initViews installs a LinearLayoutManager.
        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return false;
        } else if (lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
            return true;
        }
        return false;
    }
}
