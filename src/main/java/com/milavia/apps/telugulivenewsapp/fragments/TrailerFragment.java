/*
 * Shows a paged feed of trailer cards in a RecyclerView, fetching each page as a JSON array with
 * Volley. loadNextPage queues a request and advances page. FeedResponseListener passes results to
 * parseItems, which appends items and clears loading, while FeedErrorListener rolls page back.
 * PagingScrollListener reads the shared loading and feedEnded flags, so requests neither overlap
 * nor run past the end.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.adapters.EpisodeCardViewAdapter;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrailerFragment extends Fragment {
	private RecyclerView.Adapter adapter;
	
	Context context;
	TextView errorView;
	RecyclerView recyclerView;
	View rootView;
	SwipeRefreshLayout swipeRefresh;
	ProgressBar progressBar;
	private RequestQueue requestQueue;
	List<NewsItem> newsItems;
	int page = 1;
	/**
	 * page is the next page number to request. loading stays true from queuing until parseItems or
	 * the error listener runs, and feedEnded is set when the end marker arrives.
	 */
	boolean loading, feedEnded;
	
	/**
	 * loading is set before queuing so scrolls during the request do not queue a duplicate.
	 * buildRequest captures page before it advances: page 2 is requested and page becomes 3.
	 */
	final void loadNextPage() {
		loading = true;
		requestQueue.add(buildRequest(page));
		page = page + 1;
	}
	
	/**
	 * Every pending request is cancelled first so a late response for an old page cannot append to
	 * the cleared list. The adapter is notified of the empty list before page resets to 1 and the
	 * first page is requested.
	 */
	final void refresh() {
		requestQueue.cancelAll(request -> true);
		feedEnded = false;
		newsItems.clear();
		adapter.notifyDataSetChanged();
		page = 1;
		loadNextPage();
	}
	
	private RecyclerView.OnScrollListener scrollListener = new PagingScrollListener(this);
	
	/**
	 * Must run after rootView is inflated, since every lookup reads from it. It also resets the
	 * paging state and creates a fresh request queue.
	 */
	public void initViews() {
		context = getActivity();
		errorView = (TextView) rootView.findViewById(R.id.errorView);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		newsItems = new ArrayList<NewsItem>();
		page = 1;
		feedEnded = false;
		requestQueue = Volley.newRequestQueue(getActivity());
	}
	
	void openInPlayStore(String packageName) {
		Uri uri = Uri.parse("market://details?id=" + packageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			startActivity(intent);
		}
		catch(ActivityNotFoundException e) {
			// No store app installed: open the store page in a browser instead
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName))) ;
		}
	}
	
	private JsonArrayRequest buildRequest(int page) {
		// The progress bar is shown only when no pull-to-refresh is running, because the swipe
		// spinner already signals that one.
		if (!swipeRefresh.isRefreshing()) {
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setIndeterminate(true);
		}
		return new JsonArrayRequest("http://203.0.113.10/feeds/tltv/api/status_feed.php?page=" + String.valueOf(page), new FeedResponseListener(this), new FeedErrorListener(this));
	}
	
	@Override
	public void onDestroyView() {
		// Pending requests are cancelled and the queue stopped before the view is torn down, so no
		// listener runs against views that are gone.
		requestQueue.cancelAll(request -> true);
		requestQueue.stop();
		super.onDestroyView();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_trailers, container, false);
		initViews();
		swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
		swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
		swipeRefresh.setOnRefreshListener(new RefreshListener(TrailerFragment.this));
		// The first page is queued before the adapter exists. Volley delivers responses on the
		// main thread after onCreateView returns, and by then adapter is set for parseItems.
		loadNextPage();
		recyclerView.addOnScrollListener(scrollListener);
		adapter = new EpisodeCardViewAdapter(newsItems, context);
		recyclerView.setAdapter(adapter);

		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new TrailerItemClickListener(this)));

		return rootView;
	}
	
	void parseItems(JSONArray jsonArray) {
		
		NewsItem newsItem;
		// Each array element becomes one NewsItem. An object missing any of the six keys makes
		// getString throw JSONException, and that element is skipped without stopping the loop.
		for (int i = 0; i < jsonArray.length(); i++) {
            newsItem = new NewsItem();
			try {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				String title = jsonObject.getString("name");
				// The server marks the end of the feed with an item named "over"
				if (title.equals("over")) {
					Toast.makeText(context, "! No more items to display", Toast.LENGTH_SHORT).show();
					feedEnded = true;
					break;
				}
				newsItem.setImage(jsonObject.getString("image"));
				newsItem.setName(title);
				newsItem.setId(jsonObject.getString("video"));
				newsItem.setPost(jsonObject.getString("description"));
				newsItem.setType(jsonObject.getString("type"));
				newsItem.setLink(jsonObject.getString("url"));
			}
			catch(JSONException ex) {
				ex.printStackTrace();
				continue;
			}
			newsItems.add(newsItem);
		}
		// loading is cleared even when nothing was added, so the next scroll can trigger another
		// request.
		loading = false;
		adapter.notifyDataSetChanged();
		if (swipeRefresh.isRefreshing()) {
			swipeRefresh.setRefreshing(false);
		}
	}
	
	/**
	 * Returns false for an empty list, so no paging starts before the first page arrives.
	 * Otherwise the last adapter position must be completely on screen: with 10 items, the last
	 * completely visible position must be 9.
	 */
	boolean isLastItemVisible(RecyclerView recyclerView) {
		if (recyclerView.getAdapter().getItemCount() == 0) {
			return false;
		}
		int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
		return lastVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition == recyclerView.getAdapter().getItemCount() - 1;
	}
}
