/*
 * Binds one lottery record into a winner row, using the layout and ids from library_widget's R.
 * The row shows a round avatar with a launcher-icon placeholder, the user name, and an award made
 * of the bean count and a unit chosen by record type. Every record is accepted by isForViewType.
 */
package com.galdelio.module_live.adapter2;

import android.widget.ImageView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.http.entries.LotteryEntry;

public class WinningUserAdapter2 implements ItemViewDelegate<LotteryEntry.RecordsDTO> {

    @Override
    public void convert(ViewHolder holder, LotteryEntry.RecordsDTO entry, int position) {
        GlideUtil.getInstance().loadRoundImage(
                (ImageView) holder.findView(R.id.avatar)
                , entry.getAvatar()
                , AndroidUtil.dip2px(50)
                , R.mipmap.ic_launcher_round);
        // Appending "" turns a null name into the text "null".
        holder.setText(R.id.name, entry.getUsername() + "");
        // Only the exact string "0" hides the award. For types other than "50" and "20", the award
        // stays visible with its text cleared.
        if ("0".equals(entry.getBeans())){
            holder.setVisible(R.id.award, false);
        }else{
            holder.setVisible(R.id.award, true);
            if ("50".equals(entry.getType())){
                holder.setText(R.id.award, entry.getBeans() + "福豆");
            }else if ("20".equals(entry.getType())){
                holder.setText(R.id.award, entry.getBeans() + "乐米");
            }else{
                holder.setText(R.id.award, "");
            }
        }




    }

    @Override
    public boolean isForViewType(LotteryEntry.RecordsDTO entry, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.winning_user_item;
    }
}
