/*
 * Binds FeedItem rows with view type 13 into a live card: an avatar, a cover image sized to half
 * of the usable screen width, a formatted viewer count, the user name and the title. Both images
 * load through Glide into custom targets that set the drawable on the view and then adjust its
 * corner radius. The card and cover sizes are recomputed on every bind from the device width.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model.FeedItem;

public class LiveItemConverter implements ItemViewDelegate<FeedItem> {


    @Override
    public void convert(final ViewHolder holder, FeedItem feedItem, final int position) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        // Only onResourceReady is overridden, so the avatar view changes only once a drawable
        // arrives. While loading or after an error it keeps its current image.
        Glide.with(holder.itemView).
                load(feedItem.getAvatar())
                .apply(requestOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(),22))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        RoundImageView roundImageView = (RoundImageView) holder.findView(R.id.avatar);
                        roundImageView.setImageDrawable(drawable);
                        roundImageView.setRadius(56);
                    }

                });
        RelativeLayout layout = (RelativeLayout) holder.findView(R.id.itemlayout);
        View mengceng = (View) holder.findView(R.id.mengceng);
        ImageView liveImg = (ImageView) holder.findView(R.id.liveImg);
        // Usable width is the screen width minus three 12 dp gaps, and each card takes half. For
        // example, on a 1080 px screen where dip2px(12.0f) gives 36, this leaves 1080 - 108 = 972,
        // so cards are 486 px wide and the cover is 486 by 486.
        int totalWidth = AndroidUtil.getDeviceWidth()-AndroidUtil.dip2px(12.0f)*3;
            // Any exception while setting these sizes is ignored, and binding continues with the
            // images and text.
            try{
                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(totalWidth/2,ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(params);

                RelativeLayout.LayoutParams params2=new RelativeLayout.LayoutParams(totalWidth/2,totalWidth/2);
                // The overlay is hidden on every bind and gets the same square size as the cover.
                mengceng.setVisibility(View.GONE);
                mengceng.setLayoutParams(params2);
                liveImg.setLayoutParams(params2);
            }catch (Exception e){

            }


        RequestOptions requestOptions1 = new RequestOptions()
                .centerCrop().placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(totalWidth);
        Glide.with(holder.itemView).
                load(feedItem.getImageUrl())
                .apply(requestOptions1)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        RoundImageView roundImageView = (RoundImageView) holder.findView(R.id.liveImg);
                        roundImageView.setImageDrawable(drawable);
                        roundImageView.setCornerRadii(AndroidUtil.dip2px(12),AndroidUtil.dip2px(12));
                    }

                });
        // Content holds the viewer count and stays 0 when it is null or empty. Non-empty text must
        // be a whole number, since Long.valueOf throws NumberFormatException on anything else and
        // convert does not catch it.
        long num=0;
        if(!TextUtils.isEmpty(feedItem.getContent())){
            num=Long.valueOf(feedItem.getContent());
        }
        holder.setText(R.id.like, NumberFormatUtils.formatNum(num,false)+"观看");
        holder.setText(R.id.textView12,feedItem.getUsername());
        holder.setText(R.id.title,feedItem.getTitle());
    }

    @Override
    public boolean isForViewType(FeedItem item, int position) {
         if (item.getViewType() ==13){
             return true;
         }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_item2;
    }

}
