/*
 * Binds one row of a member management list onto simple_user_item, the layout MemberFollowDelegate
 * also uses. It hides the follow icon and popup and turns the ledou text into an undo-action label
 * chosen by the constructor mode. Tapping that label reports the row position to
 * ManageClickListener.
 */
package com.galdelio.module_live.adapter2;

import android.view.View;
import android.widget.ImageView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.MemberEntry;

public class MemberManageDelegate implements ItemViewDelegate<MemberEntry> {
    private ManageClickListener clickListener;
    public MemberManageDelegate(int mode){
        this.manageMode = mode;
    }
    /**
     * 数据转换,赋值
     */
    @Override
    public void convert(final ViewHolder holder, final MemberEntry entry, final int position) {
        ImageView circleImageView = (ImageView)holder.findView(R.id.avatar1);
        GlideUtil.getInstance().loadRoundImage(circleImageView,entry.getAvatar(), AndroidUtil.dip2px(19));

        holder.setVisible(R.id.icon_add_concerned,false);

        holder.setVisible(R.id.popupContainer,false);
        holder.setText(R.id.num,""+(position+1));
        holder.setText(R.id.name,entry.getUserName());
        // Mode 1 labels the action as lifting a mute, 0 as removing from the blacklist, and 2 as
        // removing room-manager status. Any other mode leaves the ledou text as the layout or a
        // recycled row had it.
        if(manageMode == 1){
            holder.setText(R.id.ledou,"取消禁言");
        }else if(manageMode == 0){
            holder.setText(R.id.ledou,"取消拉黑");
        } else if(manageMode == 2){
            holder.setText(R.id.ledou,"取消房管");
        }
        // The listener is read at click time, and with none set, taps do nothing.
        holder.setOnClickListener(R.id.ledou, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if(clickListener != null) {
                    clickListener.onClick(position);
                }
            }
        });
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_user_item;
    }

    /**
     * 判断指定的 item 是否属于当前 item 样式
     */
    @Override
    public boolean isForViewType(MemberEntry msg, int position) {
        return true;
    }
    public interface ManageClickListener {
        void onClick(int position);
    }
    public void setOnClickListener(ManageClickListener listener){
        this.clickListener = listener;
    }
    public void setOnClickListener2(ManageClickListener listener){
    }
    /**
     * Defaults to 0, but the constructor always overwrites it.
     */
    private int manageMode = 0;


}
