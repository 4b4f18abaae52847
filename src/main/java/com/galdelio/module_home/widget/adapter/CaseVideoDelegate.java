/*
 * Binds CasePageRecordsEntry rows of view type 1 into a numbered video list in which one row, the
 * one at selectedIndex, is highlighted. For each row it probes .mp4 content with
 * MediaMetadataRetriever to get the duration, which TimeUitls.dealTime formats. It then gives the
 * selected row white text and play icons and gives the other rows grey text. setSelectedIndex only
 * stores the index, which convert reads, so the rows must be rebound before a new highlight shows.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.entries.CasePageRecordsEntry;

import java.util.HashMap;

/**
 * 视频案例
 */
public class CaseVideoDelegate implements ItemViewDelegate<CasePageRecordsEntry> {
    /**
     * Starts at 0, so the first row is highlighted until a caller sets another index.
     */
    private int selectedIndex = 0;

    @Override
    public void convert(ViewHolder holder, CasePageRecordsEntry item, int position) {
        TextView name = holder.findView(R.id.name);
        TextView time = holder.findView(R.id.time);
        // Numbering is 1-based: position 0 shows "1." followed by the template name.
        name.setText((position + 1) + "." + item.getTemplateName());

        //获取视频播放时长
        long duration = 0;
        // Only content ending in ".mp4" is probed, and anything else keeps a duration of 0. Null
        // content throws inside this try, and the catch absorbs it.
        try {
            if (item.getContent().endsWith(".mp4")) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(item.getContent(), new HashMap());
                    // The metadata duration is in milliseconds, and integer division gives whole
                    // seconds, e.g. 95400 becomes 95. A missing or non-numeric value throws, the
                    // outer catch handles it, and the duration stays 0.
                    duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                } finally {
                    // Releasing in the inner finally frees the retriever even when setDataSource
                    // or parsing throws.
                    retriever.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The outer finally always sets the time text. A failed probe therefore shows
            // dealTime(0) rather than a value left over from a recycled holder.
            time.setText(TimeUitls.dealTime(duration));
        }


        Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_play_video);
        // setCompoundDrawables draws with the bounds already on the drawable, so each icon gets
        // bounds sized to its minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawable2 = holder.getContext().getResources().getDrawable(R.mipmap.icon_not_play_video);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        Drawable drawable3 = holder.getContext().getResources().getDrawable(R.mipmap.icon_play_video_state);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());

        // The selected row gets the play icon on the name and the state icon on the time. Other
        // rows get the not-playing icon and no time icon, cleared explicitly for recycled holders.
        if (position == selectedIndex) {
            name.setTextColor(Color.parseColor("#FFFFFF"));
            name.setCompoundDrawables(drawable, null, null, null);
            time.setTextColor(Color.parseColor("#FFFFFF"));
            time.setCompoundDrawables(drawable3, null, null, null);
        } else {
            name.setTextColor(Color.parseColor("#70767E"));
            name.setCompoundDrawables(drawable2, null, null, null);
            time.setTextColor(Color.parseColor("#70767E"));
            time.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public boolean isForViewType(CasePageRecordsEntry item, int viewType) {
        return item.getViewType() == 1;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ai_video_course_item;
    }
}
