/*
 * Click handler for one item's more/forward button. After a login check it reports the share,
 * records a promotion share when the item has groups, works out whether the current user owns an
 * approved item, and opens the short-video action sheet. The choice made in that sheet comes back
 * through ForwardShareSelectListener, which reads the bean, pager and holder kept here.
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
class ForwardClickListener extends OnClickDoubeListener {

    final TiktokBean bean;
    final TiktokPagerAdapter pager;
    final TiktokPagerAdapter.TiktokViewHolder holder;

    ForwardClickListener(TiktokPagerAdapter p, TiktokBean bean, TiktokPagerAdapter.TiktokViewHolder holder) {
        pager = p;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // When checkLoginOrRedirect returns false nothing is reported and no sheet opens.
        if (!LoginHelper.checkLoginOrRedirect()){
            return;
        }
        pager.reportShare(bean.newid, bean.userId);
        if (bean.groups != null && bean.groups.size() > 0) {
            //短视频推广信息上报
            pager.recordShare(bean.newid);
        }
        // own is true only when the item's userId equals the stored user's id and approvalStatus
        // is "1"; an empty userId or no stored user gives false.
        boolean own;
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (TextUtils.isEmpty(bean.userId) || userInfoDB == null) {
            own = false;
        } else {
            boolean myItem = bean.userId.equals(userInfoDB.getUserId().toString());
            own = "1".equals(bean.approvalStatus) && myItem;
        }
        // The last two flags are true when status is "2" and when sequence is not "-1".
        SheetUtils.showActionShortVideo(pager.context, pager.actionItems, bean.ifFavorites, false, true,
                own, pager.showMoreButton, false, false, new ForwardShareSelectListener(this), "2".equals(bean.status),!"-1".equals(bean.sequence));
    }
}
