/*
 * Binds every EventSummary into a local publish row with an image, a name and a delete icon. The
 * image gets 4dp radii on two corners and 0 on the other two, and is loaded through GlideUtil.
 * Tapping delete passes both the item and its position to the LocalImageListener, when one is set.
 */
package com.galdelio.library_widget.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.EventSummary;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;

public class LocalImageDelegate implements ItemViewDelegate<EventSummary> {

    private LocalImageListener listener;

    @Override
    public void convert(ViewHolder holder, EventSummary item, int position) {
        RoundImageView imageView = holder.findView(R.id.roundImage);
        ImageView delete = holder.findView(R.id.delete);
        TextView name = holder.findView(R.id.name);
        // The radii are set on every bind, so a recycled view keeps the same corner shape.
        imageView.setCornerRadii(AndroidUtil.dip2px(4), AndroidUtil.dip2px(4),AndroidUtil.dip2px(0), AndroidUtil.dip2px(0));
        GlideUtil.getInstance().loadImage(imageView,
                item.getImgUrl());
        name.setText(item.getName());
        // Passes the item itself along with the position, so the receiver need not look it up by
        // index.
        delete.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onDelete(item, position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(EventSummary item, int position) {
        // Accepts every item, so any list it is registered for is drawn with this layout.
        return true;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.publish_local_list_item;
    }

    public void setOnClickListener(LocalImageListener listener) {
        this.listener = listener;
    }

    public interface LocalImageListener {
        void onDelete(EventSummary content, int position);
    }
}
