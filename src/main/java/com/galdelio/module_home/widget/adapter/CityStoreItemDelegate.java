/*
 * Binds one city-store service row with a service image, a service name and a starting price. The
 * image is decoded at 200×200 and rounded through CornerRadiusTransformation at radius 12. The
 * RoundImageView's own radius is set to 12 before the load starts.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.entries.StoreEntry;

/***
 * 城市门店
 */
public class CityStoreItemDelegate implements ItemViewDelegate<StoreEntry.CityStoreServerListBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.work_order_item;
    }

    @Override
    public boolean isForViewType(StoreEntry.CityStoreServerListBean item, int position) {
        return true;
    }

    @Override
    public void convert(final ViewHolder holder, StoreEntry.CityStoreServerListBean item, int position) {
        // The launcher icon covers loading and errors, and a red drawable covers a null image
        // model. override(200, 200) fixes the decode size whatever the view measures.
        RequestOptions options = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(200, 200)
                ;

        RoundImageView imageView = (RoundImageView) holder.findView(R.id.avatar);
        //设置圆角
        imageView.setRadius(12);
        // The transformation passed after apply() is added to the request on top of the shared
        // options.
        Glide.with(holder.itemView)
                .load(item.getServiceTwoImage())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(),12))
                .into(imageView);


        holder.setText(R.id.placeName, item.getServiceTwo());
        // The price is shown with a "starting from" yuan suffix appended.
        holder.setText(R.id.placeTitle, item.getPrice() + "元起");
    }
}
