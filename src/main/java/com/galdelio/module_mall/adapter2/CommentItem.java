/*
 * Binds one comment row (items whose view type is 1) in a delegate-based list adapter. convert
 * stores the adapter position on the holder, then bindItem fills in the text, the like state, a
 * photo grid and the avatar. The avatar loads through a Glide target kept as a view tag, so each
 * rebind cancels the previous load. A tap on the like icon goes to the FavorListener given to
 * setFavorListener, with that stored position and the comment.
 */
package com.galdelio.module_mall.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.adapter3.PicReadAdapter;
import com.galdelio.module_mall.storage.TimeUtils;

public class CommentItem implements ItemViewDelegate<CommentEntityAll> {
    private Context context;
    private FavorListener favorListener;

    public CommentItem(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_new_mall;
    }

    @Override
    public boolean isForViewType(CommentEntityAll item, int position) {
        return item.getViewType() == 1;
    }

    private void bindItem(final ViewHolder holder, final CommentEntityAll data) {
        LinearLayout mllLike = holder.findView(R.id.ll_like);
        RelativeLayout rlGroup = holder.findView(R.id.rl_group);
        final ShadowImageView headerImg = holder.findView(R.id.iv_header);
        ImageView mFavoriteImg = holder.findView(R.id.iv_like);
        TextView mLikeCountTextView = holder.findView(R.id.tv_like_count);
        TextView mTextView = holder.findView(R.id.tv_content);

        GridView gridview = holder.findView(R.id.noScrollgridview);
        // A fresh PicReadAdapter is built on every bind, so no image list carries over from the
        // comment this recycled row showed before.
        final PicReadAdapter adapter = new PicReadAdapter<>(context);
        gridview.setAdapter(adapter);
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Only a null image list hides the grid; an empty list keeps it visible with no cells.
        if (data.getImgs() != null) {
            adapter.setItems(data.getImgs());
            gridview.setVisibility(View.VISIBLE);
        } else {
            gridview.setVisibility(View.GONE);
        }

        // Any listener left on the like area by an earlier bind is removed; only the like icon
        // gets a new handler below.
        mllLike.setOnClickListener(null);

        mllLike.setTag(data.getViewType() + "");
        rlGroup.setTag(data.getViewType() + "");

        // 是否赞
        mFavoriteImg.setImageResource(data.getIsLike() ? R.mipmap.icon_red_like : R.mipmap.icon_gray_like);
        mLikeCountTextView.setText(data.getLikeCount() + "");

        // 当前没赞时隐藏
        mLikeCountTextView.setVisibility(data.getLikeCount() == null ? View.GONE : View.VISIBLE);

        String formatTime = TimeUtils.formatTime(data.getCreateTime());

        holder.setText(R.id.tv_time,formatTime);
        holder.setText(R.id.tv_user_name,TextUtils.isEmpty(data.getUserName()) ? " " : data.getUserName());
        mTextView.setText(TextUtils.isEmpty(data.getContent()) ? " " : data.getContent());

        // The previous avatar request is stored under the iv_header key; clearing it stops a slow
        // earlier load from landing on this recycled view after the new one.
        Object oldTarget = headerImg.getTag(R.id.iv_header);
        if (oldTarget instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) oldTarget);
        }
        // Blanks the avatar until the new image arrives, so the previous user's picture doesn't
        // linger.
        headerImg.setImageDrawable(null);
        SimpleTarget<Drawable> avatarTarget = Glide.with(context).load(data.getHeadImg()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                headerImg.setImageDrawable(resource);
            }
        });
        headerImg.setTag(R.id.iv_header, avatarTarget);

        holder.setOnClickListener(R.id.iv_like, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToastCenter("点了个赞");
                // holder.viewType holds the adapter position written by convert, so the listener
                // receives the row index, not a view type.
                favorListener.favor(holder.viewType, data);
            }
        });
    }


    @Override
    public void convert(ViewHolder holder, CommentEntityAll data, int position) {
        // Must run before bindItem, because the like handler reads this field when it is clicked.
        holder.viewType = position;
        bindItem(holder, data);
    }

    public void setFavorListener(FavorListener listener) {
        this.favorListener = listener;
    }

    public interface FavorListener {
        void favor(int position, CommentEntityAll data);
    }
}
