/*
 * Click handler for a page's more button that works from a list position. After a login check and
 * a bounds check it stores the item as the pager's currentBean, reports the share, records a
 * promotion share when attributesId is set, decides ownership, and opens the action sheet.
 * ShareSelectListener later reads currentBean, so this shared pager field links the sheet's result
 * to the clicked item.
 */
package com.galdelio.module_home.video.shortview;

import android.text.TextUtils;
import android.view.View;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.LoginHelper;

/**
 * 更多点击事件，弹出短视频操作面板
 */
class ShortVideoMoreClickListener extends OnClickDoubeListener {

    final int position;
    final TiktokPagerAdapter pager;
    final TiktokPagerAdapter.TiktokViewHolder holder;

    ShortVideoMoreClickListener(TiktokPagerAdapter p,int position, TiktokPagerAdapter.TiktokViewHolder holder){
        pager = p;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (!LoginHelper.checkLoginOrRedirect()){
            return;
        }
        // A position past the end of the list, e.g. 5 in a list of 5 items, returns without doing
        // anything.
        if (pager.items.size() <= position)
            return;
        pager.currentBean = (TiktokBean) pager.items.get(position);
        pager.reportShare(pager.currentBean.newid, pager.currentBean.userId);
        if (!TextUtils.isEmpty(pager.currentBean.attributesId)) {
            //短视频推广信息上报
            pager.recordShare(pager.currentBean.newid);
        }

        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        boolean own;
        // own needs a non-empty userId, a stored user with the same id, and approvalStatus "1".
        if (TextUtils.isEmpty(pager.currentBean.userId) || userInfoDB == null) {
            own = false;
        } else {
            boolean myItem = pager.currentBean.userId.equals(userInfoDB.getUserId().toString());
            own = "1".equals(pager.currentBean.approvalStatus) && myItem;
        }
        // Compared with ForwardClickListener, the fourth and ninth flags are true here, and the
        // last two flags depend on status "2" and sequence not being "-1".
        SheetUtils.showActionShortVideo(pager.context, pager.actionItems, pager.currentBean.ifFavorites, true, true,
                own, pager.showMoreButton, false, true, new ShareSelectListener(this),
                "2".equals(pager.currentBean.status),!"-1".equals(pager.currentBean.sequence));
    }
}
