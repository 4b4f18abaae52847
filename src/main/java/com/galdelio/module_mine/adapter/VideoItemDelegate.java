/*
 * Binds one video row of an ArticleDetail list: cover thumbnail, title, relative publish time,
 * play count, like figures, avatar, follow button and status tags. Clicks on the cover, the more
 * icon and the follow button are routed to a single VideoActionListener set on the delegate. Each
 * bind resets the tags and click handlers, so a recycled row reflects only the current item. The
 * follow button is styled from the item's follow state but stays hidden, and the constructor flag
 * only selects which style it gets.
 */
package com.galdelio.module_mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_video.widget.TikTokViewFocus;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.ArticleDetail;
import com.tencent.liteav.demo.liveplayer.beauty.utils.ResourceUtils;

/**
 * 我 -> 视频 适配详情
 */
public class VideoItemDelegate implements ItemViewDelegate<ArticleDetail> {

    /**
     * When false, the follow button is hidden with no styling applied.
     */
    private boolean showFollowButton;
    /**
     * Shared by every bound row. When it is null, cover, more and follow clicks only change local
     * view state.
     */
    private VideoActionListener actionListener;

    public VideoItemDelegate(boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
    }

    @Override
    public void convert(ViewHolder holder, ArticleDetail info, int position) {
        // Both tags start hidden. The top-tag and approval-status logic below decides whether each
        // one shows again.
        holder.setVisible(R.id.tag, false);
        holder.setVisible(R.id.statusTag, false);

        // 封面
        bindCover(holder, info);

        // 标题
        holder.setText(R.id.title, info.getName());

        // 时间
        long code = System.currentTimeMillis();
        try {
            if (!TextUtils.isEmpty(info.getCreationTime())) {
                code = Long.valueOf(info.getCreationTime());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Formats the gap between now and the publish time as recent-time text.
        holder.setText(R.id.time, TimeUitls.getRecentTimeSpanByNow(code));

        // 已播放
        if (!TextUtils.isEmpty(info.getPageviews())) {
            // Needs numeric text, else Long.valueOf throws; empty clears the count. The
            // formatted count gets the "播放" suffix.
            holder.setText(R.id.count, NumberFormatUtils.formatNum(Long.valueOf(info.getPageviews()), false).toString() + "播放");
        } else {
            holder.setText(R.id.count, "");
        }

        // 点赞
        holder.setText(R.id.zan, info.getActiveVolume());

        holder.setText(R.id.view, info.getLikeVolume());

        // 摘要
        holder.setText(R.id.subTitle, info.getTitle());

        // Stores the bind position on the holder. The follow click reads it later and passes it to
        // favor.
        holder.viewType = position;

        // 头像
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // The avatar is clipped with a 22 corner-radius transformation. Once it is delivered the
        // view's radius is set to 68.
        Glide.with(holder.itemView)
                .load(info.getAvatar())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 22))
                .into(new DrawableImageViewTarget((RoundImageView) holder.getView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        RoundImageView iv = holder.getView(R.id.avatar);
                        iv.setRadius(68);
                    }
                });

        // 是否关注
        TextView focus = (TextView) holder.getView(R.id.focus);

        // In all three branches the button ends up GONE. Only its background, text colour and
        // label depend on the follow state.
        if (showFollowButton) {
            if (info.isIfUserFollow()) {
                focus.setBackground(holder.getContext().getDrawable(R.drawable.mine_corn_button_gray_bg));
                focus.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));

                focus.setText("已关注");
                focus.setVisibility(View.GONE);
            } else {
                focus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                focus.setTextColor(holder.getContext().getResources().getColor(R.color.white));
                focus.setText("关注");
                focus.setVisibility(View.GONE);
            }
        } else {
            focus.setVisibility(View.GONE);
        }

        // 关注 取关
        focus.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null != actionListener) {
                    actionListener.favor(holder.viewType);
                }
                if (info.isLike()) {
                    focus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                    focus.setTextColor(holder.getContext().getResources().getColor(R.color.white));
                    focus.setText("关注");
                } else {
                    focus.setBackground(holder.getContext().getDrawable(R.drawable.mine_corn_button_gray_bg));
                    focus.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
                    focus.setText("已关注");
                }
            }
        });

        // The position captured at bind time is passed along with the clicked view.
        holder.setOnClickListener(R.id.more, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null != actionListener) {
                    actionListener.onMoreClick(v, position);
                }
            }
        });

        // The more icon appears only when the item's show flag is set.
        holder.setVisible(R.id.more, info.isShow());

        // Status "2" shows the blue "已隐藏" tag and takes priority over pinning. Otherwise a
        // sequence of "-1" or an empty one hides the tag, and any other sequence value shows the
        // red "置顶" tag.
        TextView tag = (TextView) holder.getView(R.id.tag);
        if ("2".equals(info.getStatus())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText("已隐藏");
            tag.setBackgroundResource(R.drawable.bank_tag_bg);
            tag.setTextColor(Color.parseColor("#0CA7FF"));
        } else if ("-1".equals(info.getSequence()) || TextUtils.isEmpty(info.getSequence())) {
            tag.setVisibility(View.GONE);
        } else {
            tag.setVisibility(View.VISIBLE);
            tag.setText("置顶");
            tag.setBackgroundResource(R.drawable.corn_red_bg);
            tag.setTextColor(Color.parseColor("#FFFFFF"));
        }

        //审核状态
        TextView statusTag = (TextView) holder.getView(R.id.statusTag);
        Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.icon_help);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Clears any listener a recycled row kept from a status of "2" or "3". Only those statuses
        // set a new one.
        statusTag.setOnClickListener(null);

        // Approval status "0" shows "未审核". "1" hides the tag. "2" and "3" show their labels and
        // explain the status in a toast when tapped. Any other value hides the tag.
        if ("0".equals(info.getApprovalStatus())) { //未审核
            statusTag.setVisibility(View.VISIBLE);
            statusTag.setText("未审核");
            statusTag.setCompoundDrawables(null, null, null, null);
        } else if ("1".equals(info.getApprovalStatus())) {//已审核
            statusTag.setVisibility(View.GONE);
            statusTag.setText("已审核");
            statusTag.setCompoundDrawables(null, null, null, null);
        } else if ("2".equals(info.getApprovalStatus())) {//审核未通过
            statusTag.setVisibility(View.VISIBLE);
            statusTag.setText("审核未通过");
            statusTag.setCompoundDrawables(null, null, null, null);
            statusTag.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ToastUtils.showToastCenter("可能涉及黄赌毒政恐、其它平台水印、盗版、视频不清晰、内含联系方式、医药保健品广告等平台限制内容。");
                }
            });
        } else if ("3".equals(info.getApprovalStatus())) {//已下架
            statusTag.setVisibility(View.VISIBLE);
            statusTag.setText("已下架");
            statusTag.setCompoundDrawables(null, null, null, null);
            statusTag.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ToastUtils.showToastCenter("作品存在违规，系统已自动下架");
                }
            });
        } else {
            statusTag.setCompoundDrawables(null, null, null, null);
            holder.setVisible(R.id.statusTag, false);
        }
    }

    /**
     * Loads the cover into the thumbnail view inside the player widget and forwards cover taps to
     * the action listener with the holder.
     */
    private void bindCover(ViewHolder holder, ArticleDetail info) {
        TikTokViewFocus tikTokView = holder.getView(R.id.tiktok_View);
        ImageView thumbIv = (ImageView) tikTokView.findViewById(R.id.iv_thumb);
        ImageView playIv = (ImageView) tikTokView.findViewById(R.id.play_btn);
        TextView durationTv = (TextView) tikTokView.findViewById(R.id.duration);
        playIv.setVisibility(View.VISIBLE);

        // A cover image URL wins. Without one, Glide decodes the video URL as a bitmap with
        // centerCrop to use as the thumbnail.
        if (!TextUtils.isEmpty(info.getImgUrl())) {
            Glide.with(holder.itemView.getContext())
                    .load(info.getImgUrl())
                    .into(thumbIv);
        } else {
            Glide.with(holder.itemView)
                    .asBitmap()
                    .load(info.getVideoUrl())
                    .apply(new RequestOptions().centerCrop())
                    .into(thumbIv);
        }

        // The duration text is formatted when present, but the view is GONE in both branches.
        // Non-numeric text makes Long.valueOf throw.
        if (!TextUtils.isEmpty(info.getVideoDuration())) {
            durationTv.setVisibility(View.GONE);
            durationTv.setText(TimeUitls.dealTime(Long.valueOf(info.getVideoDuration())));
        } else {
            durationTv.setVisibility(View.GONE);
        }

        tikTokView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener) {
                    actionListener.onItemClick(holder);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ArticleDetail item, int position) {
        // Claims items whose view type is 1.
        return item.getViewType() == 1;
    }

    /**
     * Replaces the listener for every row this delegate binds.
     */
    public void setActionListener(VideoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.mine_focus_middle_live2;
    }

    /**
     * favor receives the position stored in holder.viewType during bind, and onItemClick receives
     * the whole holder.
     */
    public interface VideoActionListener {
        void onMoreClick(View v, int position);

        void onItemClick(ViewHolder holder);

        void favor(int v);
    }
}
