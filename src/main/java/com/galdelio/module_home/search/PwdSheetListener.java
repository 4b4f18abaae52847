/*
 * Handles the password sheet shown for the beanSort join type. The sheet reports a string. "close"
 * dismisses the sheet, and "payPwd" routes to the buy screen. Any other value asks the server
 * about this group's tickets, and BalanceCheckSubscriber turns the reply into a join or a toast.
 */
package com.galdelio.module_home.search;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.widget.ActionSheetPwd;
import com.galdelio.module_home.widget.PwdSheetHelper;

class PwdSheetListener implements ActionSheetPwd.Builder.ItemSelectListener {
    final JoinOptionListener joinListener;

    PwdSheetListener(JoinOptionListener joinOptionListener) {
        this.joinListener = joinOptionListener;
    }

    @Override
    public void itemSelect(String type) {
        // type must not be null, since equals is called on it.
        if (type.equals("close")) {
            PwdSheetHelper.dismiss();
        } else if (type.equals("payPwd")) {
            ARouter.getInstance()
                    .build("/module_pay_order/buyLeDou")
                    .navigation();
        } else {
            // The request carries only the group id of the item chosen in GroupItemListener.
            FindProductReq reqf = new FindProductReq();
            reqf.setGroupId(joinListener.item.getId());
            HomeApi2.getGroupTickets(reqf)
                    .subscribe(new BalanceCheckSubscriber(this, BooleanTmpResp.class));
        }
    }
}
