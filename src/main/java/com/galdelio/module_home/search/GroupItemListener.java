/*
 * Reacts to the two actions on a fan-club row in SearchResultAc's list. Joining shows a sheet of
 * join methods, and JoinOptionListener handles the choice. onExit opens the row's group chat
 * directly. Both actions look up the row's ContentItem by position in the adapter's data.
 */
package com.galdelio.module_home.search;

import android.text.TextUtils;
import android.view.Gravity;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.SheetUtils;

class GroupItemListener implements FanClubItem.FanClubActionListener {
    final SearchResultAc searchResultAc;

    GroupItemListener(SearchResultAc resultAc) {
        this.searchResultAc = resultAc;
    }

    @Override
    public void onJoin(int item) {
        //[未登录]
        if (!LoginHelper.checkLoginOrRedirect()) return;
        if (searchResultAc.adapter == null) return;
        // A position at or past the end of the list, such as 3 in a three-item list, is ignored.
        if (searchResultAc.adapter.getDataArrayList().size() <= item) return;
        ContentItem contentItem = (ContentItem) searchResultAc.adapter.getDataArrayList().get(item);
        // The group owner's user id is passed to the join sheet, so an item without one stops here
        // with a toast.
        if (TextUtils.isEmpty(contentItem.getUserId())) {
            ToastUtils.showToastCenter("群主Id获取为空！");
            return;
        }
        // 弹出入群方式选择
        JoinOptionListener optionListener = new JoinOptionListener(this, contentItem);
        // The listener keeps this object and the chosen item so that every later callback in the
        // chain can reach the activity and the group id.
        SheetUtils.joinGroupPopup(searchResultAc, Gravity.BOTTOM, contentItem.getUserId(), contentItem.getId(), optionListener);
    }

    @Override
    public void onExit(int item) {
        if (searchResultAc.adapter == null) return;
        if (searchResultAc.adapter.getDataArrayList().size() <= item) return;
        ContentItem contentItem = (ContentItem) searchResultAc.adapter.getDataArrayList().get(item);
        searchResultAc.openGroupChat(contentItem.getId(), contentItem.getName());
    }
}
