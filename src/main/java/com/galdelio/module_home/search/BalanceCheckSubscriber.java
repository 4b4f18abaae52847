/*
 * Handles the server's answer to the ticket check that PwdSheetListener sends after a password is
 * entered. A true answer joins the fan group that was picked in GroupItemListener and closes the
 * sheets, and ChatGroupJoinCallback then opens the chat.
 */
package com.galdelio.module_home.search;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_home.widget.PwdSheetHelper;
import com.tencent.imsdk.v2.V2TIMManager;

class BalanceCheckSubscriber extends ISubscriber<BooleanTmpResp> {
    final PwdSheetListener pwdListener;

    BalanceCheckSubscriber(PwdSheetListener pwdSheetListener, Class clazz) {
        super(clazz);
        this.pwdListener = pwdSheetListener;
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }

    @Override
    protected void onSuccess(BooleanTmpResp res) {
        // getData is the server's yes or no. The join runs asynchronously, and both sheets close
        // at once whatever its outcome. A false answer only shows a toast and leaves the password
        // sheet and the join sheet open.
        if (res.getData()) {
            V2TIMManager.getInstance().joinGroup(pwdListener.joinListener.item.getId(), "", new ChatGroupJoinCallback(this));
            PwdSheetHelper.dismiss();
            SheetUtils.hidden();
        } else {
            ToastUtils.showToastCenter("乐米不足");
        }
    }
}
