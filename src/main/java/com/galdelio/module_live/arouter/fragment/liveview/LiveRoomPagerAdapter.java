/*
 * ViewPager adapter that inflates one room page per item and tags each page view with a
 * PageHolder. The holder records the page's position, its player container and its thumbnail. The
 * video container reads those tags to find the page for the selected position and adds a player
 * fragment into that page's container, which is why each container gets its own view id. Items are
 * cast to the shared bean class with an id field, so the list must hold that type whatever T is.
 */
package com.galdelio.module_live.arouter.fragment.liveview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_live.R;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * <p>直播间视频播放page</p>
 *******************************************************************************/
public class LiveRoomPagerAdapter<T> extends LiveItemsAdapter<T> {
    private Context context;
    private FragmentActivity activity;
    /**
     * The constructor and setItems both assign the caller's list itself, so later changes to that
     * list show through; the pager still needs notifyDataSetChanged to see them.
     */
    private List<T> items = new ArrayList<>();

    @Override
    public List<T> getItems() {
        return items;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public LiveRoomPagerAdapter(List<T> items, FragmentManager fragmentManager) {
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LoggerUtil.i("dyh  destroyItem", container.getId() + " mPosition: " + position);
        // instantiateItem returns the page view as its key, so the key can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        context = container.getContext();
        // An item with an empty id gets a bare page: the holder is still tagged on the view, but
        // no thumbnail is loaded and its position field stays at 0.
        if (TextUtils.isEmpty(((TiktokBean) items.get(position)).id)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_liveview_room, container, false);
            PageHolder holder = new PageHolder(view);
            container.addView(view);
            return view;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_liveview_room, container, false);
        PageHolder holder = new PageHolder(view);
        LoggerUtil.i("dyh  ", holder.container.getId() + " mPosition: " + position);
        // Every page with an id shows the same bundled background, center-cropped, as its
        // thumbnail.
        Glide.with(context).asBitmap()
                .load(R.drawable.livepusher_bg)
                .apply(new RequestOptions().centerCrop())
                .into(holder.thumb);
        // Recorded so that showLiveFragment can match this view to the selected position.
        holder.position = position;
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    public static class PageHolder {
        public int position;
        public FrameLayout container;
        public ImageView thumb;

        PageHolder(View view) {
            container = view.findViewById(R.id.container);
            thumb = view.findViewById(R.id.thumb);
            // Every page inflates the same layout, so each container gets a random id from 0 to
            // 999,999,999. This lets a fragment transaction address this page's container rather
            // than another page's.
            container.setId((int) (Math.random() * 1000000000));
            // showLiveFragment reads this tag back to find the page.
            view.setTag(this);
        }
    }
}
