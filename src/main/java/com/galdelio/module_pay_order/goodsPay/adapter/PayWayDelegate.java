/*
 * Binds the payment-method block. Each bind requests the payment types from PayOrderApi, appends a
 * local balance entry to the returned list, and shows the list in a nested RecyclerView drawn by
 * PayWayConverter. The first entry is preselected and reported to PayWayListener at once, and each
 * tap moves the selection and reports the tapped entry. Every listener call is null-checked, so
 * the listener may be left unset.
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
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import java.util.List;

/**
 * Generic over any BaseEntity, so it can sit in adapters of different item types; rows are picked
 * by view type 6.
 */
public class PayWayDelegate<T extends BaseEntity> implements ItemViewDelegate<T> {
    PayWayListener payWayListener;
    /**
     * Index of the last tapped entry, used to move the adapter's selection.
     */
    private int selectedIndex;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pay_type;
    }

    @Override
    public boolean isForViewType(T bean, int position) {
        // With T bounded by BaseEntity, the instanceof test fails only for a null bean, and the
        // short-circuit then avoids calling getViewType on null.
        return bean instanceof BaseEntity && bean.getViewType() == 6;
    }

    @Override
    public void convert(final ViewHolder holder, T data, int position) {
        final RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        // Each bind sends a new request and, on success, rebuilds the nested adapter. An error
        // shows a toast, and the list stays as it was.
        PayOrderApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
            @Override
            protected void onSuccess(PayWayResp paymentResp) {
                if (paymentResp != null && paymentResp.getData() != null) {

                    // The response's own list is changed in place. The balance entry is appended
                    // last, so after three returned methods it sits at index 3.
                    List<PayWayEntry> list = paymentResp.getData();
                    PayWayEntry payWayEntry = new PayWayEntry();
                    payWayEntry.setPaymentCode("balance");
                    payWayEntry.setPaymentTypeDesc("余额支付");
                    payWayEntry.setPaymentType("balance");
                    list.add(payWayEntry);

                    MultiTypeAdapter adapter = new MultiTypeAdapter<PayWayEntry>(holder.getContext(), list);

                    PayWayConverter payWayConverter = new PayWayConverter(adapter);
                    adapter.addItemDelegate(payWayConverter);
                    // Index 0 is the first method from the server, or the balance entry when the
                    // server returns an empty list.
                    adapter.setSelectedPosition(0);//默认选中第一个
                    recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
                    recyclerView.setAdapter(adapter);

                    // Reports the default entry, so the caller has a selection even if the user
                    // never taps.
                    if (payWayListener != null) {
                        payWayListener.onPayWaySelected(list.get(0));
                    }

                    adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                            // The entry is read and written back at the same index, which leaves
                            // the list unchanged.
                            PayWayEntry detail = list.get(position);

                            selectedIndex = position;
                            list.set(position, detail);
                            adapter.setSelectedPosition(selectedIndex);
                            // Redraws every row, so both the previously selected row and the newly
                            // selected one update.
                            adapter.notifyDataSetChanged();
                            if (payWayListener != null) {
                                payWayListener.onPayWaySelected(list.get(position));
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                            // Returning false leaves long presses unconsumed.
                            return false;
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });

    }

    public void setPayWayListener(PayWayListener payWayListener) {
        this.payWayListener = payWayListener;
    }

    public interface PayWayListener {
        void onPayWaySelected(PayWayEntry payWay);
    }
}
