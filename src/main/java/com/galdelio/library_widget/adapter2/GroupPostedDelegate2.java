/*
 * Binds a ContentItem of view type 30 into a posted-group row with cover, name, sign-up count,
 * status overlay, delete button, select button and validity dates. Delete, check_data and select
 * taps go to the PostedActionListener passed to setListener, each with the position captured at
 * bind time. The whole binding sits in one try/catch that only prints the exception, so a failure
 * partway leaves the rest of the row as an earlier binding set it.
 */
package com.galdelio.library_widget.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;

public class GroupPostedDelegate2 implements ItemViewDelegate<ContentItem> {
    private PostedActionListener listener;
    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        try {
            // Shows the launcher icon while loading and on error, and a red drawable when the
            // cover is null. The decoded size is capped at dip2px(232) on each side.
            RequestOptions options = RequestOptions
                    .placeholderOf(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(AndroidUtil.dip2px(58 * 4), AndroidUtil.dip2px(58 * 4));
            // Glide loads into a SimpleTarget, so the avatar is looked up and its radius set to 8
            // only when the drawable arrives.
            Glide
                    .with(holder.itemView)
                    .load(item.getCover())
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            RoundImageView imageView = holder.findView(R.id.avatar);
                            imageView.setImageDrawable(resource);
                            imageView.setRadius(8);
                        }
                    });

            holder.setText(R.id.title, "" + item.getName());

            // A null or empty count is shown as "0", giving "0人".
            String signUpCount;
            if (!TextUtils.isEmpty(item.getSignUpCount())) {
                signUpCount = item.getSignUpCount();
            } else {
                signUpCount = "0";
            }
            holder.setText(R.id.signUpCount, signUpCount + "人");

            LinearLayout shadow_bg = holder.findView(R.id.shadow_bg);
            // The overlay is hidden first; the status branch below decides whether to show it
            // again.
            shadow_bg.setVisibility(View.GONE);
            int count;
            try {
                // A count such as "12" parses to 12. Non-numeric text prints a stack trace and
                // counts as 0.
                count = Integer.parseInt(signUpCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                count = 0;
            }

            long endTime;
            try {
                // The hold end time is compared with System.currentTimeMillis below, so it is read
                // as epoch milliseconds. A null or unparseable value becomes 0, which is always in
                // the past.
                endTime = Long.parseLong(item.getHoldEndTime());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                endTime = 0;
            }

            String chargeType = item.getChargeType();

            // Delete shows when nobody has signed up and the end is still ahead, when the end has
            // passed (this includes the 0 fallback), or when chargeType is "1". For example, 3
            // sign-ups, a future end and chargeType "2" keep it hidden.
            if (item.isShowDelete()) {
                long nowTime = System.currentTimeMillis();
                // 0报名人数没有人报名，endTime>当前时间
                holder.setVisible(R.id.delete, (count == 0 && endTime > nowTime) || endTime < nowTime || "1".equals(chargeType));
            } else {
                holder.setVisible(R.id.delete, false);
            }
            TextView status_text = holder.findView(R.id.status_text);

            if (!TextUtils.isEmpty(item.getStatus())) {
                // "0" shows "未开始" and "3" shows "报名结束", each over the shadow. "1", any other value
                // or an empty status hides both.
                if ("0".equals(item.getStatus())) {
                    shadow_bg.setVisibility(View.VISIBLE);
                    status_text.setVisibility(View.VISIBLE);
                    status_text.setText("未开始");
                } else if ("1".equals(item.getStatus())) {
                    shadow_bg.setVisibility(View.GONE);
                    status_text.setVisibility(View.GONE);
                } else if ("3".equals(item.getStatus())) {
                    shadow_bg.setVisibility(View.VISIBLE);
                    status_text.setVisibility(View.VISIBLE);
                    status_text.setText("报名结束");
                } else {
                    shadow_bg.setVisibility(View.GONE);
                    status_text.setVisibility(View.GONE);
                }
            } else {
                shadow_bg.setVisibility(View.GONE);
                status_text.setVisibility(View.GONE);
            }

            TextView select = holder.findView(R.id.select);
            select.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);

            if (item.isShow()) {
                // This check uses getEndTime, not the hold end time. A time equal to now already
                // counts as expired.
                if (System.currentTimeMillis() < item.getEndTime()) {
                    select.setBackgroundResource(R.drawable.button_corn_3);
                    select.setTextColor(Color.parseColor("#FFFFFF"));
                    select.setText("选它");
                } else {
                    select.setBackgroundResource(R.drawable.button_corn_3_default);
                    select.setTextColor(Color.parseColor("#FFDACD"));
                    select.setText("已过期");
                }
                // The end time is checked again at tap time, so a row bound before expiry still
                // refuses a late tap. The toast appears only when a listener is set.
                select.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            if (System.currentTimeMillis() < item.getEndTime()) {
                                listener.onSelect(position);
                            } else ToastUtils.showToastCenter("活动已过期！");
                        }
                    }
                });
                // Selectable rows show the sign-up period from start and end time. Other rows show
                // the usage period from the hold times.
                holder.setText(R.id.timeStr, "报名有效期:");
                String startTime = TimeUitls.dateFormat(item.getStartTime(), "yyyy.MM.dd");
                String stopTime = TimeUitls.dateFormat(item.getEndTime(), "yyyy.MM.dd");
                holder.setText(R.id.time, startTime + " - " + stopTime);

            } else {
                holder.setText(R.id.timeStr, "使用有效期:");
                // Long.valueOf throws on a null or non-numeric hold time. That is caught here, the
                // time text is cleared, and the delete and check_data listeners below are still
                // attached for this row.
                try {
                    String startTime = TimeUitls.dateFormat(Long.valueOf(item.getHoldStartTime()), "yyyy.MM.dd");
                    String stopTime = TimeUitls.dateFormat(Long.valueOf(item.getHoldEndTime()), "yyyy.MM.dd");
                    holder.setText(R.id.time, startTime + " - " + stopTime);
                } catch (NumberFormatException e) {
                    holder.setText(R.id.time, "");
                }
            }
            //设置点击事件
            holder.setOnClickListener(R.id.delete, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onDelete(position);
                    }
                }
            });

            holder.setOnClickListener(R.id.check_data, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onCheckData(position);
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


    public GroupPostedDelegate2() {
    }

    public void setListener(PostedActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_i_posted_item;
    }


    /**
     * All three callbacks receive the adapter position from the moment the row was bound.
     */
    public interface PostedActionListener {
        void onDelete(int position);

        void onCheckData(int position);

        void onSelect(int position);
    }
}
