/*
 * Binds each localGroupParam as a row with a rounded cover image, the activity name and address,
 * and a validity period built from its start and end times. Row taps are forwarded to a
 * LocalGroupClickListener supplied through setOnClickListener.
 */
package com.galdelio.module_live.adapter2;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;

public class ShortVideoLocalAdapter implements ItemViewDelegate<PostArticleReq.localGroupParam> {
    private LocalGroupClickListener clickListener;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.short_video_local_item;
    }

    @Override
    public boolean isForViewType(PostArticleReq.localGroupParam item, int position) {
        // Accepts every item, so this is the list's only delegate.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final PostArticleReq.localGroupParam item, final int position) {
        RoundImageView avatar = holder.findView(R.id.avatar);
        TextView activityName = holder.findView(R.id.activityName);
        TextView activityAddress = holder.findView(R.id.activityAddress);
        TextView activityTime = holder.findView(R.id.activityTime);
        // The 6 dp corner radius is converted to pixels before it is passed to the loader.
        GlideUtil.getInstance().loadRoundImage(avatar, item.getCoverUrl(), AndroidUtil.dip2px(6));
        activityName.setText(item.getActivityOfflineName());
        activityAddress.setText(item.getAddress());
        // Both hold times must be numeric strings; Long.parseLong throws on anything else,
        // including null. Each is formatted as year.month.day, and the two dates are joined with "
        // - ".
        String startTime = TimeUitls.dateFormat(Long.parseLong(item.getHoldStartTime()), "yyyy.MM.dd");
        String endTime = TimeUitls.dateFormat(Long.parseLong(item.getHoldEndTime()), "yyyy.MM.dd");
        activityTime.setText("使用有效期：" + startTime + " - " + endTime);
        // The item and position are captured at bind time. The listener has no null check, so it
        // must be set before a row is tapped.
        holder.setOnClickListener(R.id.item_for_short_video_local, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onItemClick(item, position);
            }
        });
    }

    public void setOnClickListener(LocalGroupClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface LocalGroupClickListener{
        void onItemClick(PostArticleReq.localGroupParam data, int position);
    }
}
