/*
 * Binds the payment-method block for OrderDetail rows of type 6. Each bind requests the payment
 * types from PayOrderApi, appends a local balance entry, and shows the list in a nested
 * RecyclerView with the first entry highlighted. The default highlight is not reported.
 * PayWayCallback is told only when the user taps an entry, so it must be set before the first tap.
 */
package com.galdelio.module_pay_order.goodsPay.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import java.util.List;

public class PayWayToastDelegate implements ItemViewDelegate<OrderDetail> {
    PayWayCallback payWayListener;
    /**
     * Index of the last tapped entry, used to move the adapter's selection.
     */
    private int selectedIndex;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pay_type;
    }

    @Override
    public boolean isForViewType(OrderDetail bean, int position) {
        return bean.getType() == 6;
    }

    @Override
    public void convert(final ViewHolder holder, OrderDetail data, int position) {
        final RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        // A new request is sent on every bind. On error, the message is shown in a centered toast;
        // the "" prefix turns a null message into the text "null".
        PayOrderApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
            @Override
            protected void onSuccess(PayWayResp paymentResp) {
                if (paymentResp != null && paymentResp.getData() != null) {

                    // The response list is changed in place, with the balance entry appended after
                    // the server's methods.
                    List<PayWayEntry> list = paymentResp.getData();
                    PayWayEntry payWayEntry = new PayWayEntry();
                    payWayEntry.setPaymentCode("balance");
                    payWayEntry.setPaymentTypeDesc("余额支付");
                    payWayEntry.setPaymentType("balance");
                    list.add(payWayEntry);

                    MultiTypeAdapter adapter = new MultiTypeAdapter<PayWayEntry>(holder.getContext(), list);

                    PayWayConverter payWayConverter = new PayWayConverter(adapter);
                    adapter.addItemDelegate(payWayConverter);
                    // This marks index 0 as selected on screen only; the callback is not called
                    // for it.
                    adapter.setSelectedPosition(0);//默认选中第一个
                    recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
                    recyclerView.setAdapter(adapter);

                    adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                            // The entry is read and written back at the same index, which leaves
                            // the list unchanged.
                            PayWayEntry detail = list.get(position);

                            selectedIndex = position;
                            list.set(position, detail);
                            adapter.setSelectedPosition(selectedIndex);
                            // Redraws every row so the old and the new selection both update, then
                            // reports the tapped entry.
                            adapter.notifyDataSetChanged();
                            payWayListener.onPayWayChosen(list.get(position));
                        }

                        @Override
                        public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter("" + ex.getDisplayMessage());
            }
        });

    }

    public void setPayWayCallback(PayWayCallback payWayListener) {
        this.payWayListener = payWayListener;
    }

    public interface PayWayCallback {
        void onPayWayChosen(PayWayEntry payWayEntry);
    }
}
