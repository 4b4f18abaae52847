package com.galdelio.module_home.widget.cardslide;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;

/** Supplies the cards of a CardSlidePanel: their layout, count, data and the visible card area. */
public abstract class CardSlideAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getLayoutId();

    public abstract int getCount();

    public abstract void bindView(View view, int index);

    public abstract Object getItem(int index);

    /** The part of the card view that is the card itself, for touch hits. */
    public Rect getCardRect(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
