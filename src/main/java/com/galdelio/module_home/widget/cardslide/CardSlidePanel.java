/*
 * The adapter supplies the card views. layoutCards rebuilds the children from showingIndex after
 * any data change or dismissal, adding the deepest card first so that the front card is the last
 * child. onTouchEvent drags that last child sideways, and on release either advances showingIndex
 * and rebuilds, or snaps the card back.
 */
package com.galdelio.module_home.widget.cardslide;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A stack of cards; the top card follows the finger and is thrown off to the left (type 0) or
 * right (type 1) once dragged past a third of the width, which shows the next card.
 */
public class CardSlidePanel extends FrameLayout {
    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;
    /**
     * At most this many cards are inflated at once, the front card included.
     */
    private static final int VIEW_COUNT = 4;

    public interface CardSwitchListener {
        void onCardShow(int index);

        void onCardDismiss(int index, int type);
    }

    private CardSlideAdapter adapter;
    private CardSwitchListener cardSwitchListener;
    /**
     * Index of the front card. It only grows, one step per dismissal, and nothing here resets it,
     * so a new adapter starts at the old index.
     */
    private int showingIndex;
    private float downX;

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardSwitchListener(CardSwitchListener listener) {
        this.cardSwitchListener = listener;
    }

    public CardSlideAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CardSlideAdapter adapter) {
        this.adapter = adapter;
        // Every setAdapter call adds a new observer to the given adapter; each one rebuilds this
        // panel on notifyDataSetChanged.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                layoutCards();
            }
        });
        layoutCards();
    }

    private void layoutCards() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // With count 10 and showingIndex 0, last is 3; with showingIndex 8, last is 9, so only two
        // cards are built. Once showingIndex reaches the count, last is below it and the panel
        // stays empty.
        int last = Math.min(adapter.getCount(), showingIndex + VIEW_COUNT) - 1;
        for (int index = last; index >= showingIndex; index--) {
            View card = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(card, index);
            // Depth 0 is the front card. Each step back is 8% smaller and 40px lower, so depth 3
            // is scaled to 0.76 and moved 120px down.
            float depth = index - showingIndex;
            card.setScaleX(1 - depth * 0.08f);
            card.setScaleY(1 - depth * 0.08f);
            card.setTranslationY(depth * 40);
            addView(card);
        }
        // Also called again for the same index after a data change, not only after a dismissal.
        if (showingIndex < adapter.getCount() && cardSwitchListener != null) {
            cardSwitchListener.onCardShow(showingIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The last child is the front card because layoutCards adds it last.
        View top = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (top == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Returning true on down is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getX() - downX;
                // On a 900px-wide panel, the card must move more than 300px. Cancel is handled
                // like up, so a cancelled drag past that distance also dismisses the card.
                if (Math.abs(dx) > getWidth() / 3f) {
                    // The post-increment gives the listener the dismissed card's index, while the
                    // rebuild that follows starts from the next card.
                    int index = showingIndex++;
                    if (cardSwitchListener != null) {
                        cardSwitchListener.onCardDismiss(index, dx < 0 ? VANISH_TYPE_LEFT : VANISH_TYPE_RIGHT);
                    }
                    layoutCards();
                } else {
                    // Drags shorter than the threshold return the card to its place without
                    // calling the listener.
                    top.setTranslationX(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
