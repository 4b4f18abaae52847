/*
 * Binds the type-2 GroupEntry row: a status label, a joined-over-total count, a GroupJoinBoard of
 * seats, and a detail link that opens a bottom sheet naming the regions in hintMessage.
 * hintMessage is delegate-wide state set through setHintMessage, which also toggles the hint
 * layout on the UI thread. The view fields hold the views from the most recent convert call, so
 * that toggle reaches only the last bound row.
 */
package com.galdelio.module_mall.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.model.GroupSeatEntry;
import com.galdelio.module_mall.http.entries.GroupEntry;
import com.galdelio.module_mall.widget.GroupJoinBoard;

import java.util.ArrayList;

public class GroupUserDelegate implements ItemViewDelegate<GroupEntry> {
    /**
     * Shared by every row this delegate binds; an empty value hides the hint layout.
     */
    private String hintMessage;
    private TextView hintText;

    private FrameLayout frameLayout;
    private RelativeLayout hintLayout;

    private TextView detailText;

    public GroupUserDelegate() {
        hintMessage = "";
    }

    @Override
    public boolean isForViewType(GroupEntry item, int position) {
        return item.getType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_user;
    }

    @Override
    public void convert(ViewHolder holder, GroupEntry groupEntry, int position) {
        /**
         * 奖框
         */
        frameLayout = holder.findView(R.id.framelayout);
        // Clearing the frame first stops a rebind from stacking a second board on top of the old
        // one.
        frameLayout.removeAllViews();

        //拼团状态
        TextView status = holder.findView(R.id.status);

        hintLayout = holder.findView(R.id.ll_hint);
        hintText = holder.findView(R.id.hint);
        detailText = holder.findView(R.id.detail);


        // Applies the current hint to this row on every bind, since setHintMessage only reaches
        // the last bound row.
        hintLayout.setVisibility(TextUtils.isEmpty(hintMessage) ? View.GONE: View.VISIBLE);
        updateHintVisibility(hintMessage);

        // Any other status leaves whatever text the reused view already held.
        if ("1".equals(groupEntry.getGroupStatus())) {
            status.setText("拼团中");
        } else if ("2".equals(groupEntry.getGroupStatus())) {
            status.setText("拼团结束");
        }else if ("3".equals(groupEntry.getGroupStatus())) {
            status.setText("拼团结束");
        }

        ArrayList<GroupSeatEntry> list = new ArrayList<>();
        GroupJoinBoard groupAuctionBoard = new GroupJoinBoard(holder.getContext());
        // With joinGroupNum 3 and groupNum "5" this shows "3/5抢购拼团"; a null groupNum shows "/0".
        if (groupEntry.getGroupNum() == null) {
            holder.setText(R.id.usersNumber, groupEntry.getJoinGroupNum() + "/0" + "抢购拼团");
        } else {
            holder.setText(R.id.usersNumber, groupEntry.getJoinGroupNum() + "/" + groupEntry.getGroupNum() + "抢购拼团");
        }
        // One empty seat is added per groupNum; a non-numeric groupNum makes parseInt throw.
        for (int i =0;i<(groupEntry.getGroupNum() == null ? 0 : Integer.parseInt(groupEntry.getGroupNum()));i++){
            GroupSeatEntry entry = new GroupSeatEntry();
            entry.setName("虚位以待");
            entry.setJoined(false);
            list.add(entry);
        }
        // Members replace seats from index 0, so members.size() must not exceed groupNum or
        // list.set throws; with groupNum "5" and 3 members, seats 0 to 2 are joined and 3 to 4
        // stay empty.
        for (int i=0;i<groupEntry.getMembers().size();i++){
            GroupSeatEntry entry = new GroupSeatEntry();
            entry.setName(groupEntry.getMembers().get(i).getMemberName());
            entry.setJoined(true);
            // isPrize must be non-null on each member, since equals is called on it.
            entry.setPrize(groupEntry.getMembers().get(i).getIsPrize().equals("1"));
            entry.setAvatar(groupEntry.getMembers().get(i).getMemberPic());
            list.set(i,entry);
        }
        groupAuctionBoard.setData(list);
        groupAuctionBoard.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(groupAuctionBoard);

        detailText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SpannableString spannableString = new SpannableString("该拼团商品活动仅对：" + hintMessage + "等地区开放。");

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4A50"));
                // Index 10 is the length of the ten-character prefix, so the color covers exactly
                // hintMessage as read at click time.
                spannableString.setSpan(colorSpan, 10, 10 + hintMessage.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                SheetUtils.BottomDialog(holder.getContext(), "温馨提示", spannableString, new ActionSheetSimple8.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String str) {
                        // Only the "close" action hides the sheet; other selections leave it open.
                        if("close".equals(str)) {
                            SheetUtils.hidden();
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog2, int position) {

                    }
                });
            }
        });
    }

    /**
     * Needs a current activity, since the update is posted to its UI thread.
     */
    public void setHintMessage(String hint) {
        this.hintMessage = hint;
        String finalHint = hint;
        AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateHintVisibility(finalHint);
            }
        });
    }

    /**
     * Before any bind hintLayout is null and nothing changes; otherwise visibility is set only
     * when it differs.
     */
    private void updateHintVisibility(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            if (hintLayout != null && hintLayout.getVisibility() != View.VISIBLE) {
                hintLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (hintLayout != null && hintLayout.getVisibility() != View.GONE) {
                hintLayout.setVisibility(View.GONE);
            }
        }
    }
}
