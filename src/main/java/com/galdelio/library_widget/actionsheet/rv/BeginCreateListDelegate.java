/*
 * RecyclerView row delegate for BeginCreateListEntry that shows an avatar, user name, a role label
 * and a follow button whose text and style reflect the follow state. It claims every item. The
 * avatar loads through Glide bound to the activity that AppManager reports as current, and the
 * label and button are set on every bind.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.Color;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.BeginCreateListEntry;
import com.galdelio.library_widget.view.CircleImageView;

public class BeginCreateListDelegate implements ItemViewDelegate<BeginCreateListEntry> {
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_begin_create_list_item;
    }

    @Override
    public boolean isForViewType(BeginCreateListEntry item, int position) {
        // Matches every item, so it draws all rows of its adapter.
        return true;
    }

    /**
     * Stores the item click listener; convert does not read it.
     */
    public void setOnLineLearnPersent(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void convert(ViewHolder holder, BeginCreateListEntry beginCreateListEntry, int position) {
        CircleImageView circleImage = (CircleImageView) holder.findView(R.id.circleImage);
        holder.setText(R.id.user_name, beginCreateListEntry.getUserName());
        // Glide is tied to AppManager's current activity rather than the holder's context, so the
        // load follows that activity's lifecycle.
        Glide.with(AppManager.getAppManager().currentActivity()).load(beginCreateListEntry.getUserImg()).into(circleImage);
        TextView user_zhiwei = (TextView) holder.findView(R.id.user_zhiwei);
        TextView focus_btn = (TextView) holder.findView(R.id.focus_btn);
        // Author entries get "作者"; all others get "出镜".
        if (beginCreateListEntry.isIfIsAuthor()){
            user_zhiwei.setText("作者");
        }else {
            user_zhiwei.setText("出镜");
        }

        // Each branch sets text, background and text color together so a recycled button never
        // mixes the followed and unfollowed styles.
        if (beginCreateListEntry.isIfIsFollow()){
            focus_btn.setText("已关注");
            focus_btn.setBackgroundResource(R.drawable.bg_f3f3f4_6dp_padding);
            focus_btn.setTextColor(Color.parseColor("#333333"));
        }else {
            focus_btn.setText("关注");
            focus_btn.setBackgroundResource(R.drawable.button_corn_6_padding);
            focus_btn.setTextColor(Color.parseColor("#ffffff"));
        }
    }



    public interface OnItemClickListener {
        void onItemClick(BeginCreateListEntry beginCreateListEntry);
    }
}
