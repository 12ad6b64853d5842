/*
 * Holds the views of one episode card and fills them from a NewsItem. The constructor finds the
 * image, title and overlay icon and gives the title a Roboto Light typeface. bind then loads the
 * item's image with Picasso and picks the overlay icon from the item's type string.
 */
package com.milavia.apps.telugulivenewsapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;

public class EpisodeCardHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;
    public ImageView playIcon;
    Context context;
    
    public EpisodeCardHolder(View view, Context context) {
        super(view);
        this.context = context;
        image = (ImageView) view.findViewById(R.id.imageView);
        title = (TextView) view.findViewById(R.id.textViewName);
        playIcon = (ImageView) view.findViewById(R.id.play_img);

        // The font is read from assets once for each holder built, not on each bind, because
        // holders are reused across rows.
        Typeface type = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Light.ttf");
        title.setTypeface(type);
    }
    
    public void bind(NewsItem newsItem) {
        // An empty image string skips the network load and shows error_bg at once. Otherwise defbg
        // shows while loading, and error_bg replaces it if the load fails.
        if (!newsItem.getImage().isEmpty()) {
            RequestCreator request = Picasso.with(context).load(newsItem.getImage());
            request.error(R.drawable.error_bg);
            request.placeholder(R.drawable.defbg);
            request.into(image);
        }
        else {
           image.setImageResource(R.drawable.error_bg);
        }
        // The small overlay icon shows what kind of item this is
        String type = newsItem.getType();
        // Types other than the four listed leave playIcon as it was, so a reused holder keeps the
        // icon its previous item set. A null type throws NullPointerException from the string
        // switch.
        switch (type) {
            case "video":
                playIcon.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                break;
            case "post":
                playIcon.setImageResource(R.drawable.text_file);
                break;
            case "web":
                playIcon.setImageResource(R.drawable.grid_world);
                break;
            case "app":
                playIcon.setImageResource(R.drawable.play_store);
                break;
        }
        title.setText(newsItem.getName());
    }
}
