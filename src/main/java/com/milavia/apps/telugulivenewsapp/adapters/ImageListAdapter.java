/*
 * Shows NewsItem entries as image-and-title cards. The image normally comes from a fixed array of
 * bundled drawables indexed by row position. Only items whose link contains one specific host load
 * their image from the item's own URL via Picasso, and the nested ItemHolder caches each card's
 * two views.
 */
package com.milavia.apps.telugulivenewsapp.adapters;

import android.content.Context;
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

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ItemHolder> {
    /**
     * Bundled images are matched to rows by index: row 0 gets the first of the 22 entries and row
     * 21 the last, so the list order must line up with this array. At position 22 or more,
     * imageIds[position] throws ArrayIndexOutOfBoundsException. The catch below swallows it,
     * leaving the image view unchanged.
     */
    int[] imageIds = {R.drawable.ee, R.drawable.ss, R.drawable.jy,R.drawable.nst,R.drawable.sy,R.drawable.apb,R.drawable.ab,R.drawable.ps, R.drawable.vt,
    R.drawable.oi,R.drawable.va,R.drawable.nt,R.drawable.na,R.drawable.nb,R.drawable.tv,R.drawable.ga,R.drawable.mt,R.drawable.tm,R.drawable.fb,R.drawable.ahl,
    R.drawable.ah,R.drawable.ap7};
    List<NewsItem> items;
    private Context context;    
    public ImageListAdapter(List<NewsItem> items, Context context) {
        this.items = items;
        this.context = context;
    }
    
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        NewsItem newsItem = items.get(position);
        try {
            // Other items use the bundled logo at the same position; this host supplies its own image
            if (!newsItem.getLink().contains("biggboss2telugu.com")) {
                RequestCreator request = Picasso.with(context).load(imageIds[position]);
                request.error(R.drawable.error_bg);
                request.placeholder(R.drawable.defbg);
                request.into(holder.image);  
            }
            else {
            if (newsItem.getLink().contains("biggboss2telugu.com")) {
                RequestCreator request = Picasso.with(context).load(newsItem.getImage());
                request.error(R.drawable.error_bg);
                request.placeholder(R.drawable.defbg);
                request.into(holder.image);
            }
             }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // The title is set outside the try block, so it still shows when the image step throws.
        holder.title.setText(newsItem.getName());
    }
    
     @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_card_design, parent, false);
        return new ItemHolder(view);
    }
    
    
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        
        public ItemHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.imageView);
            title = (TextView) view.findViewById(R.id.textViewName); 
        }
    }
}
