/*
 * Adapts a list of NewsItem objects to a RecyclerView. It inflates one episode card per row and
 * binds each row through SimpleCardHolder, which receives the adapter's stored Context.
 */
package com.milavia.apps.telugulivenewsapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;

import java.util.List;

public class EpisodeCardAdapter extends RecyclerView.Adapter<SimpleCardHolder> {
	List<NewsItem> items;
	private Context context;
	
	public EpisodeCardAdapter(List<NewsItem> items, Context context) {
		this.items = items;
		this.context = context;
	}
	
	@Override
	public void onBindViewHolder(SimpleCardHolder holder, int position) {
		holder.bind(items.get(position));
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	@Override
	public SimpleCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The parent's context is used for inflation and the stored context goes to the holder.
		// Passing false lets RecyclerView attach the view itself.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.episode_card_design, parent, false);
		return new SimpleCardHolder(view, context);
	}
	
	
}
