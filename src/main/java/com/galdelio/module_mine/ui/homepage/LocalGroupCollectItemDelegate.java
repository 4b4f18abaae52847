/*
 * Binds one collected local-group activity to a row: a rounded cover image, the name, the full
 * address, a validity period and a coloured status badge. The badge is chosen in priority order.
 * The deleted flag comes first. Next, the device clock is compared with the sign-up start and the
 * hold end. The server status code decides only when none of those apply. isForViewType accepts
 * every item.
 */
package com.galdelio.module_mine.ui.homepage;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.LocalGroupCollectionListEntry;

public class LocalGroupCollectItemDelegate implements ItemViewDelegate<LocalGroupCollectionListEntry.ContentDTO> {
    public interface UnfavoriteListener {
        
    }
    public LocalGroupCollectItemDelegate() {
    }
    public void setOnUnfavoriteListener(UnfavoriteListener listener) {
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.local_group_collect_item;
    }

    @Override
    public boolean isForViewType(LocalGroupCollectionListEntry.ContentDTO  item, int position) {
        return true;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(ViewHolder holder, LocalGroupCollectionListEntry.ContentDTO item, int position) {
        ImageView imageView = (ImageView) holder.findView(R.id.avatar_for_local);
        // The corner radius is 8 dp, converted to pixels for the current screen density.
        GlideUtil.getInstance().loadRoundImage(imageView, item.getCoverUrl(), AndroidUtil.dip2px(8));
        holder.setText(R.id.title, item.getName());
        // The address parts are joined with no separator, and a null part is rendered as the text
        // "null" by string concatenation.
        holder.setText(R.id.address, item.getProvince() + item.getCity() + item.getArea() + item.getDetailedAddress());
        // Both times are millisecond timestamps held as strings; a null or non-numeric value makes
        // Long.parseLong throw NumberFormatException during binding.
        holder.setText(R.id.time, "使用有效期" + TimeUitls.dateFormat(Long.parseLong(item.getHoldStartTime()), "yyyy.MM.dd") + "-" + TimeUitls.dateFormat(Long.parseLong(item.getHoldEndTime()), "yyyy.MM.dd"));
        TextView status = (TextView) holder.findView(R.id.status);
        // A deleted activity shows "deleted" even if its times or status would say otherwise.
        if ("1".equals(item.getIsDel())) {
            status.setText("已删除");
            status.setBackgroundResource(R.drawable.is_end_bg);
            status.setTextColor(Color.parseColor("#CCCCCC"));
        } else if (System.currentTimeMillis() < Long.parseLong(item.getSignUpStartTime())) {
            status.setText("未开始");
            status.setBackgroundResource(R.drawable.not_begin_bg);
            status.setTextColor(Color.parseColor("#20B3FF"));
        } else if (System.currentTimeMillis() > Long.parseLong(item.getHoldEndTime())) {
            status.setText("已结束");
            status.setBackgroundResource(R.drawable.is_end_bg);
            status.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            // Only inside the sign-up-start to hold-end window does the server code 0 to 4 pick
            // the badge. A code outside that range leaves the badge untouched. A null code makes
            // the String switch throw NullPointerException.
            switch (item.getStatus()) {
                case "0":
                    status.setText("未开始");
                    status.setBackgroundResource(R.drawable.not_begin_bg);
                    status.setTextColor(Color.parseColor("#20B3FF"));
                    break;
                // Codes 1 and 2 share the red using_bg style and differ only in text.
                case "1":
                    status.setText("报名中");
                    status.setBackgroundResource(R.drawable.using_bg);
                    status.setTextColor(Color.parseColor("#FF4A50"));
                    break;
                case "2":
                    status.setText("进行中");
                    status.setBackgroundResource(R.drawable.using_bg);
                    status.setTextColor(Color.parseColor("#FF4A50"));
                    break;
                case "3":
                    status.setText("已结束");
                    status.setBackgroundResource(R.drawable.is_end_bg);
                    status.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
                case "4":
                    status.setText("已下架");
                    status.setBackgroundResource(R.drawable.is_end_bg);
                    status.setTextColor(Color.parseColor("#CCCCCC"));
                    break;
            }
        }
    }
}
