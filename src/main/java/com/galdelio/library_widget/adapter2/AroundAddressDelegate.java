/*
 * Fills a list row with one nearby point of interest's name and address, and accepts every item
 * regardless of position. The row at position 0 gets its own icon and text color, and all other
 * rows share a second icon and color.
 */
package com.galdelio.library_widget.adapter2;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class AroundAddressDelegate implements ItemViewDelegate<PoiInfo> {
    @Override
    public boolean isForViewType(PoiInfo item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.around_address_item;
    }

    @Override
    public void convert(ViewHolder holder, PoiInfo poiInfo, int position) {
        holder.setText(R.id.location, poiInfo.getName());
        holder.setText(R.id.address, poiInfo.getAddress());
        ImageView imageView = (ImageView) holder.findView(R.id.dingwei);
        TextView textView = (TextView) holder.findView(R.id.location);
        // Both branches set the icon and the color, so a recycled row that once held position 0
        // does not keep its first-row look.
        if(position == 0){
            imageView.setImageDrawable(holder.getItemView().getResources().getDrawable(R.mipmap.icon_dingwei_hs));
            textView.setTextColor(Color.parseColor("#F01C20"));
        }else{
            imageView.setImageDrawable(holder.getItemView().getResources().getDrawable(R.mipmap.icon_zhoubiandiand));
            textView.setTextColor(Color.parseColor("#222222"));
        }
    }
}
