/*
 * Binds one ArticleDetail into an article_item row of a list that mixes item types. The row shows
 * the author name, title, relative creation time, like and view counts, a rounded avatar and an
 * optional cover, plus top, tag and review-state badges. Images load asynchronously through Glide,
 * so the cover view is tagged with its URL, and a result that arrives after the row was rebound is
 * dropped. The focus button sends an unlike request through the MineDataLoader given at
 * construction. Both a successful unlike and a tap on the more button go to the single
 * ArticleItemListener registered with setOnUnfavoriteListener.
 */
package com.galdelio.module_mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.req.Collect2Req;
import com.galdelio.module_mine.model.ArticleDetail;
import com.galdelio.module_mine.ui.collection.MineDataLoader;
import com.tencent.liteav.demo.liveplayer.beauty.utils.ResourceUtils;

import java.util.List;

public class ArticleItemDelegate implements ItemViewDelegate<ArticleDetail> {
    /**
     * Loader that performs the unlike request; when it is null, tapping focus does nothing.
     */
    private MineDataLoader presenter;

    public ArticleItemDelegate(MineDataLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(ViewHolder holder, ArticleDetail articleDetail, int position) {
        // Badges are reset first because the holder is reused across positions; each is switched
        // back on further down only when this item calls for it.
        holder.setVisible(R.id.top, false);
        holder.setVisible(R.id.tag, false);
        holder.setVisible(R.id.statusTag, false);

        LevelImageTextView levelImageTextView = holder.findView(R.id.name);
        // Clears any image a previous binding left on the name view before the name text is set.
        levelImageTextView.setImageUrl(null);
        levelImageTextView.setNameText(articleDetail.getName()+"", 14, Color.parseColor("#222222"));
        holder.setText(R.id.content, articleDetail.getTitle());
        // An empty creation time is treated as "0" before parsing, and the parsed value goes to
        // the recent-time formatter as a timestamp.
        long time = Long.valueOf(TextUtils.isEmpty(articleDetail.getCreationTime()) ? "0" : articleDetail.getCreationTime());
        holder.setText(R.id.time, TimeUitls.getRecentTimeSpanByNow(time));

        holder.setText(R.id.like, articleDetail.getLikeVolume());
        // The view count string is parsed to a long and shortened by NumberFormatUtils; an empty
        // count clears the text so a reused row does not keep the previous count.
        if (!TextUtils.isEmpty(articleDetail.getPageviews())) {
            holder.setText(R.id.watch, "" + NumberFormatUtils.formatNum(Long.valueOf(articleDetail.getPageviews()), false).toString());
        } else {
            holder.setText(R.id.watch, "");
        }
        // Avatar requests are downsampled to 100x100, show the launcher icon on error and a red
        // fill when the URL is null, and the transformation gives them a corner radius of 22.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        Glide.with(holder.itemView)
                .load(articleDetail.getAvatar())
                .apply(options) // 应用配置
                .transform(new CornerRadiusTransformation(holder.getContext(), 22))
                .into(new DrawableImageViewTarget((RoundImageView) holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The image goes to this row's avatar view, and its radius is set to 68
                        // each time.
                        super.onResourceReady(resource, transition);
                        RoundImageView roundImageView = holder.findView(R.id.avatar);
                        roundImageView.setRadius(68);
                    }
                });

        //加载封面
        final String imgUrl = articleDetail.getImgUrl();
        final View pictureView = holder.findView(R.id.picture);
        // The cover URL is stored as a tag on the picture view, keyed by its own id. Rebinding
        // this reused view overwrites the tag, so a slow load for an earlier item fails the check
        // in onResourceReady and is discarded.
        pictureView.setTag(R.id.picture, imgUrl);
        if (!TextUtils.isEmpty(articleDetail.getImgUrl())) {
            holder.setVisible(R.id.picture, true);
            // Covers use the launcher icon as placeholder and error image and are sized to 200x160
            // with a corner radius of 12.
            RequestOptions imageOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(200, 160);
            Glide.with(holder.itemView)
                    .load(articleDetail.getImgUrl())
                    .apply(imageOptions) // 应用配置
                    .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (imgUrl.equals(pictureView.getTag(R.id.picture))) {
                                holder.setImageDrawable2(R.id.picture, resource);
                            }
                        }
                    });
        } else {
            holder.setVisible(R.id.picture, false);
        }
        // Tapping focus builds an unlike request with ifLike "N" and the item id as likedId. On
        // success it only notifies the listener, so removing or refreshing the row is up to the
        // listener; onEmpty shows a centered toast with the failure text and the result.
        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (presenter != null) {

                    Collect2Req collect2Req = new Collect2Req();
                    collect2Req.setAnyway("horizontal");
                    collect2Req.setIfLike("N");
                    //取消喜欢
                    collect2Req.setLikedId(articleDetail.getId());
                    collect2Req.setNewsType("video");
                    presenter.submitCollectBatch(collect2Req, new SaleListCallback() {
                        @Override
                        public void onSuccess(List datas, boolean hasMore) {
                            if (listener != null) {
                                listener.onUnfavorite();
                            }
                        }

                        @Override
                        public void onEmpty(String result,boolean isRefresh) {
                            ToastUtils.showToastCenter("取消失败：" + result);
                        }
                    });
                }
            }
        });

        holder.setOnClickListener(R.id.more, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(v, position);
                }
            }
        });
        // The top marker shows only for a non-empty sequence other than "-1"; for example "2"
        // shows it, while "" or "-1" hides it.
        holder.setVisible(R.id.top, !"-1".equals(articleDetail.getSequence())
                && !TextUtils.isEmpty(articleDetail.getSequence()));
        // isShow decides whether this item offers the more button.
        holder.setVisible(R.id.more, articleDetail.isShow());

        // Only status "2" shows the tag; "0", "1" and any other value hide it.
        if ("0".equals(articleDetail.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("1".equals(articleDetail.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("2".equals(articleDetail.getStatus())) {
            holder.setVisible(R.id.tag, true);
        } else {
            holder.setVisible(R.id.tag, false);
        }


        TextView statusView = (TextView) holder.findView(R.id.statusTag);
        Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.icon_help);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Review state drives the status label: "0" shows an unreviewed label and "1" hides it.
        // "2" and "3" show rejected or removed labels, and tapping them pops a toast with the
        // reason. The "0" and "1" branches clear the click listener so a reused view does not keep
        // an earlier toast.
        if ("0".equals(articleDetail.getApprovalStatus())) {
            statusView.setVisibility(View.VISIBLE);

            statusView.setText("未审核");
            statusView.setCompoundDrawables(null, null, null, null);
            statusView.setOnClickListener(null);
        } else if ("1".equals(articleDetail.getApprovalStatus())) {
            statusView.setVisibility(View.GONE);
            statusView.setText("已审核");
            statusView.setCompoundDrawables(null, null, null, null);
            statusView.setOnClickListener(null);
        } else if ("2".equals(articleDetail.getApprovalStatus())) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("审核未通过");
            statusView.setCompoundDrawables(null, null, null, null);
            statusView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ToastUtils.showToastCenter("可能涉及黄赌毒政恐、其它平台水印、盗版、视频不清晰、内含联系方式、医药保健品广告等平台限制内容。");
                }
            });
        } else if ("3".equals(articleDetail.getApprovalStatus())) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("已下架");
            statusView.setCompoundDrawables(null, null, null, null);
            statusView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ToastUtils.showToastCenter("作品存在违规，系统已自动下架");
                }
            });
        } else {
            statusView.setCompoundDrawables(null, null, null, null);
            holder.setVisible(R.id.status, false);
        }
    }

    @Override
    public boolean isForViewType(ArticleDetail item, int position) {
        // Claims items whose view type is 1; VideoItemDelegate2 applies the same test to
        // ArticleDetail.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.article_item;
    }

    /**
     * Single receiver for both unfavorite success and more-button taps; it is null until
     * setOnUnfavoriteListener is called, and every use checks for null.
     */
    private ArticleItemListener listener;


    public interface ArticleItemListener {
        void onUnfavorite();

        /**
         * Receives the tapped view and the adapter position captured when the row was bound.
         */
        void onMoreClick(View v, int position);
    }

    public void setOnUnfavoriteListener(ArticleItemListener listener) {
        this.listener = listener;
    }
}
