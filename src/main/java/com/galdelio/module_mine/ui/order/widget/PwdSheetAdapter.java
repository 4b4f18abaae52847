/*
 * An item delegate renders the payment-password row of the sheet, meaning items of type 1. convert
 * fills in the amount and payee name and labels the row for account balance (payType 0) or 乐米
 * payment (payType 1). It forwards a completed password to the ItemSelectListener and starts a
 * request that fills the business text view with the matching balance. Clicks on the close and
 * forgot-password or recharge controls send those views' tags to the same listener.
 */
package com.galdelio.module_mine.ui.order.widget;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.MineUseridReq;
import com.galdelio.module_mine.http.resp.bean.NowBalanceTmpResp;

public class PwdSheetAdapter implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetPwd.Builder.ItemSelectListener itemListener;
    /**
     * Stays 0 when the one-argument constructor is used. Values other than 0 and 1 leave the
     * labels at their layout defaults and start no balance request.
     */
    private int payType = 0;
    private String payName;

    public PwdSheetAdapter(int payType, String payName, ActionSheetPwd.Builder.ItemSelectListener itemListener) {
        this.payType = payType;
        this.itemListener = itemListener;
        this.payName = payName;

    }

    /**
     * payName stays null here, so the payee text keeps its layout value.
     */
    public PwdSheetAdapter(ActionSheetPwd.Builder.ItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pwd_mine;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem actionSheetItem, int position) {
        TextView BusinessView = (TextView) holder.findView(R.id.business);
        holder.setText(R.id.money, actionSheetItem.getPrice());
        holder.setOnClickListener(R.id.close, clickListener);
        holder.setOnClickListener(R.id.setUpPayPwd, clickListener);
        // The suffix check uses endsWith, but replace removes every occurrence of the phrase. The
        // field is overwritten, so later binds see the shortened name; for example, "Ab的粉丝团"
        // becomes "Ab".
        if (!TextUtils.isEmpty(payName)) {
            if (payName.endsWith("的粉丝团"))
                payName = payName.replace("的粉丝团", "");
            holder.setText(R.id.payname, payName);
        }
        if (payType == 0) {
            holder.setText(R.id.setUpPayPwd, "忘记支付密码");
            holder.setText(R.id.payType, "账户余额");
        } else if (payType == 1) {
            holder.setText(R.id.setUpPayPwd, "前往充值");
            holder.setText(R.id.payType, "乐米支付");
        }
        PayPasswordView payPasswordView = (PayPasswordView) holder.findView(R.id.payPassword);
        // Each bind installs a new listener that replaces the one from the previous bind.
        payPasswordView.setPasswordListener(new PayPasswordView.PasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (itemListener != null)
                    itemListener.itemSelect(password);
            }
        });
        // A fresh balance request starts on every bind. Its subscriber keeps BusinessView and
        // writes the result back to it on the UI thread.
        if (payType == 0) {
            MineApi.getNowBalanceStatistics()
                    .subscribe(new BalanceSubscriber(this, NowBalanceStatisticsTmpResp.class, BusinessView));
        } else if (payType == 1) {
            MineUseridReq mineUseridReq = new MineUseridReq();
            // The user id from the stored user info is turned into a string by concatenating it
            // with an empty string.
            mineUseridReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
            MineApi.getNowBeansStatistics(mineUseridReq)
                    .subscribe(new UserBalanceSubscriber(this, NowBalanceTmpResp.class, BusinessView));
        }
    }

    /**
     * Both controls pass their view tag unchanged. The tags set in the item layout therefore have
     * to equal the strings the listener checks, such as "close" and "payPwd" in PayManager.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {//控件点击事件
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.setUpPayPwd) {
                if (itemListener != null)
                    itemListener.itemSelect((String) view.getTag());
            } else if (id == R.id.close) {
                if (itemListener != null)
                    itemListener.itemSelect((String) view.getTag());
            }
        }
    };

}
