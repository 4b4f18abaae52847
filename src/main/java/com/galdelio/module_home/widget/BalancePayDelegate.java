/*
 * Binds the password-entry row of a payment action sheet for items of type 1, filling in the order
 * amount, the payee name and the payment method, and then fetching a balance to show. balanceType
 * chooses both the labels and the request. With 0 it requests balance statistics, handled by
 * StatisticsCallback. With 1 it requests the current user's bean statistics, handled by
 * BalanceCallback. With any other value it sets no labels and makes no request. Close and set-up
 * taps, and a completed password, all reach the same ItemSelectListener as a string.
 */
package com.galdelio.module_home.widget;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.MineUseridReq;
import com.galdelio.module_home.http.resp.bean.NowBalanceTmpResp;

public class BalancePayDelegate implements ItemViewDelegate<ActionSheetItem> {

    /**
     * Stays 0 when the listener-only constructor is used, which also leaves payName null so the
     * payee label is not set.
     */
    private int balanceType = 0;

    private String payName;

    private final ActionSheetPwd.Builder.ItemSelectListener listener;

    public BalancePayDelegate(int balanceType, String PayName, ActionSheetPwd.Builder.ItemSelectListener listener) {
        this.balanceType = balanceType;
        this.listener = listener;
        this.payName = PayName;
    }

    public BalancePayDelegate(ActionSheetPwd.Builder.ItemSelectListener listener) {
        this.listener = listener;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Both buttons forward the view's tag cast to String, so the listener can only tell
            // them apart by tag, and a tag that is not a String throws ClassCastException.
            if (id == R.id.setUpPayPwd) {
                if (listener != null) {
                    listener.itemSelect((String) v.getTag());
                }
            } else if (id == R.id.close) {
                if (listener != null) {
                    listener.itemSelect((String) v.getTag());
                }
            }
        }
    };

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pwd_home;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem item, int position) {
        final TextView businessView = holder.findView(R.id.business);

        //订单金额
        holder.setText(R.id.money, item.getPrice());
        //关闭
        holder.setOnClickListener(R.id.close, clickListener);
        holder.setOnClickListener(R.id.setUpPayPwd, clickListener);
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(payName)) {
            // The stripped name is written back into payName, so later binds see it already
            // shortened; for example "X的粉丝团" becomes "X".
            if (payName.endsWith("的粉丝团")) {
                payName = payName.replace("的粉丝团", "");
            }

            holder.setText(R.id.payname, payName);
        }
        if (balanceType == 0) {
            //设置支付密码选择器
            holder.setText(R.id.setUpPayPwd, "忘记支付密码");
            holder.setText(R.id.payType, "账户余额");
        } else if (balanceType == 1) {
            holder.setText(R.id.setUpPayPwd, "前往充值");
            holder.setText(R.id.payType, "乐米支付");
        }

        ((PayPasswordView) holder.findView(R.id.payPassword)).setPasswordListener(new PayPasswordView.PasswordListener() {
            @Override
            public void onComplete(String text) {
                if (listener != null) {
                    listener.itemSelect(text);
                }
            }
        });
        if (balanceType == 0) {
            // A new request is made on every convert call, so each rebind of the row fetches the
            // balance again.
            HomeApi2.getNowBalanceStatistics().subscribe(new StatisticsCallback(this, NowBalanceStatisticsTmpResp.class, businessView));
        } else if (balanceType == 1) {
            MineUseridReq req = new MineUseridReq();
            // The user id comes from the user info stored in MMkvHelper and becomes a string by
            // concatenation with an empty string.
            req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");

            HomeApi2.getNowBeansStatisticsByUserId(req)
                    .subscribe(new BalanceCallback(this, NowBalanceTmpResp.class, businessView));

        }

    }
}
