/*
 * Renders one withdrawal record, only for items whose view type is 1. A ditch value of "1" selects
 * one icon and a fixed label; any other value builds the label from the card, using the bank name
 * from BankCardInfoBean plus the card's last four digits, with "未知" as the fallback. It also shows
 * the time, the amount with a currency sign, an optional service-fee line, and a status chosen
 * from audit first and then from status.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.BankCardInfoBean;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.WithdrawlEntry;

public class WithdrawalOrderItemDelegate implements ItemViewDelegate<WithdrawlEntry> {
    @Override
    public void convert(ViewHolder viewHolder, WithdrawlEntry item, int position) {
        ImageView avatar = viewHolder.getView(R.id.avatar);
        // Any value other than "1", including null, takes the bank-card branch.
        boolean isTeasure = "1".equals(item.getDitch());
        if (isTeasure) {
            avatar.setImageResource(R.mipmap.icon_withdrawal_treasure);
        } else {
            avatar.setImageResource(R.mipmap.icon_withdrawal_bank_card);
        }
        // accountName is used as the label only when the account number is empty; when an account
        // exists, the label is rebuilt.
        String bankName = item.getAccountName();
        if (!isTeasure) {
            String cardBankName = "未知";
            if (TextUtils.isEmpty(bankName)) {
                bankName = "未知";
            }
            if (!TextUtils.isEmpty(item.getAccount())) {
                // If the lookup throws, cardBankName stays "未知" but the suffix is still added, so
                // an account ending in 1234 gives "未知 (1234)".
                try {
                    cardBankName = new BankCardInfoBean(item.getAccount()).getBankName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // bank name followed by the card's last four digits
                bankName = cardBankName + " (" + item.getAccount().substring(item.getAccount().length() - 4, item.getAccount().length()) + ")";
            }
        }
        viewHolder.setText(R.id.name, isTeasure ? "支付宝提现" : bankName);
        // withdrawTime is passed straight to TimeUitls.dateFormat with a pattern that goes down to
        // seconds.
        viewHolder.setText(R.id.time, TimeUitls.dateFormat(item.getWithdrawTime(), "yyyy-MM-dd HH:mm:ss"));
        viewHolder.setText(R.id.amount, "￥" + item.getWithdrawAmount());
        // The line shows only for a parsed fee above zero: "2.5" shows it, while "0" or an empty
        // fee hides it. Every branch sets visibility because holders are reused.
        if (!TextUtils.isEmpty(item.getServiceFee())) {
            if (Double.parseDouble(item.getServiceFee()) > 0) {
                viewHolder.setVisible(R.id.withdrawalServiceFee, true);
                viewHolder.setText(R.id.withdrawalServiceFee, "提现服务费为" + item.getServiceFee() + "元");
            } else {
                viewHolder.setVisible(R.id.withdrawalServiceFee, false);
            }
        } else {
            viewHolder.setVisible(R.id.withdrawalServiceFee, false);
        }
        TextView status = viewHolder.getView(R.id.status);
        // Audit "1" takes priority over any status; otherwise status "1" and "2" are grey, and any
        // other value, including null, is a red failure.
        if ("1".equals(item.getAudit())) {//审核中
            status.setText("审核中");
            status.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(item.getStatus())) {//提现中
            status.setText("提现中");
            status.setTextColor(Color.parseColor("#666666"));
        } else if ("2".equals(item.getStatus())) {
            status.setText("已到账");
            status.setTextColor(Color.parseColor("#666666"));
        } else {//提现失败
            status.setText("提现失败");
            status.setTextColor(Color.parseColor("#FD2E56"));
        }
    }

    @Override
    public boolean isForViewType(WithdrawlEntry item, int position) {
        // Rows of any other view type are left to other delegates on the same adapter.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.withdrawal_orders_item;
    }
}
