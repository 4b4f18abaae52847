/*
 * Binds feed section-title rows: FeedItems of view type -2 or -3 show their name as the title, and
 * only type -3 shows the "all" view.
 */
package com.galdelio.module_live.adapter2;

import android.view.View;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model.FeedItem;

public class CourseTitleAdapter implements ItemViewDelegate<FeedItem> {
    @Override
    public void convert(ViewHolder holder, FeedItem feedItem, int position) {
        holder.setText(R.id.title, feedItem.getName());
        // Both branches set visibility, so a row recycled from a -3 item to a -2 item hides the
        // view again.
        if(feedItem.getViewType()==-3){
            holder.findView(R.id.all).setVisibility(View.VISIBLE);
        }else{
            holder.findView(R.id.all).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public boolean isForViewType(FeedItem item, int position) {
        // Any other view type is left to the other delegates of the feed list.
        return item.getViewType() == -2||item.getViewType() == -3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.course_title_msg;
    }
}
