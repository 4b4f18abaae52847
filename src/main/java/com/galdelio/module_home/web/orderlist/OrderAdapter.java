/*
 * Binds OrderInfo items of view type 1 into living_expenses_item rows. It fills the text fields
 * and turns the order and recharge status codes into Chinese labels. Its service button sends a
 * customer-service request of type commodity.
 */
package com.galdelio.module_home.web.orderlist;

import android.text.TextUtils;
import android.view.View;

import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.logger.TimeUitls;
import com.galdelio.library_widget.OrderInfo;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class OrderAdapter implements ItemViewDelegate<OrderInfo>,KefuInterface {

    @Override
    public void convert(ViewHolder holder, final OrderInfo item, int position) {
        // Concatenating with an empty string turns a null value into the text null.
        holder.setText(R.id.orderTypeName,""+item.getOrderTypeName());
        holder.setText(R.id.orderType,""+item.getOrderType());
        holder.setText(R.id.orderNumber,""+item.getOrderNumber());
        holder.setText(R.id.orderDate,TimeUitls.dateFormat(item.getOrderDate(),"yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.title,""+item.getTitle());
        holder.setText(R.id.actualPay,""+item.getActualPay());
        holder.setText(R.id.totalCost,""+item.getTotalCost());
        // The count shows with an X prefix, so 3 becomes X3.
        holder.setText(R.id.orderCount,"X"+item.getOrderCount());
        holder.setText(R.id.phone,""+item.getTelephone());

        // Status codes other than 40, 50 and 70 clear orderStatus.
        if("40".equals(item.getOrderStatus())){
            // 40 shows as pending payment, 50 as paid and 70 as cancelled.
            holder.setText(R.id.orderStatus,"待付款");

        }else if("50".equals(item.getOrderStatus())){
            holder.setText(R.id.orderStatus,"已付款");
        }else if("70".equals(item.getOrderStatus())){
            holder.setText(R.id.orderStatus,"已取消");
        }else{
            holder.setText(R.id.orderStatus,"");
        }

        // Visible only for a non-empty status. A value other than WAIT, SUCCESS or FAIL shows the
        // view with empty text.
        if(!TextUtils.isEmpty(item.getThridStatus())){
            holder.setVisible(R.id.thridStatus,true);
            // WAIT shows as paid and recharging, SUCCESS as recharge succeeded, and FAIL as
            // recharge failed and refunded.
            if("WAIT".equals(item.getThridStatus())){
                holder.setText(R.id.thridStatus,"支付成功，充值中");
            }else if("SUCCESS".equals(item.getThridStatus())){
                holder.setText(R.id.thridStatus,"充值成功");
            }else if("FAIL".equals(item.getThridStatus())){
                holder.setText(R.id.thridStatus,"充值失败，已退款");
            }else{
                holder.setText(R.id.thridStatus,"");
            }
        }else{
            holder.setVisible(R.id.thridStatus,false);
        }

        holder.setOnClickListener(R.id.service, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openCustomerService();
            }
        });
    }

    /**
     * The request travels as JSON in the static CommonUtils.req instead of as an argument.
     * actiondo is then called on the object that LogProxy.getInstance returns for this adapter,
     * cast to KefuInterface.
     */
    private void openCustomerService() {

        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        ((KefuInterface) LogProxy.getInstance(this)).actiondo();
    }

    @Override
    public boolean isForViewType(OrderInfo item, int position) {
        return item.getViewType()==1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.living_expenses_item;
    }

    /**
     * Empty body required by KefuInterface, reached here through the LogProxy wrapper.
     */
    @Override
    public void actiondo() {

    }
}
