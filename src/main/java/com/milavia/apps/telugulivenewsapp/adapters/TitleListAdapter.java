/*
 * Shows NewsItem entries as image-and-title list cards. Each image is loaded from the item's URL
 * with Picasso, or error_bg shows when the URL is empty. The inner TitleHolder is non-static so it
 * can reach the adapter's context to load the title font.
 */
package com.milavia.apps.telugulivenewsapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;

import java.util.List;

public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.TitleHolder> {
    List<NewsItem> items;
    private Context context;
    
    public TitleListAdapter(List<NewsItem> items, Context context) {
        this.items = items;
        this.context = context;
    }
    
    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        NewsItem newsItem = items.get(position);
        // isEmpty is called directly on getImage, so the image must not be null; an empty string
        // is the case that skips Picasso.
        if (!newsItem.getImage().isEmpty()) {
            RequestCreator request = Picasso.with(context).load(newsItem.getImage());
            request.error(R.drawable.error_bg);
            request.placeholder(R.drawable.defbg);
            request.into(holder.image);
        }
        else {
            holder.image.setImageResource(R.drawable.error_bg);
        }
        holder.title.setText(newsItem.getName());
    }
    
    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_card_design, parent, false);
        return new TitleHolder(view);
    }
    
    
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    class TitleHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TitleHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imageView);
            title = (TextView) itemView.findViewById(R.id.textViewName); 

            // The outer-instance reference supplies the context, so holders can only be built by
            // an adapter instance, as onCreateViewHolder does. The font loads once for each
            // created holder, not on each bind.
            Typeface face = Typeface.createFromAsset(TitleListAdapter.this.context.getAssets(), "fonts/Roboto-Light.ttf"); 
            this.title.setTypeface(face);

        }
    }
    
}
