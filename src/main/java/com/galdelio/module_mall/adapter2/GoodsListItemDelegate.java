/*
 * Binds a Product of type 10 into the activity_goods_list_item row and lets the user claim it
 * through the receive button. convert fills name, synopsis, prices and sales, and loads the
 * product image through a ViewTarget. On tap it builds an OffTheShelfReq from the product and the
 * optional shop entry and hands it to the MallDataLoader given at construction. On success the
 * button turns grey, a toast confirms, and a ShopEvent refresh is posted on the default EventBus
 * when there is no shop entry or its id is "0".
 */
package com.galdelio.module_mall.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.Product;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.event.ShopEvent;
import com.galdelio.module_mall.fragment.MallDataLoader;
import com.galdelio.module_mall.http.entries.MyShopEntry;
import com.galdelio.library_widget.http.req.OffTheShelfReq;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GoodsListItemDelegate implements ItemViewDelegate<Product> {
    public GoodsListItemDelegate(MallDataLoader fragment) {
        this.fragment=fragment;
    }
    /**
     * Set through setShopEntry and read only when the button is tapped, so a later change applies
     * to the next tap; null is allowed.
     */
    private MyShopEntry shopEntry;
    /**
     * Receives the take-off request and reports its outcome back through a ListCallback.
     */
    private MallDataLoader fragment;
    @Override
    public void convert(ViewHolder holder, Product entity, int position) {
        holder.setText(R.id.goodsName, entity.getProductName());
        holder.setText(R.id.point, entity.getSynopsis());
        holder.setText(R.id.price, entity.getSalesPrice()+"");
        holder.setText(R.id.oldprice, String.valueOf(entity.getMarketPrice()));
        TextView receiveButton = holder.findView(R.id.receive);
        // Reset to the normal background on each bind because a recycled row may still carry the
        // grey background set after an earlier success.
        receiveButton.setBackgroundResource(R.drawable.button_corn);
        TextView oldprice= holder.findView(R.id.oldprice);
        oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线

        holder.setText(R.id.count, entity.getSales());

        RequestOptions glideOptions = RequestOptions.bitmapTransform(new RoundedCorners(6));
        glideOptions.placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // A custom ViewTarget hands the loaded drawable to setImageDrawable2 instead of letting
        // Glide set it on the view directly.
        Glide.with(holder.itemView).load(entity.getDimage())
                .apply(glideOptions).into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)){
            @Override
            public void onResourceReady(@NonNull Drawable resource,@Nullable Transition<? super Drawable> transition) {
                holder.setImageDrawable2(R.id.avatar,resource);
            }
        });

        holder.setOnClickListener(R.id.receive, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                OffTheShelfReq request=new OffTheShelfReq();
                // Without a shop entry the request goes out with id "0" and no shop name.
                if (shopEntry==null) {
                    request.setId("0");

                }else {
                    request.setShopName(shopEntry.getShopName());
                    request.setId(shopEntry.getId());
                }

                request.setProductId(entity.getId());
                // The request type is fixed at "20" for this action.
                request.setType("20");
                fragment.takeOffShelf(request, new ListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean isFirstPage) {
                        ToastUtils.showToastCenter(msg);
                    }

                    @Override
                    public void onSuccess(List data, boolean isFIrstPage) {
                        // Greys the button captured at bind time to mark the item as claimed.
                        receiveButton.setBackgroundResource(R.drawable.button_corn_grey);

                        ToastUtils.showToastCenter("领取成功");
                        // A refresh is posted only in the default case, meaning no shop entry or
                        // an entry whose id is "0"; any other shop id gets no event.
                        if (shopEntry==null) {
                            EventBus.getDefault().post(new ShopEvent(null, ShopEvent.TYPE_REFRESH));

                        }else {
                            if ("0".equals(shopEntry.getId())) {
                                EventBus.getDefault().post(new ShopEvent(null, ShopEvent.TYPE_REFRESH));

                            }
                        }
                        
                    }
                });
            }
        });
    }

    @Override
    public boolean isForViewType(Product item, int position) {
        return item.getType() == 10;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_goods_list_item;
    }

    public void setShopEntry(MyShopEntry shopEntry) {
        this.shopEntry = shopEntry;
    }
}
