/*
 * Grid adapter for a list of picked images that the user can remove. Each getView inflates
 * gv_item_pic2 and loads the item through Glide into a RoundImageView with radius 24. A BitmapBean
 * is loaded by its path, and any other item is passed to Glide as it is. add, setAll and the
 * delete button change the list, then pass the current list to IUpdateInterface.
 */
package com.galdelio.comment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.shadow.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MyGridViewAdapter<T> extends BaseAdapter {
    private List<T> viewList;
    private LayoutInflater inflater;
    private Context cxt;

    public MyGridViewAdapter(Context cxt) {
        this.cxt = cxt;
    }

    /**
     * Appends the members of the passed list: adding a 3-item list raises
     * getCount() by 3. iUpdateInterface must be set first, because it is called without a check.
     */
    public void add(List<T> list) {
        // The list is created on the first add. getCount treats a null list as 0 items.
        if (viewList == null) {
            viewList = new ArrayList<>();
        }
        viewList.addAll(list);
        // After setAll, the list must be a java.util.ArrayList, or this cast throws
        // ClassCastException.
        iUpdateInterface.update((ArrayList<T>) viewList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : this.viewList.size();
    }

    @Override
    public T getItem(int position) {
        return this.viewList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row and starts a new Glide load.
        inflater = LayoutInflater.from(cxt);
        View ret = inflater.inflate(R.layout.gv_item_pic2, null);
        final RoundImageView picIBtn = ret.findViewById(R.id.pic);
        Object item = viewList.get(position);
        if (item instanceof BitmapBean) {
            BitmapBean bean = (BitmapBean) item;
            Glide.with(cxt)
                    .load(bean.getPath())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            picIBtn.setImageDrawable(drawable);
                            // The corner radius is set only once the image is ready; until then
                            // the view shows whatever the layout gives it.
                            picIBtn.setRadius(24);
                        }
                    });
        } else {
            Glide.with(cxt)
                    .load(item)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            picIBtn.setImageDrawable(drawable);
                            picIBtn.setRadius(24);
                        }
                    });
        }
        // Removes the item at the position captured when the row was built. Positions stay correct
        // because notifyDataSetChanged rebuilds the rows with new ones. Nothing is removed while
        // no IUpdateInterface is set.
        ret.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iUpdateInterface != null) {
                    viewList.remove(position);
                    notifyDataSetChanged();
                    iUpdateInterface.update((ArrayList<T>) viewList);
                }
            }
        });
        picIBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return ret;
    }

    /**
     * Gets the adapter's own list object on every change, not a snapshot.
     */
    IUpdateInterface iUpdateInterface;

    public void setiUpdateInterface(IUpdateInterface iUpdateInterface) {
        this.iUpdateInterface = iUpdateInterface;
    }

    public void setAll(List<T> list) {
        // The caller's list is kept by reference, so later deletes also remove items from that
        // list.
        viewList = list;
        iUpdateInterface.update((ArrayList<T>) viewList);
        notifyDataSetChanged();
    }

    public interface IUpdateInterface<T> {
        void update(ArrayList<T> viewList);
    }
}
