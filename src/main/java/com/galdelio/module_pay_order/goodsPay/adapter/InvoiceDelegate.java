/*
 * Binds the invoice row, whose label shows whether an invoice is wanted. Tapping the label opens a
 * centered confirmation sheet with two buttons. The chosen answer is kept in a field of the
 * delegate, written to the label, and reported through InvoiceChangeListener, which must be set
 * before the first choice is made. Because the choice lives in the delegate rather than in the
 * OrderDetail, it is shared by every row this delegate binds.
 */
package com.galdelio.module_pay_order.goodsPay.adapter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

public class InvoiceDelegate implements ItemViewDelegate<OrderDetail> {

    public interface InvoiceChangeListener {
        void onInvoiceChanged(boolean invoice);
    }

    private InvoiceChangeListener invoiceListener;

    /**
     * False until the user picks; it survives rebinding because it is not stored on the model.
     */
    private boolean invoiceSelected;

    public InvoiceDelegate() {
        new RoundedCorners(12);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.invoice_payment_method_item;
    }

    @Override
    public boolean isForViewType(OrderDetail bean, int position) {
        // Only items whose type is 4 are bound here.
        return bean.getType() == 4;
    }

    @Override
    public void convert(final ViewHolder holder, final OrderDetail data, int position) {

        // Every bind shows the label for the last choice made.
        holder.setText(R.id.ticket, invoiceSelected ? "开发票" : "不开发票");

        holder.setOnClickListener(R.id.ticket, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SheetUtils.commonActionSheet(holder.getContext(), Gravity.CENTER, new String[]{"请确认", "是否需要开具发票"}, "不需要", "需要", new CommonActionSheet.Builder.OnActionSheetselectListener() {

                    @Override
                    public void itemSelect(Dialog dialog, int item) {

                        // Item 0 clears the choice and item 1 sets it. Any other index changes
                        // nothing, but the dialog is still dismissed.
                        if (item == 0) {
                            invoiceSelected = false;
                            holder.setText(R.id.ticket, "不开发票");
                            invoiceListener.onInvoiceChanged(false);
                        } else if (item == 1) {
                            invoiceSelected = true;
                            holder.setText(R.id.ticket, "开发票");
                            invoiceListener.onInvoiceChanged(true);
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    public void setInvoiceListener(InvoiceChangeListener invoiceListener) {
        this.invoiceListener = invoiceListener;
    }
}
