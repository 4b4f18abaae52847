/*
 * Binds StudioItem rows with view type 1 into a ranking entry: rank number, name, avatar, a rank
 * color, live badges, and either a follow button or an operate button. It keeps the adapter passed
 * to its constructor so that a follow click can change the item in the adapter's data list. It
 * then asks for that row to be redrawn, which runs convert again and shows the followed style.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.StudioItem;

public class RankItemConverter implements ItemViewDelegate<StudioItem> {

    /**
     * Adapter whose data list holds the StudioItems bound here. A follow click reads and changes
     * that list by position.
     */
    private MultiTypeAdapter adapter;

    public RankItemConverter(MultiTypeAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public void convert(final ViewHolder holder, final StudioItem studioItem, final int position) {
        holder.setText(R.id.rank,NumberFormatUtils.formatNum(studioItem.getLocation(),true).toString());
        holder.setText(R.id.name,studioItem.getName());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .fallback(new ColorDrawable(Color.RED))
                .transform(new CornerRadiusTransformation(holder.getContext(), 42))
                .override(100, 100);
        // The target wraps the avatar view, so super.onResourceReady puts the drawable on it, and
        // setRadius(-1) is applied after that.
        Glide.with(holder.getContext()).
                load(studioItem.getAvatar())
                .apply(requestOptions)
                .into(new DrawableImageViewTarget((RoundImageView) holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {

                        RoundImageView roundImageView = (RoundImageView) holder.findView(R.id.avatar);
                        super.onResourceReady(drawable, transition);
                        roundImageView.setRadius(-1);
                    }
                });
        // Locations 1, 2 and 3 each get their own color, and any other value, including 0 or
        // negatives, gets a fourth. Every branch sets a color, so a reused row never keeps the
        // previous rank's color.
        if(studioItem.getLocation()==1){
            holder.setTextColorHex(R.id.rank,"#FB2F35");
        }else if(studioItem.getLocation()==2){
            holder.setTextColorHex(R.id.rank,"#FE520F");
        }else if(studioItem.getLocation()==3){
            holder.setTextColorHex(R.id.rank,"#F7A200");
        }else{
            holder.setTextColorHex(R.id.rank,"#ACABB0");
        }
        // The followed state disables the button. The other branch enables it again.
        if(studioItem.isFocus()){
            holder.setBackgroundRes(R.id.focus,R.drawable.live_has_focus_button_bg);
            holder.setText(R.id.focus,"已关注");
            holder.setTextColorHex(R.id.focus,"#A3A3A3");
            TextView tv=(TextView)holder.findView(R.id.focus);
            tv.setEnabled(false);
        }else{
            holder.setBackgroundRes(R.id.focus,R.drawable.live_focus_button_bg);
            holder.setText(R.id.focus,"关注");
            holder.setTextColorHex(R.id.focus,"#58595E");
            holder.findView(R.id.focus).setEnabled(true);
        }
        // All three live views are set in both branches, so the badge follows the current item on
        // reused rows.
        if(studioItem.isLive()){
            holder.setVisible(R.id.live_bg,true);
            holder.setVisible(R.id.live_tag_bg,true);
            holder.setVisible(R.id.live_tag,true);
        }else{
            holder.setVisible(R.id.live_bg,false);
            holder.setVisible(R.id.live_tag_bg,false);
            holder.setVisible(R.id.live_tag,false);
        }
        // When isMy is true the operate button replaces the follow button; otherwise it is the
        // reverse.
        if(studioItem.isMy()){
            holder.setVisible(R.id.operate,true);
            holder.setVisible(R.id.focus,false);
        }else{
            holder.setVisible(R.id.operate,false);
            holder.setVisible(R.id.focus,true);
        }
        holder.setOnClickListener(R.id.operate, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                ToastUtils.showToastCenter("请先进入他的直播间");
            }
        });
        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The check uses the item captured at bind time, but the change goes to the
                // element at the bound position in the adapter's list, cast to StudioItem.
                // notifyItemChanged then rebinds that row with the followed, disabled button.
                if(!studioItem.isFocus()){
                    ((StudioItem) adapter.getDataArrayList().get(position)).setFocus(true);
                    adapter.notifyItemChanged(position);

                }
            }
        });
    }

    @Override
    public boolean isForViewType(StudioItem item, int position) {
         if (item.getViewType() ==1){
             return true;
         }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_hourlist_item;
    }

}
