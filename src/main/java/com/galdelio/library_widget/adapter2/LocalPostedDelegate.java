/*
 * Binds a ContentItem of view type 30 into a local posted-group row with checkbox, cover, name,
 * sign-up count and validity dates. The checkbox is only set from the item's isCheck flag; this
 * delegate registers no listener on it. Tapping bg_iv hands the holder, item and position to the
 * ItemClickListener, so the receiver can reach this row's views. Any exception during binding is
 * caught and printed, which leaves later parts of the row as an earlier binding set them.
 */
package com.galdelio.library_widget.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;

public class LocalPostedDelegate implements ItemViewDelegate<ContentItem> {
    private ItemClickListener listener;

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        try {

            CheckBox checkBox = holder.findView(R.id.checkBox);
            // The checkbox is set from the model on every bind, so a recycled row shows this
            // item's state rather than the previous one's.
            checkBox.setChecked(item.isCheck());

            // Shows the launcher icon while loading and on error, and red when the cover is null.
            // The decoded size is capped at dip2px(232) square.
            RequestOptions options = RequestOptions
                    .placeholderOf(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(AndroidUtil.dip2px(58 * 4), AndroidUtil.dip2px(58 * 4));

            RoundImageView imageView = holder.findView(R.id.avatar);
            // The radius is set before the load, and Glide then draws straight into this view.
            imageView.setRadius(8);
            Glide
                    .with(holder.itemView)
                    .load(item.getCover())
                    .apply(options)
                    .into(imageView);


            holder.setText(R.id.title, "" + item.getName());

            String signUpCount;
            // A null or empty count reads "0人".
            if (!TextUtils.isEmpty(item.getSignUpCount())) {
                signUpCount = item.getSignUpCount();
            } else {
                signUpCount = "0";
            }
            holder.setText(R.id.signUpCount, signUpCount + "人");
            // Selectable rows show the sign-up period from start and end time. Other rows show the
            // usage period from the hold times.
            if (item.isShow()) {
                holder.setText(R.id.timeStr, "报名有效期:");
                String startTime = TimeUitls.dateFormat(item.getStartTime(), "yyyy.MM.dd");
                String stopTime = TimeUitls.dateFormat(item.getEndTime(), "yyyy.MM.dd");
                holder.setText(R.id.time, startTime + " - " + stopTime);

            } else {
                holder.setText(R.id.timeStr, "使用有效期:");
                // Long.valueOf throws on a null or non-numeric hold time; the time text is then
                // cleared.
                try {
                    String startTime = TimeUitls.dateFormat(Long.valueOf(item.getHoldStartTime()), "yyyy.MM.dd");
                    String stopTime = TimeUitls.dateFormat(Long.valueOf(item.getHoldEndTime()), "yyyy.MM.dd");
                    holder.setText(R.id.time, startTime + " - " + stopTime);
                } catch (NumberFormatException e) {
                    holder.setText(R.id.time, "");
                }
            }

            // Runs only when a listener is set, and passes the position captured at bind time.
            holder.setOnClickListener(R.id.bg_iv, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder, item, position);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Claims items whose view type is 30.
        return item.getViewType() == 30;
    }


    public LocalPostedDelegate() {
        new SparseBooleanArray();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_i_posted_for_local_item;
    }

    public void setOnClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Gets the holder as well as the item, so the receiver can update this row's views directly.
     */
    public interface ItemClickListener {
        void onItemClick(ViewHolder holder, ContentItem item, int position);
    }


}
