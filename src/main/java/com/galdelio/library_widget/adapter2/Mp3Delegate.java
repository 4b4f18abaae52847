/*
 * Binds every Mp3DataBean.RecordsDTO into a track row with a 4dp rounded cover, an "author ·
 * duration" line and the track name. The play icon is chosen by comparing this row's position with
 * MusicPlayer's saved position. Taps on the play control and on the user area go to the
 * Mp3ClickListener set through setOnClickListener.
 */
package com.galdelio.library_widget.adapter2;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.Mp3DataBean;
import com.galdelio.library_widget.service.MusicPlayer;
import com.galdelio.library_widget.shadow.RoundImageView;

public class Mp3Delegate implements ItemViewDelegate<Mp3DataBean.RecordsDTO> {

    private Mp3ClickListener listener;

    @Override
    public void convert(ViewHolder holder, Mp3DataBean.RecordsDTO data, int position) {
        RoundImageView imageView = holder.findView(R.id.roundImage);
        GlideUtil.getInstance().loadRoundImage(imageView,
                data.getImageUrl(), AndroidUtil.dip2px(4));
        // The duration is turned into text and parsed as a long, so a null or non-numeric duration
        // throws NumberFormatException out of convert. The value is then formatted as seconds.
        holder.setText(R.id.mp3_author_name, data.getAuthorName() + " · " + TimeUitls.formatSeconds(Long.parseLong("" + data.getDuration())));
        holder.setText(R.id.mp3_name, data.getMusicName());
        View view = holder.findView(R.id.play_control_layout);
        // The listener is called without a null check, so it has to be set before any row can be
        // tapped.
        view.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onPlay(data, position);
            }
        });
        holder.findView(R.id.user_mp3).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onUserClick(data, position);
            }
        });

        // Only the row at the saved position gets icon_play_music, and every other row gets
        // icon_pause_music. Because this is decided at bind time, icons change only when rows are
        // bound again.
        if (MusicPlayer.getInstance().getSavedPosition() == position) {
            holder.setImageRes(R.id.play_icon, R.mipmap.icon_play_music);
        } else {
            holder.setImageRes(R.id.play_icon, R.mipmap.icon_pause_music);
        }
    }

    @Override
    public boolean isForViewType(Mp3DataBean.RecordsDTO item, int position) {
        // Accepts every item.
        return true;
    }



    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_mp3_list_item;
    }

    public void setOnClickListener(Mp3ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the record and the position captured when the row was bound.
     */
    public interface Mp3ClickListener {
        void onPlay(Mp3DataBean.RecordsDTO content, int position);

        void onUserClick(Mp3DataBean.RecordsDTO data, int position);
    }
}
