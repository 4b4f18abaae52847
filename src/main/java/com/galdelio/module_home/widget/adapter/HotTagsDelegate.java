/*
 * Binds tag rows into a FloatLayout through a private TagAdapter. The adapter is created on a
 * layout's first bind, stored in the view's tag slot keyed by R.id.float_layout, and refilled on
 * later binds. Each tag becomes a TextView whose click goes to the adapter's itemClickListener,
 * which forwards the tapped position to the OnTagClickListener set on this delegate. That delegate
 * listener is read at click time, so it can be set after rows are bound.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.floatlayout.FloatLayout;
import com.galdelio.library_widget.floatlayout.ItemAdapter;
import com.galdelio.module_home.R;

/**
 * Shows view types 9 and 10 as a flowing row of tag chips. Each FloatLayout keeps its own
 * TagAdapter.
 */
public class HotTagsDelegate implements ItemViewDelegate<ContentItem> {
    /**
     * Optional; tag clicks are dropped while it is null.
     */
    private OnTagClickListener clickListener;

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        FloatLayout floatLayout = holder.findView(R.id.float_layout);
        // The first bind of a FloatLayout creates an adapter and attaches it to it. Later binds of
        // that layout only replace its items and do not call setAdapter again.
        TagAdapter tagAdapter = (TagAdapter) floatLayout.getTag(R.id.float_layout);
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter(holder.getContext());
            floatLayout.setTag(R.id.float_layout, tagAdapter);
            floatLayout.setAdapter(tagAdapter);
            // The click bridge is registered only here, once per FloatLayout, so a refilled
            // adapter keeps it.
            tagAdapter.addItems(item.getTags());
            tagAdapter.addOnItemClickListener(new ItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    if(clickListener!=null){
                        clickListener.onItemClick2(v,pos);
                    }

                }
            });
        } else {
            LoggerUtil.i(item.getTags().toString());
            // Clearing first keeps the tags of the item previously bound to this recycled layout
            // from mixing with the new ones.
            tagAdapter.clearItems();
            tagAdapter.addItems(item.getTags());
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.hot_item;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 9 || item.getViewType() == 10;
    }

    private class TagAdapter extends ItemAdapter {
        private final Context context;

        public TagAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getView(final int pos, ViewGroup container) {
            // A fresh TextView is made on every call. Padding and margins are in pixels and the
            // text size is in sp. Tags must be CharSequence values, because each one is cast
            // before setText.
            TextView tv = new TextView(context);
            tv.setPadding(32, 16, 32, 16);
            tv.setBackgroundResource(R.drawable.label_gray);
            tv.setTextSize(12);
            tv.setTextColor(Color.parseColor("#444444"));
            // This reads the items of this adapter.
            tv.setText((CharSequence) items.get(pos));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(12, 12, 12, 12);
            tv.setLayoutParams(layoutParams);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is captured when the view is created, so the reported position is the
                    // index this view was built for.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(v, pos);
                }
            });
            return tv;
        }
    }

    public interface OnTagClickListener {
        void onItemClick2(View v,int pos);
    }

    public void setClickListener(OnTagClickListener listener){
        this.clickListener = listener;
    }
}
