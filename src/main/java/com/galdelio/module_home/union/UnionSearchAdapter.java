/*
 * Fills one row of the union search list from a MyUnionSearchEntry.RecordsDTO and forwards taps on
 * the row to an OnItemActionListener. isForViewType accepts every item, so this delegate renders
 * the whole list with item_union_search_layout. A row's look depends on the item's application and
 * follow flags and on the adapter-wide selectedPosition. The caller updates that position and must
 * redraw the list for the change to show.
 */
package com.galdelio.module_home.union;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.entries.MyUnionSearchEntry;
import com.tencent.tuicontact.component.CircleImageView;
import com.tencent.tuicore.component.imageEngine.impl.GlideEngine;

public class UnionSearchAdapter implements ItemViewDelegate<MyUnionSearchEntry.RecordsDTO> {

    private OnItemActionListener listener;
    /**
     * The value -1 matches no row, so every selection icon shows the default image until a
     * position is set.
     */
    int selectedPosition = -1;

    @Override
    public boolean isForViewType(MyUnionSearchEntry.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, MyUnionSearchEntry.RecordsDTO item, int position) {
        RelativeLayout item_layout = (RelativeLayout) holder.findView(R.id.item_layout);

        LinearLayout control_layout = (LinearLayout) holder.findView(R.id.control_layout);
        ImageView is_selected = (ImageView) holder.findView(R.id.is_selected);

        CircleImageView circle_image = (CircleImageView) holder.findView(R.id.circle_image);
        TextView guide_name = (TextView) holder.findView(R.id.guide_name);
        TextView shenhe = (TextView) holder.findView(R.id.shenhe);
        TextView fans_num = (TextView) holder.findView(R.id.fans_num);
        TextView like_num = (TextView) holder.findView(R.id.like_num);
        TextView go_in_shop = (TextView) holder.findView(R.id.go_in_shop);
        View focus = holder.findView(R.id.focus);

        // A row whose application status is set shows the review label and hides the controls and
        // the selection icon. Any other row shows the reverse. Both branches set all three views
        // because row holders are reused for other items.
        if (item.isApplicationStatus()) {
            control_layout.setVisibility(View.GONE);
            is_selected.setVisibility(View.GONE);
            shenhe.setVisibility(View.VISIBLE);
        } else {
            control_layout.setVisibility(View.VISIBLE);
            is_selected.setVisibility(View.VISIBLE);
            shenhe.setVisibility(View.GONE);
        }

        // The follow button shows only for users who are not followed yet.
        if (item.getIfFollow()) {
            focus.setVisibility(View.GONE);
        } else {
            focus.setVisibility(View.VISIBLE);
        }

        // Only the row whose position equals selectedPosition gets the selected icon. For example,
        // with selectedPosition 2, row 2 is selected and rows 0, 1 and 3 show the default icon.
        if (selectedPosition == position) {
            is_selected.setBackgroundResource(R.mipmap.icon_in_select_selected);
        } else {
            is_selected.setBackgroundResource(R.mipmap.icon_in_select_default);
        }

        guide_name.setText(item.getUserName());
        GlideEngine.loadImage(circle_image, Uri.parse(item.getAvatar()));

        // The counts arrive as strings. Only non-empty ones are parsed to long and passed to
        // NumberFormatUtils.formatNum for display.
        if (!TextUtils.isEmpty(item.getNumberOfFans())){
            fans_num.setText(NumberFormatUtils.formatNum(Long.parseLong(item.getNumberOfFans())));
        }

        if (!TextUtils.isEmpty(item.getLikes())){
            like_num.setText(NumberFormatUtils.formatNum(Long.parseLong(item.getLikes())));
        }

        // New listeners are made on each bind so that each one captures this row's item and
        // position. The listener must be set through setOnClickListener before any tap.
        holder.findView(R.id.item_layout).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onItemClick(item, position);
            }
        });

        focus.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The follow flag is read when the button is tapped, so the item's current state
                // decides between the follow and unfollow callbacks.
                if (item.getIfFollow()) {
                    listener.onUnfollowClick(item, position);
                } else {
                    listener.onFollowClick(item, position);
                }
            }
        });

        go_in_shop.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onShopClick(item);
            }
        });
    }

    /**
     * Only stores the position. The previously selected row and the new one change on screen only
     * after they are bound again.
     */
    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_union_search_layout;
    }

    public void setOnClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {
        void onItemClick(MyUnionSearchEntry.RecordsDTO item, int pos);

        void onFollowClick(MyUnionSearchEntry.RecordsDTO item, int pos);

        void onUnfollowClick(MyUnionSearchEntry.RecordsDTO item, int pos);

        void onShopClick(MyUnionSearchEntry.RecordsDTO item);
    }
}
