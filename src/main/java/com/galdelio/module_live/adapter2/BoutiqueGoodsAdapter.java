/*
 * Binds one product row for GoodsMessage items whose getType() is 14, showing name, title, sold
 * count, price and a struck-through old price, plus a rounded cover image loaded by Glide. The
 * off-shelf button hands the item and position to the OnGoodsClickListener. The top button sends a
 * pin request for the anchor given to setAnchorId and calls TopCallback when it succeeds. The
 * constructor flag decides whether the operate view is shown, and setTop decides whether the top
 * button is shown; both are applied on each bind, while the listener, callback and anchor id are
 * read only when a click happens.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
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

/**
 * <br/>精品商品
 */
public class BoutiqueGoodsAdapter implements ItemViewDelegate<GoodsMessage> {
    /**
     * Read when the click happens, so a listener set after binding still gets later clicks; while
     * it is null, off-shelf clicks do nothing.
     */
    private OnGoodsClickListener clickListener;
    /**
     * Fixed by the constructor and applied to the operate view's visibility on every bind.
     */
    private boolean operable;
    private boolean top;
    /**
     * Zero means no anchor has been set, and a top click then sends no request.
     */
    private int anchorId;
    TopCallback topCallback;

    public BoutiqueGoodsAdapter(boolean operable) {
        this.operable = operable;
    }

    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
        return item.getType() == 14;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_user_boutique_goods;
    }

    @Override
    public void convert(ViewHolder holder, GoodsMessage item, int position) {
        holder.setText(R.id.goodsNam, item.getName());
        holder.setText(R.id.goodsLabel, item.getTitle());
        holder.setText(R.id.sold, item.getSold());
        holder.setText(R.id.price, item.getPrice());
        holder.setText(R.id.oldprice, item.getOldPrice());
        // Strike-through is added to the paint's existing flags.
        Paint paint = ((TextView) holder.findView(R.id.oldprice)).getPaint();
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Every image is requested at a fixed 280 by 250 pixels through override, whatever size
        // the view is.
        final int h = 250, w = 280;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(w, h);
        float r = 12;
        RequestBuilder<Drawable> builder = Glide
                .with(holder.itemView)
                .load(item.getImageUrl())
                .apply(requestOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(), r));

        // The loaded drawable is set through the holder rather than by Glide into an ImageView.
        // A rebound row first cancels the load it started before.
        builder.into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                holder.setImageDrawable2(R.id.avatar, resource);
            }
        });
        holder.setOnClickListener(R.id.offShelf, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (clickListener != null)
                    clickListener.onOperate(item, position);
            }
        });

        holder.setOnClickListener(R.id.top, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (anchorId != 0) {
                    UserIdReq topReq = new UserIdReq();
                    // The anchor id is sent as its decimal string, so 1024 becomes "1024".
                    topReq.setAnchorId(anchorId + "");
                    topReq.setProductId(item.getProductId());
                    // On success the pin is left to the owner's TopCallback, which can reload the
                    // list. On failure the server's display message is shown in a centred toast
                    // and nothing is called back.
                    LiveApi.topCommodity(topReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                        @Override
                        protected void onSuccess(BaseResponse baseResponse) {
                            if (topCallback != null)
                                topCallback.call();
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                }
            }

        });
        // Both visibilities are set again on every bind, so recycled rows follow the current
        // flags.
        holder.setVisible(R.id.top, top);
        holder.setVisible(R.id.operate, operable);
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }


    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTopCallback(TopCallback topCallback) {
        this.topCallback = topCallback;
    }

    public void setOnClickListener(OnGoodsClickListener listener) {
        this.clickListener = listener;
    }


    public interface OnGoodsClickListener {
        /**
         * 操作事件
         *
         */
        void onOperate(GoodsMessage goodsMessage, int position);
    }

    public interface TopCallback {
        void call();
    }
}
