/*
 * Binds selectable recommendation rows of view type 1: a round avatar, name and title, plus a
 * CheckBox that mirrors the item's select flag. Checking or unchecking swaps the box's left
 * compound drawable and writes the flag back to the item. When an outer MultiTypeAdapter was
 * supplied, the entry at the bound position is also replaced and the whole list refreshed. Tapping
 * the main view toggles the box, which runs the same listener.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.tencent.liteav.demo.beauty.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
* 推荐 关注代理
*/
public class RecommendFocusDelegate implements ItemViewDelegate<ContentItem>{
    /**
     * Null when the no-argument constructor is used; the selection change is then stored only on
     * the item.
     */
    private MultiTypeAdapter adapter;//关注

    public interface OnSelectedListener {

    }

    public void setOnSelectedListener(OnSelectedListener listener) {
    }

    public RecommendFocusDelegate(MultiTypeAdapter adapter){
        this.adapter=adapter;

    }
    public RecommendFocusDelegate() {
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_recommend_focus;
    }

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, final int position) {
        // The avatar is decoded at 120 dp square; the radius set after loading is 60 dp, half of
        // that size.
        RequestOptions options = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(AndroidUtil.dip2px(120),AndroidUtil.dip2px(120))
                .fallback(new ColorDrawable(android.graphics.Color.RED));
        Glide.with(holder.itemView)
                .load(item.getAvatar()).apply(options)
                .into(new DrawableImageViewTarget((ImageView) holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The avatar view is looked up again inside the callback, which runs
                        // asynchronously after Glide finishes.
                        RoundImageView img = (RoundImageView)holder.findView(R.id.avatar);
                        img.setImageDrawable(resource);
                        img.setRadius(AndroidUtil.dip2px(120/2));
                    }

                });

        holder.setText(R.id.name,item.getName());
        holder.setText(R.id.title,item.getTitle());
        final CheckBox box = (CheckBox)holder.findView(R.id.check);
        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not fire the previous row's handler and write to the wrong item.
        box.setOnCheckedChangeListener(null);
        box.setChecked(item.isSelect());
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                try {
                    if (isChecked) {
                        // Bounds are set to the drawable's minimum size because
                        // setCompoundDrawables, unlike setCompoundDrawablesWithIntrinsicBounds,
                        // draws nothing without bounds.
                        Drawable img_off = ResourceUtils.getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_in_select_selected);
                        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off
                                .getMinimumHeight());
                        buttonView.setCompoundDrawables(img_off , null, null, null);
                    } else {
                        Drawable img_off = ResourceUtils.getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_in_select_default);
                        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off
                                .getMinimumHeight());
                        buttonView.setCompoundDrawables(img_off , null, null, null);
                    }
                    // The item is updated first, so the entry written back at position already
                    // carries the new flag.
                    item.setSelect(isChecked);
                    if (adapter!=null){
                        List<ContentItem>  focusList=new ArrayList<>();
                        // The adapter's data list replaces the new ArrayList at once; position is
                        // the one captured at bind time, so toggling the third row writes index 2.
                        focusList=adapter.getDataArrayList();
                        focusList.set(position,item);
                        adapter.setData(focusList);
                        // notifyDataSetChanged rebinds every row, which runs convert again and
                        // reattaches listeners with the current flags.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.findView(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Toggling through setChecked fires the listener above, so a row tap and a box tap
                // both update the item the same way.
                box.setChecked(!box.isChecked());
            }
        });
    }

}
