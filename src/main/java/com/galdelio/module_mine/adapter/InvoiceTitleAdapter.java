/*
 * Renders one saved invoice header with its name, tax number and default logo, and offers a popup
 * menu that maps a chosen label to edit, set-default or delete callbacks. Menu labels come from
 * the InvoiceEvent.json asset, read and parsed again on every convert into two lists, one for the
 * default header and one for others. The "more" button shows the popup only when both lists are
 * non-empty, and its select listener reads from the list chosen by ifDefault. Callbacks go to the
 * listener set through setOnInvoiceClickListener and are skipped while it is null.
 */
package com.galdelio.module_mine.adapter;

import android.content.Context;
import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.actionsheet.rv.SimpleTextDelagate;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.InvoiceTitleEntry;
import com.galdelio.module_mine.http.resp.InvoiceEvent;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTitleAdapter implements ItemViewDelegate<InvoiceTitleEntry.RecordsBean> {
    /**
     * Menu labels for the default header, filled from the asset's defaultData array.
     */
    private List<String> defaultInvoiceTitles = new ArrayList<>();
    /**
     * Menu labels for non-default headers, filled from the asset's data array.
     */
    private List<String> invoiceTitles = new ArrayList<>();
    private OnInvoiceClickListener invoiceClickListener;

    // 从assets读取弹出菜单的选项
    private void loadInvoiceTitles(Context context) {
        // Both lists are replaced only when the asset is found, parses, and has both arrays;
        // otherwise they keep their previous contents, so they stay empty until one load succeeds.
        if (null != context) {
            String data = AssetsUtil.getFromAssets(context, "InvoiceEvent.json");
            if (data != null) {
                InvoiceEvent invoiceEvent = GsonUtils.stringToObject(data, InvoiceEvent.class);
                if (invoiceEvent != null && invoiceEvent.getData() != null && invoiceEvent.getDefaultData() != null) {
                    defaultInvoiceTitles.clear();
                    invoiceTitles.clear();
                    defaultInvoiceTitles.addAll(invoiceEvent.getDefaultData());
                    invoiceTitles.addAll(invoiceEvent.getData());
                }
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, InvoiceTitleEntry.RecordsBean invoiceTitle, int position) {
        // Runs on every bind, so the asset is read and parsed again for each row shown.
        loadInvoiceTitles(holder.getContext());
        // The logo shows only when ifDefault is exactly "1".
        holder.setVisible(R.id.Logo, "1".equals(invoiceTitle.getIfDefault()));
        String header = "";
        // The heading prefix is added only for invoiceType "1"; other types show just the
        // title-type suffix.
        if ("1".equals(invoiceTitle.getInvoiceType())) {
            header = "普通发票抬头";
        }
        String s = "";
        // Title type "personal" picks one suffix and every other value, including null, picks the
        // other.
        if ("personal".equals(invoiceTitle.getInvoiceTitleType())) {
            s = s + "";
        } else {
            s = s + "";
        }

        holder.setText(R.id.name, header + s);
        holder.setText(R.id.companyName, invoiceTitle.getInvoiceTitleName());
        holder.setText(R.id.number, invoiceTitle.getUnitTaxNumber());
        holder.setOnClickListener(R.id.more, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without loaded labels the click does nothing and no popup appears.
                if (defaultInvoiceTitles != null && defaultInvoiceTitles.size() > 0
                        && invoiceTitles != null && invoiceTitles.size() > 0) {
                    MultiTypeAdapter listTypeAdapter = null;
                    if ("".equals(invoiceTitle.getIfDefault())) {
                        listTypeAdapter = new MultiTypeAdapter(holder.getContext(), defaultInvoiceTitles);
                    } else {
                        listTypeAdapter = new MultiTypeAdapter(holder.getContext(), invoiceTitles);
                    }

                    listTypeAdapter.addItemDelegate(new SimpleTextDelagate());
                    // Anchored to the more button and shifted left by 60dp and up by 110dp, both
                    // converted to pixels.
                    PopupManager.getInstance().showListPopup(holder.getContext(), listTypeAdapter, v, -AndroidUtil.dip2px(60), -AndroidUtil.dip2px(110));
                    // Set on the PopupManager singleton after showing, so it replaces any listener
                    // left by an earlier popup.
                    PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                        @Override
                        public void onSelected(int position) {
                            String option = "";
                            // The label comes from the default list when ifDefault is "1", else
                            // from the other list; position is the popup entry index, not the row.
                            if ("1".equals(invoiceTitle.getIfDefault())) {
                                option = defaultInvoiceTitles.get(position);
                            } else {
                                option = invoiceTitles.get(position);
                            }
                            // Labels are checked in the order edit, set default, delete; the first
                            // match fires the single callback, and the popup is dismissed
                            // afterwards in every case.
                            if ("".equals(option)) {
                                if (invoiceClickListener != null) {
                                    invoiceClickListener.onEdit(invoiceTitle);
                                }
                            } else if ("".equals(option)) {
                                if (invoiceClickListener != null) {
                                    invoiceClickListener.onSetDefault(invoiceTitle);
                                }
                            } else if ("".equals(option)) {
                                if (invoiceClickListener != null) {
                                    invoiceClickListener.onDelete(invoiceTitle);
                                }
                            }
                            PopupManager.getInstance().dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.head_up_management_item;
    }

    @Override
    public boolean isForViewType(InvoiceTitleEntry.RecordsBean item, int position) {
        return true;
    }

    /**
     * The field is read when a selection is made, so a listener set after binding still receives
     * callbacks.
     */
    public void setOnInvoiceClickListener(OnInvoiceClickListener invoiceClickListener) {
        this.invoiceClickListener = invoiceClickListener;
    }

    public interface OnInvoiceClickListener {
        void onEdit(InvoiceTitleEntry.RecordsBean invoiceTitle);
        void onSetDefault(InvoiceTitleEntry.RecordsBean invoiceTitle);
        void onDelete(InvoiceTitleEntry.RecordsBean invoiceTitle);
    }
}
