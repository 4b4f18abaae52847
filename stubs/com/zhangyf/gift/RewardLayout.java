// Stand-in for RewardLayout of the gift-banner library com.zhangyf.gift (not served). It keeps up to
// two shown gifts, each in an item view made from the layout named by the view's gift_item_layout
// attribute (else a plain vertical LinearLayout), and drives the adapter the app gives it:
// showGift(gift) shows a gift (or updates the shown one the adapter calls the same), keepGift(gift,
// ms) keeps it for ms more; a gift whose time is up is taken out (adapter onExpired), one pushed out
// by a newer one too (adapter onKicked).
package com.zhangyf.gift;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RewardLayout extends LinearLayout {
    public interface GiftAdapter<T extends GiftIdentity> {
        AnimationSet outAnimation();
        View onUpdate(View view, T oldItem, T newItem);
        View onInsert(View view, T item);
        boolean isSameGift(T oldItem, T newItem);
        default void onKicked(T item) {}
        default void onExpired(T item) {}
        void animateIn(View view);
        T copyGift(T item);
    }

    private static final int MAX = 2;
    private static final long STAY = 3000;
    private final int itemLayout;
    private GiftAdapter adapter;
    private final List<GiftIdentity> gifts = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private final List<Long> ends = new ArrayList<>();
    private boolean paused;
    private final Runnable tick = this::expire;

    public RewardLayout(Context context) { this(context, null); }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemLayout = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "gift_item_layout", 0);
    }

    public void setGiftAdapter(GiftAdapter adapter) { this.adapter = adapter; }

    public List<GiftIdentity> getGifts() { return gifts; }

    @SuppressWarnings("unchecked")
    public void showGift(GiftIdentity gift) {
        if (adapter == null || gift == null) return;
        for (int i = 0; i < gifts.size(); i++) {
            if (adapter.isSameGift(gifts.get(i), gift)) {
                adapter.onUpdate(views.get(i), gifts.get(i), gift);
                gift.setRefreshTime(SystemClock.uptimeMillis());
                ends.set(i, SystemClock.uptimeMillis() + stay(gift));
                return;
            }
        }
        if (gifts.size() >= MAX) remove(0, true);
        GiftIdentity copy = adapter.copyGift(gift);
        if (copy == null) copy = gift;
        copy.setRefreshTime(SystemClock.uptimeMillis());
        View view = itemLayout != 0 ? LayoutInflater.from(getContext()).inflate(itemLayout, this, false) : new LinearLayout(getContext());
        view = adapter.onInsert(view, copy);
        addView(view);
        adapter.animateIn(view);
        gifts.add(copy);
        views.add(view);
        ends.add(SystemClock.uptimeMillis() + stay(copy));
        schedule();
    }

    @SuppressWarnings("unchecked")
    public void keepGift(GiftIdentity gift, long ms) {
        if (adapter == null) return;
        for (int i = 0; i < gifts.size(); i++) {
            if (adapter.isSameGift(gifts.get(i), gift)) ends.set(i, Math.max(ends.get(i), SystemClock.uptimeMillis() + ms));
        }
        schedule();
    }

    public void onDestroy() {
        removeCallbacks(tick);
        while (!gifts.isEmpty()) remove(0, true);
    }

    public void onPause() {
        paused = true;
        removeCallbacks(tick);
    }

    public void onResume() {
        paused = false;
        schedule();
    }

    private long stay(GiftIdentity gift) { return gift.F() > 0 ? gift.F() : STAY; }

    private void schedule() {
        removeCallbacks(tick);
        if (!paused && !ends.isEmpty()) postDelayed(tick, 200);
    }

    private void expire() {
        long now = SystemClock.uptimeMillis();
        for (int i = gifts.size() - 1; i >= 0; i--) {
            if (ends.get(i) <= now) remove(i, false);
        }
        schedule();
    }

    @SuppressWarnings("unchecked")
    private void remove(int i, boolean kicked) {
        GiftIdentity gift = gifts.remove(i);
        View view = views.remove(i);
        ends.remove(i);
        AnimationSet out = adapter.outAnimation();
        if (out != null) view.startAnimation(out);
        removeView(view);
        if (kicked) adapter.onKicked(gift); else adapter.onExpired(gift);
    }
}
