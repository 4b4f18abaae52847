package com.galdelio.module_live.widget.shortview;

import android.view.View;

import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.SheetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the share/more button for one page. It requires login and ignores clicks whose bound
 * position is past the end of the list. It reports a share only for data-playback pages or when
 * the page's own isOwnVideo flag is false.
 */
class ShareClickListener extends OnClickDoubeListener {
    final ShortVideoPagerAdapter adapter;
    final int position;
    final TiktokBean bean;
    final ShortVideoPagerAdapter.ItemViewHolder holder;

    ShareClickListener(ShortVideoPagerAdapter shortVideoPagerAdapter, int position, TiktokBean bean, ShortVideoPagerAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = shortVideoPagerAdapter;
        this.position = position;
        this.bean = bean;
        this.holder = itemViewHolder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!LoginHelper.checkLoginOrRedirect()) return;
        if (adapter.items.size() <= position) return;

        if (adapter.isDataPlayback || !holder.isOwnVideo) {
            adapter.reportShare(bean.newid, bean.userId);
        }

        List<ActionSheetItem> actionSheetItems = new ArrayList<>();
        final ActionSheetItem action = new ActionSheetItem();
        action.setType(1);
        final ActionSheetItem action2 = new ActionSheetItem();
        action2.setType(2);
        actionSheetItems.add(action);
        actionSheetItems.add(action2);
        // The sheet flags come from the bean: private when status is "2", pinned when sequence is
        // not "-1".
        SheetUtils.showActionShortVideo(adapter.context, actionSheetItems, bean.ifFavorites, true, holder.isOwnVideo, false, true, new ShareSelectListener(this), "2".equals(bean.status), !"-1".equals(bean.sequence), holder.isOwnVideo, holder.isOwnVideo);
    }

}
