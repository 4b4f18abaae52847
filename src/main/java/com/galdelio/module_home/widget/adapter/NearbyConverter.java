/*
 * Binds records of view type 200 into the electric_car_gallery card: a rounded Glide thumbnail,
 * name, address, distance, score and monthly order count. The delegate is generic, but each method
 * casts the item to TypeNearbyResp.RecordsBean, so any other item type throws ClassCastException.
 * The repair button opens one of two work-order activities, chosen by the record's label, and
 * passes the record id.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.arouter.FillWorkOrderActivity;
import com.galdelio.module_home.arouter.FillWorkOrderActivityLabel;
import com.galdelio.module_home.http.resp.TypeNearbyResp;

public class NearbyConverter<T> implements ItemViewDelegate<T> {
    /**
     * Used only to start the work-order activities; the image load and resource lookups use the
     * holder's context.
     */
    private Context context;
    public NearbyConverter(Context context) {
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        TypeNearbyResp.RecordsBean bean=(TypeNearbyResp.RecordsBean) item;
        // Placeholder and error both show the launcher icon, a null image model shows a red fill,
        // and decoding is capped at 200x200.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(200, 200);
        RoundImageView images=(RoundImageView)holder.findView(R.id.avatar);
        // The view radius and the CornerRadiusTransformation both use 12.
        images.setRadius(12);
        Glide.with(holder.itemView)
                .load(bean.getImage())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(),12))
                .into(images);
        holder.setText(R.id.placeName,bean.getName());
        holder.setText(R.id.address,bean.getAddress());
        // An empty distance shows 0; otherwise the string is parsed as a double and truncated,
        // e.g. "1234.7" becomes 1234, before it goes to formatNum2.
        holder.setText(R.id.distance,NumberFormatUtils.formatNum2(TextUtils.isEmpty(bean.getDistance())?0:Double.valueOf(bean.getDistance()).longValue())+"");
        // A missing score is shown as 5.0.
        holder.setText(R.id.pl,TextUtils.isEmpty(bean.getScore())?"5.0":bean.getScore()+"");
        holder.setText(R.id.averageOrders,"月接单"+bean.getAverageOrders());
        holder.setOnClickListener(R.id.repair, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Label "1" selects FillWorkOrderActivityLabel and any other label selects
                // FillWorkOrderActivity; both get the record id as the "id" extra.
                if (bean.getLabel().equals("1")) {
                    Intent intent = new Intent(context, FillWorkOrderActivityLabel.class);
                    intent.putExtra("id", bean.getId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, FillWorkOrderActivity.class);
                    intent.putExtra("id", bean.getId());
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.electric_car_gallery;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return ((TypeNearbyResp.RecordsBean)item).getType()==200;
    }
}
