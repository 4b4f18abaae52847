/*
 * Binds one row of a fan-selection list. It fills a FocusMessage's name, fan count, like count,
 * avatar and live badge into the row, and shows a checked or unchecked icon from the item's own
 * isSelect flag. It claims only items whose view type is 1, so items of other view types are left
 * to other delegates. The select-all flag is stored here for callers to set and read back, and
 * convert does not consult it.
 */
package com.tencent.tuifans.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.tencent.R;
import com.tencent.tuicontact.component.CircleImageView;
import com.tencent.tuifans.bean.FocusMessage;

public class ChooseFansItemDelagate implements ItemViewDelegate<FocusMessage> {
    private OnUnfavoriteListener mOnUnfavoriteListener;
    /**
     * Defaults to false; only setSelectAll changes it and only getSelectStatus reads it.
     */
    private boolean isSelectAll = false;


    public interface OnUnfavoriteListener {
        void onFans(int position);
    }

    public boolean getSelectStatus() {
        return this.isSelectAll;
    }

    public void setOnUnfavoriteListener(OnUnfavoriteListener onUnfavoriteListener) {
        this.mOnUnfavoriteListener = onUnfavoriteListener;
    }

    public void setSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.choose_fans_item;
    }

    @Override
    public void convert(ViewHolder holder, final FocusMessage focusMessage, final int position) {
        holder.setText(R.id.user_name, focusMessage.getFansName());
        holder.setText(R.id.user_fans, focusMessage.getFansNumber());
        holder.setText(R.id.user_like, focusMessage.getLikeNumber());
        ImageView select = holder.findView(R.id.imageView);
        CircleImageView avatar = holder.findView(R.id.avatar);
        Glide.with(AppManager.getAppManager().currentActivity()).load(focusMessage.getAvatar()).into(avatar);

        holder.setVisible(R.id.liveStatus, focusMessage.isIfLive());


        // Both branches set an icon, so a recycled row never keeps the previous item's check
        // state.
        if (focusMessage.isSelect()) {
            select.setImageResource(R.mipmap.icon_in_select_selected);
        } else {
            select.setImageResource(R.mipmap.icon_in_select_default);
        }
    }


    @Override
    public boolean isForViewType(FocusMessage item, int position) {
        return item.getViewType() == 1;
    }
}
