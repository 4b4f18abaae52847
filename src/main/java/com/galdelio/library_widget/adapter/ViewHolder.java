/*
 * RecyclerView holder that caches child views by id and offers setters that return the holder so
 * calls can chain. Every setter finds its view through findView, which searches the item view once
 * per id and keeps the result in a sparse array. The holder also stores itself as the item view's
 * tag.
 */
package com.galdelio.library_widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private SparseArray<View> views;
    public int viewType;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // The tag lets code holding only the item view get back to this holder.
        this.itemView.setTag(this);
        views = new SparseArray<>();
    }

    public static ViewHolder create(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder inflate2(final Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, view);
    }

    public View getItemView() {
        return itemView;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // An id absent from the layout gives null; that stored null reads as absent next time, so
        // the search repeats.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }

    public Context getContext() {
        return context;
    }

    public ViewHolder setBackgroundColor2(int viewId, int color) {
        // This and the other setters without a null check throw NullPointerException for an id not
        // in the layout; setText and setOnClickListener skip such ids.
        View v = findView(viewId);
        v.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int resId) {
        View v = findView(viewId);
        v.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setImageDrawable2(int viewId, Drawable drawable) {
        ImageView v = findView(viewId);
        v.setImageDrawable(drawable);
        return this;
    }

    public ViewHolder setImageRes(int viewId, int resId) {
        ImageView v = findView(viewId);
        v.setImageResource(resId);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
        return this;
    }

    public ViewHolder setText(int viewId, String value) {
        TextView view = (TextView) findView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public ViewHolder setTextColor2(int viewId, int color) {
        TextView v = findView(viewId);
        v.setTextColor(color);
        return this;
    }

    public ViewHolder setTextColorHex(int viewId, String color) {
        TextView v = findView(viewId);
        // parseColor takes strings like #RRGGBB or #AARRGGBB and throws IllegalArgumentException
        // on any other form.
        v.setTextColor(Color.parseColor(color));
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // false uses GONE, so the view gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
    public ViewHolder setInvisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // false uses INVISIBLE, so the view keeps its space.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
