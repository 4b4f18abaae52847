/*
 * Binds nearby place records of type 200 into repair_item rows: a rounded-corner photo, name,
 * address, distance in metres, a score and a monthly order count. Tapping the row opens one of two
 * work-order activities, chosen by the record's label. The record id is passed to that activity
 * under the extra key "id".
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.arouter.FillWorkOrderActivity;
import com.galdelio.module_home.arouter.FillWorkOrderActivityLabel;
import com.galdelio.module_home.http.resp.TypeNearbyResp;

public class NearbyRepairDelegate implements ItemViewDelegate<TypeNearbyResp.RecordsBean> {
    @Override
    public boolean isForViewType(TypeNearbyResp.RecordsBean item, int position) {
        return item.getType() == 200;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.repair_item;
    }

    @Override
    public void convert(final ViewHolder holder, final TypeNearbyResp.RecordsBean nearby, int position) {
        // The photo is decoded at 94x88, with the launcher icon as placeholder and error image and
        // a red drawable when the image URL is null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(94, 88);
        // A radius of 12 is set on the view, and a CornerRadiusTransformation of 12 is applied to
        // the loaded image, so the view and the bitmap both get rounded corners.
        ImageView img = (RoundImageView) holder.findView(R.id.avatar);
        ((RoundImageView) img).setRadius(12);
        Glide.with(holder.itemView)
                .load(nearby.getImage()).apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(),12))
                .into(img);

        holder.setText(R.id.placeName, nearby.getName());
        holder.setText(R.id.address, nearby.getAddress());
        // A null or empty distance becomes 0; otherwise the string is parsed as a double and
        // truncated toward zero, so "1234.9" becomes 1234 before it is formatted with an "m"
        // suffix.
        Long dis = TextUtils.isEmpty(nearby.getDistance()) ? 0 : Double.valueOf(nearby.getDistance()).longValue();
        holder.setText(R.id.distance, NumberFormatUtils.formatNum2(dis) + "m");
        // A missing score is shown as the default "5.0"; otherwise the score string is shown as
        // given.
        holder.setText(R.id.pl, TextUtils.isEmpty(nearby.getScore()) ? "5.0" : nearby.getScore() + "");
        // The monthly order count is appended to a fixed text prefix.
        holder.setText(R.id.averageOrders, "月接单" + nearby.getAverageOrders());
        holder.setOnClickListener(R.id.repairView, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A label of "1" opens FillWorkOrderActivityLabel and any other label opens
                // FillWorkOrderActivity; both activities are started from the holder's context
                // with the record id.
                if (nearby.getLabel().equals("1")) {
                    Intent intentLabel = new Intent(holder.getContext(), FillWorkOrderActivityLabel.class);
                    intentLabel.putExtra("id", nearby.getId());
                    holder.getContext().startActivity(intentLabel);
                } else {
                    Intent intentLabel = new Intent(holder.getContext(), FillWorkOrderActivity.class);
                    intentLabel.putExtra("id", nearby.getId());
                    holder.getContext().startActivity(intentLabel);
                }
            }
        });
    }
}
