/*
 * Binds the password-entry row of the pay action sheet. convert fills the price, labels and payee
 * name, then routes the close and set-up-password buttons and the completed password to the same
 * ItemSelectListener. It next starts the balance request for the pay type: payType 0 gets the
 * account-balance labels and the statistics request, and 1 gets the 乐米 labels and the per-user
 * bean request. The subscriber later writes the total into the business view.
 */
package com.galdelio.module_pay_order.widget;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.req.MineUseridReq;
import com.galdelio.module_pay_order.http.resp.NowBalanceTmpResp;

public class PayTypeItemDelegate implements ItemViewDelegate<ActionSheetItem> {

    private int payType = 0;
    private String name;
    private final ActionSheetPwd.Builder.ItemSelectListener callback;

    /**
     * Both buttons pass their view tag to the callback, so the tag must be a String or null; the
     * callback tells them apart only by that value.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.setUpPayPwd) {
                if (callback != null) {
                    callback.itemSelect((String) v.getTag());
                }
            } else if (id == R.id.close) {
                if (callback != null) {
                    callback.itemSelect((String) v.getTag());
                }
            }
        }
    };

    public PayTypeItemDelegate(ActionSheetPwd.Builder.ItemSelectListener callback) {
        this.callback = callback;
    }

    public PayTypeItemDelegate(int payType, String name, ActionSheetPwd.Builder.ItemSelectListener callback) {
        this.payType = payType;
        this.callback = callback;
        this.name=name;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem actionSheetItem, int position) {
        TextView business = holder.findView(R.id.business);
        // The 乐米 suffix is added only for payType 1, so a price of 6 shows as 6乐米 there and as 6
        // otherwise.
        holder.setText(R.id.money, actionSheetItem.getPrice() + (payType == 1 ? "乐米" : ""));
        holder.setOnClickListener(R.id.close, clickListener);
        holder.setOnClickListener(R.id.setUpPayPwd, clickListener);
        // The suffix is removed from the field itself, so it stays removed on later binds; replace
        // drops every occurrence, not only the trailing one.
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(name)){
            if (name.endsWith("的粉丝团")){
                name=name.replace("的粉丝团","");
            }
            holder.setText(R.id.payname, name);
        }
        if (payType == 0) {
            holder.setText(R.id.setUpPayPwd, "忘记支付密码");
            holder.setText(R.id.payType, "账户余额");
        } else if (payType == 1) {
            holder.setText(R.id.setUpPayPwd, "前往充值");
            holder.setText(R.id.payType, "乐米支付");
        }
        PayPasswordView pay = holder.findView(R.id.payPassword);
        // The completed password goes to the same callback as the button tags.
        pay.setPasswordListener(new PayPasswordView.PasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (callback != null) {
                    callback.itemSelect(password);
                }
            }
        });
        // A request starts on every bind; payTypes other than 0 and 1 get no labels and no
        // request.
        if (payType == 0) {
            PayOrderApi.getNowBalanceStatistics().subscribe(new BalanceStatisticsSubscriber(this, NowBalanceStatisticsTmpResp.class, business));
        } else {
            if (payType == 1) {
                MineUseridReq req = new MineUseridReq();
                // The numeric user id is turned into a string by concatenation.
                req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                PayOrderApi.getNowBeansStatisticsByUser(req).subscribe(new BalanceSubscriber(this, NowBalanceTmpResp.class, business));
            }
        }


    }

    /**
     * Only items of type 1 use this row layout.
     */
    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pwd;
    }
}
