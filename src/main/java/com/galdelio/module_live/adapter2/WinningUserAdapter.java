/*
 * Shows one lottery winner per row: the avatar goes through GlideUtil's loadRoundImage with
 * AndroidUtil.dip2px(50) and a launcher-round image, and the username goes below it. R here is
 * imported from library_widget, so the layout and view ids resolve from that module.
 */
package com.galdelio.module_live.adapter2;

import android.widget.ImageView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.http.entries.LotteryEntry;

public class WinningUserAdapter implements ItemViewDelegate<LotteryEntry.RecordsDTO> {
    @Override
    public boolean isForViewType(LotteryEntry.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.anchor_winning_user_item;
    }

    @Override
    public void convert(ViewHolder holder, LotteryEntry.RecordsDTO item, int position) {
        ImageView avatar = holder.findView(R.id.avatar);
        GlideUtil.getInstance().loadRoundImage(avatar, item.getAvatar(),
                AndroidUtil.dip2px(50), R.mipmap.ic_launcher_round);
        // Concatenating with "" makes a null username display as the text "null".
        holder.setText(R.id.name, item.getUsername() + "");
    }
}
