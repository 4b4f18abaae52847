/*
 * Keeps the three mic seats of a link-mic layout, each a MicSeatView built from views found by id
 * in the given activity, and hands them out to users. occupy, release and clear are synchronized
 * on the manager, so seat changes from different threads run one at a time. They change each
 * seat's userId and occupied state, and setOccupied shows or hides that seat's video and frame to
 * match.
 */
package com.galdelio.module_live.widget.linkmic;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.module_live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class MicSeatManager {
    private List<MicSeatView> seats = new ArrayList<>();
    /**
     * The arrays are filled in the same index order, so seat i is built from frameLayout(i+1),
     * video_player(i+1) and the matching name, head, kick button and loading views; all seats
     * share one click listener.
     */
    public MicSeatManager(Activity view, MicSeatView.SeatClickListener listener) {
        FrameLayout[] layouts = new FrameLayout[]{
                view.findViewById(R.id.frameLayout1),
                view.findViewById(R.id.frameLayout2),
                view.findViewById(R.id.frameLayout3),
        };
        TXCloudVideoView[] videos = new TXCloudVideoView[]{
                view.findViewById(R.id.video_player1),
                view.findViewById(R.id.video_player2),
                view.findViewById(R.id.video_player3)
        };
        //头像昵称信息
        TextView[] names = new TextView[]{
                null,
                null,
                null
        };
        names[0] = view.findViewById(R.id.mic_name);
        names[1] = view.findViewById(R.id.mic_name2);
        names[2] = view.findViewById(R.id.mic_name3);

        ImageView[] icons = new ImageView[]{
                null,
                null,
                null
        };
        icons[0] = view.findViewById(R.id.mic_head);
        icons[1] = view.findViewById(R.id.mic_head2);
        icons[2] = view.findViewById(R.id.mic_head3);
        Button[] btnList=new Button[]{
                view.findViewById(R.id.btn_kick_out1),
                view.findViewById(R.id.btn_kick_out2),
                view.findViewById(R.id.btn_kick_out3)
        };
        FrameLayout[] loadingBackGroundList=new FrameLayout[]{
                null,
                null,
                null
        };
        loadingBackGroundList[0]=view.findViewById(R.id.loading_background1);
        loadingBackGroundList[1]=view.findViewById(R.id.loading_background2);
        loadingBackGroundList[2]=view.findViewById(R.id.loading_background3);
        ImageView[] loadingImageList=new ImageView[]{
                null,
                null,
                null
        };
        loadingImageList[0]=view.findViewById(R.id.loading_imageview1);
        loadingImageList[1]=view.findViewById(R.id.loading_imageview2);
        loadingImageList[2]=view.findViewById(R.id.loading_imageview3);
        seats.add(new MicSeatView(videos[0], layouts[0], names[0], icons[0],btnList[0],loadingBackGroundList[0],loadingImageList[0], listener));
        seats.add(new MicSeatView(videos[1], layouts[1], names[1], icons[1],btnList[1],loadingBackGroundList[1],loadingImageList[1], listener));
        seats.add(new MicSeatView(videos[2], layouts[2], names[2], icons[2],btnList[2],loadingBackGroundList[2],loadingImageList[2], listener));
    }

    /**
     * Marks the first free seat as occupied, assigns it to userId and returns it. Returns null for
     * a null id, when all three seats are taken, or when the user already holds any seat.
     */
    public synchronized MicSeatView occupy(String userId) {
        if (userId == null) return null;
        for (MicSeatView holder : seats) {
            if (holder.userId != null && holder.userId.equals(userId)) {
                return null;
            }
        }
        // Seats are tried in list order, so seat 1 is used before seats 2 and 3; e.g. with seat 1
        // taken and seat 2 free, the user gets seat 2.
        for (MicSeatView holder : seats) {
            if (!holder.occupied) {
                holder.setOccupied(true);
                holder.userId = userId;
                return holder;
            }
        }
        return null;

    }


    /**
     * Frees all three seats, dropping their users and hiding their video and frame views.
     */
    public synchronized void  clear() {
        for (MicSeatView holder : seats) {
            holder.userId = null;
            holder.setOccupied(false);
        }
    }

    /**
     * Frees each seat held by userId and hides it; a null or unknown id matches no seat and
     * changes nothing.
     */
    public synchronized void release(String userId) {

        for (MicSeatView holder : seats) {
            if (holder.userId != null && holder.userId.equals(userId)) {
                holder.userId = null;
                holder.setOccupied(false);
            }
        }
    }
}
