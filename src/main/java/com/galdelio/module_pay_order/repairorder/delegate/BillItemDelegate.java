/*
 * Fills the bill row of an OrderBean list, chosen when viewType is 4, with the order code, a
 * service-type label, the formatted creation time, the dispatch time and three amounts.
 */
package com.galdelio.module_pay_order.repairorder.delegate;

import android.text.TextUtils;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.bean.OrderBean;

public class BillItemDelegate implements ItemViewDelegate<OrderBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.repair_order_bill_please;
    }

    @Override
    public boolean isForViewType(OrderBean item, int position) {
        return item.getViewType() == 4;
    }

    @Override
    public void convert(ViewHolder holder, OrderBean t, int position) {
        holder.setText(R.id.orderNumber,t.getCode());
        // A null service type shows "--". In describeServiceType, "10" and "20" map to fixed
        // labels and any other code also falls back to "--".
        holder.setText(R.id.serviceType,t.getServiceType()==null?"--":describeServiceType(t.getServiceType()));
        // createTime must parse as a long; when it is empty the submitTime view is not set here.
        if(!TextUtils.isEmpty(t.getCreateTime())){
            String time = TimeUitls.dateFormat(Long.valueOf(t.getCreateTime()),"yyyy-MM-dd HH:mm:ss");
            holder.setText(R.id.submitTime,time);
        }
        // Unlike createTime, the dispatch time is shown as the raw string, with "--" when empty.
        holder.setText(R.id.ordersTime,TextUtils.isEmpty(t.getDispatchTime())?"--":t.getDispatchTime());
        // Each amount is parsed only to test for zero: "0.00" shows "--", while "12.5" shows the
        // original string unchanged. An empty value leaves the view untouched, and a non-numeric
        // one throws NumberFormatException.
        if(!TextUtils.isEmpty(t.getShopsTotal())) {
            double shopsTotal = TextUtils.isEmpty(t.getShopsTotal())?0:Double.valueOf(t.getShopsTotal());
            holder.setText(R.id.NegotiatePrice, shopsTotal == 0 ? "--" : "" + t.getShopsTotal());
        }
        if(!TextUtils.isEmpty(t.getDiscount())) {
            double discount = TextUtils.isEmpty(t.getDiscount())?0:Double.valueOf(t.getDiscount()) ;
            holder.setText(R.id.discountPrice, discount == 0 ? "--" : "" + t.getDiscount());
        }
        if(!TextUtils.isEmpty(t.getMoneyTotal())) {
            double moneyTotal = TextUtils.isEmpty(t.getMoneyTotal()) ? 0 : Double.valueOf(t.getMoneyTotal());
            holder.setText(R.id.payPrice, moneyTotal == 0 ? "--" : "" + t.getMoneyTotal());
        }
    }


    private String describeServiceType(String type) {
        String label = "--";
        if("10".equals(type)){
            label = "电话资讯";
        } else if("20".equals(type)){
            label = "上门服务";
        }
        return label;
    }
}
