/*
 * Binds a group-buy goods card (message type 14) with name, label, joiner count, prices and a
 * rounded image loaded with Glide. Two buttons are wired. offShelf forwards the message and
 * position to the OnGoodsClickListener. group2 sends a top-placement request through LiveApi and,
 * on success, runs the TopCallback. anchorId, group2 visibility and the listeners come from
 * setters and are read during convert or on click, so they should be set before rows are bound;
 * operateVisible is fixed by the constructor.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.message.GoodsMessage;

public class GroupGoodsDelegate implements ItemViewDelegate<GoodsMessage> {

    private BoutiqueGoodsAdapter.OnGoodsClickListener clickListener;
    private boolean groupVisible;

    public void setSuccessCallback(BoutiqueGoodsAdapter.TopCallback successCallback) {
        this.successCallback = successCallback;
    }

    BoutiqueGoodsAdapter.TopCallback successCallback;

    private int anchorId;

    public GroupGoodsDelegate(boolean operateVisible){
        this.operateVisible = operateVisible;
    }
    @Override
    public void convert(ViewHolder holder, final GoodsMessage message, int position) {
        // Any exception while filling the texts or starting the image load is printed and skipped,
        // so the click handlers and visibility below are still applied.
        try {
            holder.setText(R.id.goodsNam,message.getName());
            holder.setText(R.id.goodsLabel,message.getTitle());
            holder.setText(R.id.JoinOpenNum,message.getJoinOpenNum()+"人拼团中");
            holder.setText(R.id.price,message.getPrice()+"  ");
            // An empty or null old price clears the view, so a recycled row shows no stale value.
            if (!TextUtils.isEmpty(message.getOldPrice())){
                holder.setText(R.id.oldprice,""+message.getOldPrice());
            } else {
                holder.setText(R.id.oldprice,"");
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))  // 设置加载图片失败的图片url为null时
                    .override(280,250); //这里图片显示的大小

            // The image arrives asynchronously and is set on the avatar view through the holder
            // once ready. The options cap the decoded size at 280 by 250, and a corner transform
            // of radius 12 is applied.
            Glide.with(holder.itemView)
                    .load(message.getImageUrl())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            holder.setImageDrawable2(R.id.avatar, drawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setOnClickListener(R.id.offShelf,new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if(clickListener != null){
                    clickListener.onOperate(message,position);
                }
            }
        });
        holder.setOnClickListener(R.id.group2,new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // An anchorId of 0, which is the default until setAnchorId is called, makes the
                // click do nothing.
                if (anchorId != 0){
                    UserIdReq req = new UserIdReq();
                    req.setAnchorId("" + anchorId);
                    req.setProductId(message.getProductId());

                    LiveApi.toppingLiveProduct(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                        @Override
                        protected void onSuccess(BaseResponse baseResponse) {
                            // When successCallback is null, a successful request has no follow-up.
                            // Failures only show the server's display message as a toast.
                            if (successCallback != null){
                                successCallback.call();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());

                        }
                    });

                }
            }
        });

        // Applied on every bind, so recycled rows follow the current flags.
        holder.setVisible(R.id.group2,groupVisible);
        holder.setVisible(R.id.operate,operateVisible);
    }

    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
        // Selects items by getType() 14, unlike the boutique delegates, which test getGroupType().
        return item.getType() == 14;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_group_goods;
    }
    public void setOnClickListener(BoutiqueGoodsAdapter.OnGoodsClickListener listener){
        this.clickListener = listener;
    }
    private boolean operateVisible;

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setGroupVisible(boolean groupVisible) {
        this.groupVisible = groupVisible;
    }
}
