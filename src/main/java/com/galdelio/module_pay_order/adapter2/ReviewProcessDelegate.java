/*
 * Draws one node of a vertical review timeline: its name, an optional formatted time, an optional
 * tag line, connecting lines above and below, and a status dot. Which lines show depends on
 * whether the node is first (position 0) or last (no next node). The dot style depends on whether
 * the node is current, passed or pending.
 */
package com.galdelio.module_pay_order.adapter2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.TimelineNode;
import com.galdelio.module_pay_order.R;

public class ReviewProcessDelegate implements ItemViewDelegate<TimelineNode> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.review_process_item;
    }

    @Override
    public boolean isForViewType(TimelineNode item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TimelineNode item, int position) {
        View lineTop = holder.findView(R.id.lineTop);
        View lineBelow = holder.findView(R.id.lineBelow);
        ImageView image = holder.findView(R.id.image);
        TextView title = holder.findView(R.id.title);
        TextView time = holder.findView(R.id.time);
        TextView reason = holder.findView(R.id.reason);
        title.setText(item.getNodeName());

        // nodeTime is a string parsed as a long before formatting. A non-numeric value throws
        // NumberFormatException, which is caught so the time is hidden instead of failing the
        // bind.
        if (!TextUtils.isEmpty(item.getNodeTime())) {

            try {
                time.setText(TimeUitls.dateFormat(Long.parseLong(item.getNodeTime()), "yyyy-MM-dd HH:mm"));
                time.setTextColor(Color.parseColor("#999999"));
                time.setVisibility(View.VISIBLE);
            }catch (NumberFormatException e){
                e.printStackTrace();
                time.setVisibility(View.GONE);
            }

        } else {
            time.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getNodeTag())) {
            // For the node named "退款中" the tag is shown as-is in grey. For any other node it is
            // prefixed with "原因：" and drawn in orange.
            if ("退款中".equals(item.getNodeName())){
                reason.setText("" + item.getNodeTag());
                reason.setTextColor(Color.parseColor("#999999"));
            }else {
                reason.setText("原因：" + item.getNodeTag());
                reason.setTextColor(Color.parseColor("#FF764D"));
            }

            reason.setVisibility(View.VISIBLE);
        } else {
            reason.setVisibility(View.GONE);
        }
        Drawable circle = holder.getItemView().getResources().getDrawable(R.mipmap.icon_orange_circle_ok);
        // INVISIBLE keeps the line's space, so the dots stay aligned. Position 0 is checked first,
        // so in a single-node list the lower line stays visible even though there is no next node.
        if (position == 0) {
            lineTop.setVisibility(View.INVISIBLE);
            lineBelow.setVisibility(View.VISIBLE);
            image.setImageDrawable(null);
        } else if (item.getNextNode() == null) {
            lineTop.setVisibility(View.VISIBLE);
            lineBelow.setVisibility(View.INVISIBLE);
            // The last node shows the check drawable only when it is current and has no tag.
            if (item.isCurrentLocation()) {
                if (!TextUtils.isEmpty(item.getNodeTag())){
                    image.setImageDrawable(null);
                }else {
                    image.setImageDrawable(circle);
                }
            } else {
                image.setImageDrawable(null);
            }
        } else {
            lineTop.setVisibility(View.VISIBLE);
            lineBelow.setVisibility(View.VISIBLE);
            image.setImageDrawable(null);
        }
        // Current nodes get a filled orange dot and an orange title. Passed nodes get an outlined
        // dot, and all other nodes a grey dot. Both non-current styles use a grey title.
        if (item.isCurrentLocation()) {
            image.setBackgroundResource(R.drawable.bg_ff764d_100dp);
            title.setTextColor(Color.parseColor("#FF764D"));
        } else if (!item.isCurrentLocation() && item.isHasPassed()) {
            image.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            title.setTextColor(Color.parseColor("#999999"));
        } else {
            image.setBackgroundResource(R.drawable.bg_cccccc_100dp);
            title.setTextColor(Color.parseColor("#999999"));
        }

    }
}
