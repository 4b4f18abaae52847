/*
 * Shows up to nine repair photos in a grid, followed by an "add" cell whenever there is room for
 * more. setData rebuilds the list, and each change is reported to a PictureActionListener. Add,
 * image and delete taps go back to the same listener.
 */
package com.galdelio.module_home.repair.pictures;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.repair.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 本地添加图片的GridView－Adapter
 */
public class RepairPictureAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Starts empty and is never null. It may end with one type -1 entry that stands for the add
     * cell.
     */
    private List<ImageItem> items = new ArrayList<>();
    private Context context;

    public RepairPictureAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ImageItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Copies every entry except type -1, then adds an add cell if fewer than nine remain. For
     * example, 3 photos give 4 cells and 9 photos give 9 cells. A null list leaves the grid empty,
     * with no add cell.
     */
    public void setData(List<ImageItem> list) {
        items.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != -1) {
                    items.add(list.get(i));
                }
            }
            //添加
            if (items.size() < 9) {
                ImageItem item = new ImageItem();
                item.setType(-1);
                items.add(items.size(), item);
            }
        }

        // The listener must already be set. It receives the list including the add cell when there
        // is one.
        listener.update((ArrayList) items);
        notifyDataSetChanged();
    }

    PictureActionListener listener;

    public void setListener(PictureActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        inflater = LayoutInflater.from(context);
        view = null;
        ImageItem imageItem = items.get(position);

        // Type -1 inflates the add cell, and type 1 inflates a photo cell with a delete button.
        if (imageItem.getType() == -1) {
            view = inflater.inflate(R.layout.local_gv_item_pic_add, null);
            view.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The add cell is last, so its position equals the number of photos.
                        listener.onAddClick(position);
                    }
                }
            });
        } else if (imageItem.getType() == 1) {
            view = inflater.inflate(R.layout.local_gv_item_pic, null);
            final RoundImageView imageView = view
                    .findViewById(R.id.pic);
            view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // After removing the entry, the list is rebuilt through setData. That
                        // drops the old add cell and adds one again if there is room, so 9 photos
                        // minus one gives 8 photos plus an add cell.
                        items.remove(position);
                        List<ImageItem> list = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            list.add(items.get(i));
                        }
                        setData(list);
                    }
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Reports the tapped photo's position in the current list.
                        listener.onItemClick(position);
                    }

                }
            });
            Glide.with(context).load(imageItem.getImage()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imageView.setImageDrawable(resource);
                    imageView.setRadius(12);
                }
            });
        }

        return view;
    }

    /**
     * update receives the full list after every setData call, delete included.
     */
    public interface PictureActionListener {

        void onItemClick(int position);

        void onAddClick(int position);

        void update(ArrayList<ImageItem> list);
    }
}
