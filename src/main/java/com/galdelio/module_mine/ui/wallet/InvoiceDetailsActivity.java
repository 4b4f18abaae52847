/*
 * Shows the details of one invoice record. initViews sets the title and builds a horizontal
 * RecyclerView backed by a MultiTypeAdapter with an InvoiceApplyAdapter delegate, then calls
 * initData. initData reads the "serialNumber" intent extra, wraps it in a SerialNumberReq and asks
 * WalletRecordsModel for the record, passing the adapter along. On success it casts the first
 * returned element to OrderDetail, maps the order status, invoice status and title type codes to
 * display labels, and fills the text views. On an empty result it shows the message as a toast.
 */
package com.galdelio.module_mine.ui.wallet;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.InvoiceApplyAdapter;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.req.SerialNumberReq;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailsActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.prompt)
    TextView prompt;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.info)
    TextView info;
    @BindView(R2.id.invoiceType)
    TextView invoiceType;
    @BindView(R2.id.invoiceContent)
    TextView invoiceContent;
    @BindView(R2.id.lookUpType)
    TextView lookUpType;
    @BindView(R2.id.lookUpName)
    TextView lookUpName;
    @BindView(R2.id.taxNumber)
    TextView taxNumber;
    @BindView(R2.id.status)
    TextView status;
    @BindView(R2.id.number)
    TextView number;
    @BindView(R2.id.endTime)
    TextView endTime;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews and handed to both the RecyclerView and the repository call, so it must
     * exist before initData runs.
     */
    private MultiTypeAdapter adapter;
    /**
     * Backing list for the adapter. The success callback's own items parameter shadows this field,
     * so that callback never reads this list.
     */
    private List items = new ArrayList<>();
    private WalletRecordsModel repository;

    private void initData() {
        // Null if the launching intent has no such extra; the value is passed on unchanged.
        String serialNumber = getIntent().getStringExtra("serialNumber");

        SerialNumberReq req = new SerialNumberReq();
        req.setSerialNumber(serialNumber);
        // The anonymous callback reads the bound TextViews, so the views must still be bound when
        // the repository answers.
        repository.loadInvoiceRecordDetail(req, adapter, new SaleListCallback() {
            @Override
            public void onSuccess(List items, boolean isClearData) {
                // Only the first element is read and any further elements are ignored. A null or
                // empty list only writes a log line and leaves the views as they were.
                if (items != null && items.size() > 0) {
                    // The cast assumes the repository returns OrderDetail elements; any other
                    // element type throws ClassCastException here.
                    OrderDetail orderDetail = (OrderDetail) items.get(0);
                    if (orderDetail != null) {
                        String statusString = "";
                        // Order status codes run in steps of ten from 10 to 80, each with its own
                        // label. For example, 30 gives the third label, while 0, 90 or any other
                        // value falls to the default label.
                        switch (orderDetail.getStatus()) {
                            case 10: //待付款
                                statusString = "待付款";
                                break;
                            case 20: //待发货
                                statusString = "待发货";
                                break;
                            case 30: //已发货
                                statusString = "已发货";
                                break;
                            case 40: //已收货
                                statusString = "已收货";
                                break;
                            case 50: //已评价
                                statusString = "已评价";
                                break;
                            case 60: //已结单
                                statusString = "已结单";
                                break;
                            case 70: //已取消
                                statusString = "已取消";
                                break;
                            case 80: //售后中
                                statusString = "售后中";
                                break;
                            default: //已完成
                                statusString = "已完成";
                                break;
                        }

                        String invoiceStatus = "";
                        // Calling equals on the literal keeps a null invoice status from throwing.
                        // Null, like any value other than "1" or "0", lands in the last branch.
                        if ("1".equals(orderDetail.getInvoiceStatus())) {
                            invoiceStatus = "已开票";
                        } else if ("0".equals(orderDetail.getInvoiceStatus())) {
                            invoiceStatus = "失败";
                        } else {
                            invoiceStatus = "审核中";
                        }

                        String lookUpType_st = "";
                        // Only the exact strings "personal" and "enterprise" get their own labels.
                        // Null, different casing or any other value gets the third label.
                        if ("personal".equals(orderDetail.getInvoiceTitleType())) {
                            lookUpType_st = "个人";
                        } else if ("enterprise".equals(orderDetail.getInvoiceTitleType())) {
                            lookUpType_st = "企业";
                        } else {
                            lookUpType_st = "单位";
                        }


                        // The invoice type view always shows the same fixed label, whatever the
                        // record holds.
                        invoiceType.setText("普通发票");
                        // A null field is shown as an empty field.
                        invoiceContent.setText(orderDetail.getInvoiceContent());
                        lookUpType.setText(lookUpType_st);
                        lookUpName.setText(orderDetail.getInvoiceTitleName());
                        taxNumber.setText(orderDetail.getUnitTaxNumber());
                        // An empty or null creation date is formatted as 0. A non-empty string
                        // that is not a decimal long makes Long.valueOf throw
                        // NumberFormatException.
                        date.setText(TimeUitls.dateFormat(TextUtils.isEmpty(orderDetail.getCreateDate())?0:Long.valueOf(orderDetail.getCreateDate()), "yyyy-MM-dd HH:mm:ss"));
                        // The prompt view shows the invoice status, while the status view shows
                        // the order status.
                        prompt.setText(invoiceStatus);
                        status.setText(statusString);
                        number.setText(orderDetail.getOrderNumber());
                        // Filled from getCreationTime with the same empty-to-zero rule and date
                        // pattern as the date field.
                        endTime.setText(TimeUitls.dateFormat(TextUtils.isEmpty(orderDetail.getCreationTime())?0l:Long.valueOf(orderDetail.getCreationTime()), "yyyy-MM-dd HH:mm:ss"));
                    }
                } else {
                    LoggerUtil.i("商品信息为空！");
                }
            }

            @Override
            public void onEmpty(String message, boolean isClearData) {
                ToastUtils.showToastCenter(message);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("发票详情");
        // The repository and adapter are created here before initData at the end of this method,
        // which needs both.
        repository = new WalletRecordsModel();
        // Horizontal orientation, so the invoice items scroll side by side.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new MultiTypeAdapter<>(this, items);
        adapter.addItemDelegate(new InvoiceApplyAdapter());
        recyclerView.setAdapter(adapter);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
