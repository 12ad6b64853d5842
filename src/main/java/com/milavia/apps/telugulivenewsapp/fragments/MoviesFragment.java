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
import com.milavia.apps.telugulivenewsapp.a.EpisodeCardViewAdapter;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoviesFragment extends android.support.v4.app.k{

    Context context;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    TextView errorView;
    private RecyclerView.n scrollListener;
    List<NewsItem> items;
    private RecyclerView.a_2 adapter;
    private b.a.b.p requestQueue;
    private int page = 1;
    View rootView;

    public MoviesFragment(){

        scrollListener = new MoviesScrollListener(this);
    }

    final void loadNextPage(){
        requestQueue.a(createRequest(page));
        page++;
    }

    final void refresh(){
        items.clear();
        adapter.c();
        page = 1;
        loadNextPage();
    }

    public void initViews(){
        context = b();
        errorView = rootView.findViewById(R.id.errorView);
        recyclerView =  rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        RecyclerView.i layoutManager = new LinearLayoutManager(b());
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout =  rootView.findViewById(R.id.swipeRefreshLayout);

        progressBar =  rootView.findViewById(R.id.progressBar);
        items = new ArrayList<>();
        requestQueue = b.a.b.a.n.a(b());
    }

    void openAppInPlayStore(String app_package_name) {

        Uri uri =Uri.parse("market://details?id=" + app_package_name);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_MULTIPLE_TASK|Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            a(intent);
        }
        catch (ActivityNotFoundException anfe) {
            a(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_package_name)));
        }


    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_movies, container, false);
        initViews();


        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefreshLayout.setOnRefreshListener(new MoviesRefreshListener(this));
        loadNextPage();
        recyclerView.a(scrollListener);

        adapter = new EpisodeCardViewAdapter(items, context);


        recyclerView.setAdapter(adapter);
        recyclerView.a(new RecyclerTouchListener(b(), new MoviesItemClickListener(this)));
        return rootView;
    }

    private b.a.b.a.j createRequest(int page){

        if(!swipeRefreshLayout.b()){
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }


        b.a.b.a.j jsonRequest = new b.a.b.a.j("http://203.0.113.10/api/movies_feed.php?page=" + String.valueOf(page), new MoviesResponseListener(this), new MoviesErrorListener(this));

        return jsonRequest;

    }

    void addItems(JSONArray items){

        for(int i = 0 ; i < items.length(); i++){

            NewsItem movie = new NewsItem();
            try {
                JSONObject obj = items.getJSONObject(i);
                String name = obj.getString("name");
                // The feed marks its end with an item named "over"
                if(name.equals("over")){
                    Toast.makeText(context, "! No more items to display", Toast.LENGTH_SHORT).show();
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

            }
            this.items.add(movie);
        }
        adapter.c();


        if(swipeRefreshLayout.b()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    boolean isLastItemVisible(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().a() == 0) {
            return false;
        }
        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).I();
        if (lastVisibleItemPosition == -1) {
            return false;
        } else if (lastVisibleItemPosition == recyclerView.getAdapter().a() - 1) {
            return true;
        }
        return false;
    }


}
