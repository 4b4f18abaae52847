/*
 * Feeds a grid of picked media items, showing each picture tile with a delete button and, while
 * fewer than nine items are held, a trailing add tile. setItems rebuilds the internal list, strips
 * any old placeholder of type -1, and appends a fresh one when there is room. It then passes the
 * list to the PicActionListener and refreshes the grid. Clicks on tiles go to the listener, while
 * deletions loop back through setItems so the placeholder and the listener stay in step.
 */
package com.galdelio.library_widget.dialogfragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.shadow.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class LocalGroupPicAdapter extends BaseAdapter {
    private Context context;
    private List<MediaItem> items = new ArrayList<>();
    private LayoutInflater inflater;
    PicActionListener listener;

    public LocalGroupPicAdapter(Context context) {
        this.context = context;
    }


    @Override
    public MediaItem getItem(int position) {
        return items.get(position);
    }

    /**
     * setListener must be called first, because update is invoked on the listener without a null
     * check. A null argument empties the list and adds no add tile.
     */
    public void setItems(List<MediaItem> items) {
        this.items.clear();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Dropping existing placeholders keeps a list passed back in from ending up with
                // more than one add tile.
                if (items.get(i).getType() != -1) this.items.add(items.get(i));
            }
            // append the "add picture" slot while fewer than 9 items are shown
            if (this.items.size() < 9) {
                MediaItem item = new MediaItem();
                item.setType(-1);
                this.items.add(this.items.size(), item);
            }
        }
        // The listener receives the adapter's own backing list, so it also sees edits made here
        // later.
        listener.update((ArrayList<MediaItem>) this.items);
        notifyDataSetChanged();
    }

    public void setListener(PicActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        inflater = LayoutInflater.from(context);
        final MediaItem item = items.get(position);
        // Type -1 marks the add placeholder and type 1 a picture tile.
        switch (item.getType()) {
            case -1:
                view = inflater.inflate(R.layout.local_gv_item_pic_add, null);
                View add = view.findViewById(R.id.add);
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onAddClick(position);
                    }
                });
                break;
            case 1:
                view = inflater.inflate(R.layout.local_gv_item_pic, null);
                final RoundImageView image = view.findViewById(R.id.pic);
                View delete = view.findViewById(R.id.delete);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Removes the picture at this tile's position, then re-runs setItems
                            // on a copy so the add tile is recomputed. With nine pictures and no
                            // add tile, deleting one leaves eight, so an add tile is appended.
                            items.remove(position);
                            List<MediaItem> localGroupPicItems = new ArrayList<>();
                            for (int i = 0; i < items.size(); i++) {
                                localGroupPicItems.add(items.get(i));
                            }
                            setItems(localGroupPicItems);
                        }
                    }
                });
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onPicClick(position);
                        }
                    }
                });
                // Glide loads the path scaled to 200 by 200, and the rounded radius is applied
                // only once the drawable arrives.
                Glide.with(context).load(item.getPath())
                        .override(200, 200)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                image.setImageDrawable(resource);
                                image.setRadius(12);
                            }
                        });

                break;
        }
        return view;
    }


    /**
     * The host implements this to handle add and picture taps by position and to receive the
     * current list after each rebuild.
     */
    public interface PicActionListener {
        void onAddClick(int position);

        void onPicClick(int position);

        void update(ArrayList<MediaItem> items);
    }
}
