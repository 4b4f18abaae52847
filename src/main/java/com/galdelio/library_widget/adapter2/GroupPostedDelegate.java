/*
 * Binds a group-buy activity row of view type 30 into group_i_posted_item2. convert loads the
 * cover into a rounded view and uses the showCommission flag and the promotion type to choose
 * between the sign-up views and the commission views. It fills the shop, title, sign-up count and
 * date range, styles a status tag from the status code, and, when showCountdown is on, runs a
 * countdown to holdEndTime if that time falls within the next 24 hours. All of the binding sits in
 * one try/catch, so any exception skips the remaining steps for that row and is only printed.
 */
package com.galdelio.library_widget.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.CountViewLinearLayout;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;

/**
 * 团购活动
 */
public class GroupPostedDelegate implements ItemViewDelegate<ContentItem> {

    /**
     * When true, the commission views replace the sign-up count and the sign-up button.
     */
    private boolean showCommission = false;
    /**
     * Turns on the 24-hour countdown; with the default false, no countdown is shown.
     */
    private boolean showCountdown = false;

    @Override
    public void convert(ViewHolder holder, final ContentItem item, final int position) {
        try {
            CountViewLinearLayout countdownView = (CountViewLinearLayout) holder.findView(R.id.countViewLinearLayout);
            // The image is requested at 232dp square, in pixels. The launcher icon serves as
            // placeholder and error image, and red is used for a null cover.
            RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(AndroidUtil.dip2px(232), AndroidUtil.dip2px(232));

            Glide.with(holder.itemView)
                    .load(item.getCover())
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            RoundImageView avatarView = (RoundImageView) holder.findView(R.id.avatar);
                            avatarView.setImageDrawable(resource);
                            avatarView.setRadius(AndroidUtil.dip2px(8));
                        }
                    });

            holder.setVisible(R.id.signUpNumber, !showCommission);
            // The share-commission label needs both commission mode and a promotionType other than
            // "1". For example, showCommission true with type "2" shows it, while type "1" hides
            // it.
            holder.setVisible(R.id.shareCommission, showCommission && !"1".equals(item.getPromotionType()));
            holder.setVisible(R.id.signUp, !showCommission);

            // A null or empty shareCommission is shown as "￥0".
            String commission = "0";
            if (!TextUtils.isEmpty(item.getShareCommission())) {
                commission = item.getShareCommission();
            }
            holder.setText(R.id.commission, "￥" + commission);

            // Promotion type "1" gets one label; any other value, including null, gets the other.
            holder.setText(R.id.model, "1".equals(item.getPromotionType()) ? "团长推广" : "全员推广");
            holder.setText(R.id.shopName, item.getShopName());
            // Appending "" makes a null name display as the text "null".
            holder.setText(R.id.title, item.getName() + "");

            // A null or empty sign-up count falls back to "0" and is shown with the 人 suffix.
            String count = "0";
            if (!TextUtils.isEmpty(item.getSignUpCount())) {
                count = item.getSignUpCount();
            }
            holder.setText(R.id.signUpCount, count + "人");

            try {
                Integer.parseInt(count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                Long.parseLong(item.getHoldEndTime());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            item.getChargeType();
            System.currentTimeMillis();

            TextView statusView = (TextView) holder.findView(R.id.status);
            // The tag is made visible first, so a row hidden on an earlier bind shows again when a
            // known status arrives.
            statusView.setVisibility(View.VISIBLE);

            // The codes "0", "1", "3" and "2" each set their own text and color; "2" reuses the
            // red background with blue text. Any other code, or an empty one, hides the tag.
            if (!TextUtils.isEmpty(item.getStatus())) {
                if ("0".equals(item.getStatus())) {
                    statusView.setText("未开始");
                    statusView.setTextColor(Color.parseColor("#20B3FF"));
                    statusView.setBackgroundResource(R.drawable.main_tag_blue_bg);
                } else if ("1".equals(item.getStatus())) {
                    statusView.setText("报名中");
                    statusView.setTextColor(Color.parseColor("#FF4A50"));
                    statusView.setBackgroundResource(R.drawable.main_tag_red_bg);
                } else if ("3".equals(item.getStatus())) {
                    statusView.setText("报名结束");
                    statusView.setTextColor(Color.parseColor("#CCCCCC"));
                    statusView.setBackgroundResource(R.drawable.main_tag_grey_bg);
                } else if ("2".equals(item.getStatus())) {
                    statusView.setText("进行中");
                    statusView.setTextColor(Color.parseColor("#0CA7FF"));
                    statusView.setBackgroundResource(R.drawable.main_tag_red_bg);
                } else {
                    statusView.setVisibility(View.GONE);
                }
            } else {
                statusView.setVisibility(View.GONE);
            }

            holder.setText(R.id.timeStr, "报名有效期:");
            // Both dates use yyyy.MM.dd and are joined by " - ".
            holder.setText(R.id.time, TimeUitls.dateFormat(item.getStartTime(), "yyyy.MM.dd") + " - " + TimeUitls.dateFormat(item.getEndTime(), "yyyy.MM.dd"));

            // holdEndTime is taken as epoch milliseconds. A null or non-numeric value throws, and
            // the outer catch then leaves the countdown hidden.
            countdownView.setVisibility(View.GONE);
            // Example: if now is 1,000,000 ms and holdEndTime is 4,600,000 ms, the end is one hour
            // ahead, inside the window, so the countdown shows when enabled. A value 25 hours
            // ahead, or one already past, leaves it hidden.
            long countdownTime = Long.parseLong(item.getHoldEndTime());
            long currentTimeMillis = System.currentTimeMillis();

            // 截止时间在未来24小时内才显示倒计时
            if (countdownTime > currentTimeMillis && countdownTime <= currentTimeMillis + (24 * 60 * 60 * 1000) && this.showCountdown) {
                countdownView.setVisibility(View.VISIBLE);

                // The end time is set before startCountdown so the countdown runs toward it; the
                // second comparison reads the clock again.
                countdownView.setEndTime(countdownTime);
                if (Long.parseLong(item.getHoldEndTime()) > System.currentTimeMillis()) {
                    countdownView.startCountdown();
                }

                // Each bind installs a new listener in place of the previous one. On finish it
                // calls startCountdown and then hides the view.
                countdownView.setClockListener(new CountViewLinearLayout.CountdownListener() {
                    @Override
                    public void onFinish() {
                        countdownView.startCountdown();
                        countdownView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTick() {
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                countdownView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Checks for view type 30, the same value HomeGroupDelegate checks.
        return item.getViewType() == 30;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_i_posted_item2;
    }

    public GroupPostedDelegate() {
    }

    /**
     * The countdown stays off with this constructor.
     */
    public GroupPostedDelegate(boolean showCommission) {
        this.showCommission = showCommission;
    }

    public GroupPostedDelegate(boolean showCommission, boolean showCountdown) {
        this.showCommission = showCommission;
        this.showCountdown = showCountdown;
    }
}
