/*
 * Renders each `ContentItem` it is given as an `item_topic_video` row that shows only the cover
 * image from `getImageUrl`. `isForViewType` returns true for every item, so the delegate claims
 * any row offered to it.
 */
package com.galdelio.module_home.topic.adapter;

import android.widget.ImageView;

import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class TopicVideoDelegate implements ItemViewDelegate<ContentItem> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_video;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return true;
    }

    @Override
    public void convert(final ViewHolder holder, ContentItem item, int position) {
        GlideUtil.getInstance().loadImage((ImageView) holder.findView(R.id.imageView), item.getImageUrl());
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
    }

    public interface OnSelectedListener{

    }
}
