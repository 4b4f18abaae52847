/*
 * Runs an invoice screen in one of two modes, chosen by the "type" intent extra. In mode 1 it
 * files an invoice request for the order passed as "goods", using a title the user picks. In any
 * other mode it creates a new invoice title from typed fields. initViews registers with EventBus
 * and fixes pageType and goods, then initView lays out the mode and initEvent attaches the shared
 * listeners. Every request goes through the WalletRecordsModel presenter with a SaleListCallback,
 * and success closes the screen. Title picking loads the saved titles, turns them into
 * InvoiceMessage rows in a bottom sheet, and copies the chosen row into the read-only fields.
 */
package com.galdelio.module_mine.ui.wallet;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.InvoiceMessage;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.adapter.InvoiceApplyAdapter;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.InvoiceEvent2;
import com.galdelio.module_mine.http.entries.InvoiceTitleEntry;
import com.galdelio.module_mine.http.req.AddInvoiceTitleReq;
import com.galdelio.module_mine.http.req.InvoiceRequestReq;

import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 填写开票页面
 */
public class FillInvoiceActivity extends BaseActivity {
    @BindView(8312)
    TextView title_tv;
    @BindView(7388)
    ImageView choose;
    @BindView(7807)
    TextView electronicInvoice;
    @BindView(9908)
    TextView retractSwitch;
    @BindView(9093)
    TextView lookUpName;
    @BindView(6973)
    EditText bankAccount;
    @BindView(6977)
    EditText bankName;
    @BindView(7475)
    EditText companyAddress;
    @BindView(11101)
    EditText workPhone;
    @BindView(8986)
    LinearLayout ll_invoiceContent;
    @BindView(8987)
    LinearLayout ll_invoiceType;
    @BindView(9021)
    LinearLayout ll_taxNumber;
    @BindView(9827)
    RecyclerView recyclerView;
    @BindView(6879)
    TextView applySubmit;

    @BindView(6978)
    EditText bankName2;

    @BindView(6980)
    EditText bankNumber;
    @BindView(9074)
    EditText loginAddress;
    @BindView(9075)
    EditText loginPhone;
    @BindView(9110)
    EditText mailbox;
    @BindView(10479)
    EditText taxNumber;

    @BindView(7476)
    LinearLayout companyInvoice;
    @BindView(7791)
    LinearLayout editInvoice;            //  编辑抬头
    @BindView(7947)
    LinearLayout fillIn_mailbox;
    @BindView(7948)
    LinearLayout fillIn_number;
    @BindView(8492)
    RadioGroup invoiceContent;       //  发票内容
    @BindView(9766)
    RadioButton rBtn_goodsType;
    @BindView(8494)
    RadioGroup invoiceType;          //  发票类型
    @BindView(9767)
    RadioButton rBtn_self;
    @BindView(9094)
    RadioGroup lookUpType;
    @BindView(9477)
    RadioButton ordinaryInvoice;
    @BindView(10959)
    RadioButton valueTaxInvoice;

    /**
     * Created in initViews. The submit, add-title and load-titles calls all go through it.
     */
    private WalletRecordsModel presenter;
    /**
     * Set only when the intent carried "goods". A mode 1 submit stops with a toast while this is
     * null.
     */
    private OrderDetail goods;
    /**
     * Value 1 means an invoice request and any other value means title editing. initViews always
     * overwrites this default before initView reads it.
     */
    private int pageType = 2;

    /**
     * Starts at 0, so the first sheet highlights the first row. An item click updates it, so
     * reopening the sheet highlights the last choice.
     */
    private int selectedPosition;           //  当前选择的位置
    private MultiTypeAdapter adapter;
    /**
     * Holds at most one entry, the goods, because initView clears it before adding.
     */
    private List<OrderDetail> goodsList = new ArrayList<>();
    /**
     * Set only by picking a row in the title sheet. While it is empty, a mode 1 submit is refused.
     */
    private String invoiceTitleId;
    @BindView(9765)
    RadioButton rBtn_goodsDetails;
    @BindView(9768)
    RadioButton rBtn_unit;

    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_invoice;
    }

    /**
     * The order matters here: pageType and goods must be settled before initView, because initView
     * reads both to choose visibility and fill goodsList.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        // A missing extra yields 0, which the branch below turns into pageType 1.
        int extra = getIntent().getIntExtra("type", 0);
        InvoiceTitleEntry.RecordsBean bean = (InvoiceTitleEntry.RecordsBean) getIntent().getSerializableExtra("bean");
        OrderDetail goodsBean = (OrderDetail) getIntent().getSerializableExtra("goods");
        presenter = new WalletRecordsModel();
        // For example, extra 2 gives pageType 2, while extra 0 or 5 gives pageType 1.
        if (extra == 1 || extra == 2) {
            pageType = extra;
        } else {
            pageType = 1;
        }
        if (goodsBean != null)
            this.goods = goodsBean;
        initView();
        initEvent();
        initData();
    }

    public void initData() {
    }

    /**
     * Draws the selected look by hand: rb1 gets the red border and red text, rb2 the white border
     * and subtitle colour. The pair's styling therefore changes only when this is called.
     */
    private void highlightChoice(RadioButton rb1, RadioButton rb2) {
        rb1.setBackground(getDrawable(R.drawable.corn_red_border));
        rb1.setTextColor(getColor(R.color.red_47));
        rb2.setBackground(getDrawable(R.drawable.corn_white_border));
        rb2.setTextColor(getColor(R.color.neutral_color_subtitle));
    }

    /**
     * 互斥 ，两者选1
     */
    RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        // One listener serves the invoice type, content and title type groups. It tells them apart
        // only by checkedId, since every button id is distinct.
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.ordinaryInvoice) {
                highlightChoice(ordinaryInvoice, valueTaxInvoice);
            } else if (checkedId == R.id.valueTaxInvoice) {
                highlightChoice(valueTaxInvoice, ordinaryInvoice);
            } else if (checkedId == R.id.rBtn_goodsType) {
                highlightChoice(rBtn_goodsType, rBtn_goodsDetails);
            } else if (checkedId == R.id.rBtn_goodsDetails) {
                highlightChoice(rBtn_goodsDetails, rBtn_goodsType);
            } else if (checkedId == R.id.rBtn_self) {
                //选择个人
                highlightChoice(rBtn_self, rBtn_unit);
                // Choosing personal hides the company block, the more/collapse switch and the tax
                // row. In mode 1 it also resets the switch text, so the text matches the hidden
                // block if unit is chosen again.
                companyInvoice.setVisibility(View.GONE);
                if (pageType == 1)
                    retractSwitch.setText("更多内容");
                retractSwitch.setVisibility(View.GONE);
                ll_taxNumber.setVisibility(View.GONE);
                lookUpName.setHint("请输您的名称");
            } else if (checkedId == R.id.rBtn_unit) {
                //选择单位
                highlightChoice(rBtn_unit, rBtn_self);
                // Choosing unit shows the switch and the tax row. The company block stays hidden
                // until the switch is tapped, which matches the "more" text left on the switch.
                retractSwitch.setVisibility(View.VISIBLE);
                ll_taxNumber.setVisibility(View.VISIBLE);
                lookUpName.setHint("请输公司名称");
            }
        }
    };
    /**
     * Handles submit, back, the more/collapse switch and the title chooser, branching on the
     * tapped view's id and then on pageType.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int vId = view.getId();
            if (vId == R.id.applySubmit) {
                //提交申请
                if (pageType == 1) {
                    // The title is checked before the goods, so a missing title is reported first.
                    if (TextUtils.isEmpty(invoiceTitleId)) {
                        ToastUtils.showToastCenter("请选择抬头名称");
                        return;
                    }
                    if (goods == null) {
                        ToastUtils.showToastCenter("商品信息未获取到");
                        return;
                    }
                    // The content sent is the tag of whichever content button is checked. If
                    // neither is checked, it falls back to the literal goods-type text.
                    String invoiceContent = rBtn_goodsType.isChecked() ? rBtn_goodsType.getTag().toString() :
                            rBtn_goodsDetails.isChecked() ? rBtn_goodsDetails.getTag().toString() : "商品类型";
                    InvoiceRequestReq req = new InvoiceRequestReq();
                    req.setInvoiceContent(invoiceContent);
                    req.setInvoiceTitleId(invoiceTitleId);
                    // The order code comes from getCodeX and the order id from getId of the goods
                    // passed in.
                    req.setOrderCode(goods.getCodeX());
                    req.setOrderId(goods.getId());
                    // On success the screen toasts and closes. On onEmpty it shows the server
                    // message and stays open, so the user can retry.
                    presenter.submitInvoiceRequest(req, new SaleListCallback() {
                        @Override
                        public void onSuccess(List dt, boolean over) {
                            ToastUtils.showToastCenter("申请成功！");
                            finish();
                        }

                        @Override
                        public void onEmpty(String errorMsg, boolean showDialog) {
                            ToastUtils.showToastCenter(errorMsg);
                        }
                    });
                } else {
                    // Personal is the default when neither button is checked. For example,
                    // rBtn_unit checked gives "enterprise" and nothing checked gives "personal".
                    String lookUpType = rBtn_self.isChecked() ? "personal" : rBtn_unit.isChecked() ? "enterprise" : "personal";
                    String name = lookUpName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToastCenter("名称不能为空！");
                        return;
                    }
                    // The tax number is required only for enterprise titles. A personal title
                    // passes this step with an empty tax field.
                    String taxNum = taxNumber.getText().toString();
                    if ("enterprise".equals(lookUpType)) {
                        if (TextUtils.isEmpty(taxNum)) {
                            ToastUtils.showToastCenter("税号不能为空！");
                            return;
                        }
                    }
                    // Mode 2 reads the edit block's fields (loginAddress, loginPhone, bankName2,
                    // bankNumber), not the read-only company fields that mode 1 fills.
                    String address = loginAddress.getText().toString();
                    String phone = loginPhone.getText().toString();
                    String bank = bankName2.getText().toString();
                    String bankNum = bankNumber.getText().toString();
                    AddInvoiceTitleReq req = new AddInvoiceTitleReq();
                    req.setInvoiceTitleType(lookUpType);
                    // Address, phone, bank and account are sent only for enterprise titles, and
                    // each only when non-empty. A personal title sends none of them even if they
                    // were typed.
                    if ("enterprise".equals(lookUpType)) {
                        req.setUnitTaxNumber(taxNum);
                        if (!TextUtils.isEmpty(address))
                            req.setAddress(address);
                        if (!TextUtils.isEmpty(phone))
                            req.setPhone(phone);
                        if (!TextUtils.isEmpty(bank))
                            req.setBankOfDeposit(bank);
                        if (!TextUtils.isEmpty(bankNum))
                            req.setBankAccount(bankNum);
                    }
                    // Every new title is sent as non-default with invoice type "1", which
                    // toInvoiceMessages labels as an ordinary invoice title when titles are
                    // listed.
                    req.setIfDefault("0");
                    req.setInvoiceType("1");
                    req.setInvoiceTitleName(name);
                    presenter.addInvoiceTitle(req, new SaleListCallback() {
                        @Override
                        public void onSuccess(List dt, boolean over) {
                            ToastUtils.showToastCenter("添加成功！");
                            // The add action is posted before finish, so subscribers on the
                            // previous screen can refresh their title list.
                            EventBus.getDefault().post(new InvoiceEvent2(InvoiceEvent2.ADD_INVOICE_ACTION));
                            finish();
                        }

                        @Override
                        public void onEmpty(String errorMsg, boolean showDialog) {
                            // Failure keeps the screen open and prefixes the server message with
                            // the add-failed text.
                            ToastUtils.showToastCenter("添加失败：" + errorMsg);
                        }
                    });
                }
            } else if (vId == R.id.ll_back) {
                //返回
                finish();
            } else if (vId == R.id.retractSwitch) {
                //收起或更多
                if (pageType == 1) {
                    // In mode 1 the switch toggles the company block and in mode 2 the edit block.
                    // Either way the text follows visibility: shown gives the collapse text,
                    // hidden gives the more text.
                    if (companyInvoice.getVisibility() == View.GONE) {
                        companyInvoice.setVisibility(View.VISIBLE);
                        retractSwitch.setText("收起内容");
                    } else {
                        companyInvoice.setVisibility(View.GONE);
                        retractSwitch.setText("更多内容");
                    }
                } else {
                    if (editInvoice.getVisibility() == View.GONE) {
                        editInvoice.setVisibility(View.VISIBLE);
                        retractSwitch.setText("收起内容");
                    } else {
                        editInvoice.setVisibility(View.GONE);
                        retractSwitch.setText("更多内容");
                    }
                }
            } else if (vId == R.id.choose) {
                //选择抬头
                presenter.loadInvoiceTitles(true, null, new SaleListCallback() {
                    @Override
                    public void onSuccess(List dt, boolean over) {
                        // A null or empty result shows the no-titles toast and opens no sheet.
                        if (dt != null && dt.size() > 0) {
                            List<InvoiceMessage> messages = toInvoiceMessages(dt);
                            MultiTypeAdapter listAdapter = new MultiTypeAdapter<InvoiceMessage>(FillInvoiceActivity.this, messages);
                            // Restores the highlight of the row chosen last time.
                            listAdapter.setSelectedPosition(selectedPosition);
                            //显示底部弹出菜单
                            SheetUtils.showListLookUpName(FillInvoiceActivity.this, "选择抬头", listAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String position) {
                                    if ("0".equals(position)) {
                                        SheetUtils.hidden();
                                    }
                                }

                                @Override
                                public void itemSelect(Dialog dialog, int position) {

                                }
                            });
                            // The click listener is attached right after the sheet is shown. It
                            // still catches every tap, because taps arrive only after this
                            // callback returns.
                            listAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                                    // The row is read from the adapter's own data at the clicked
                                    // position.
                                    InvoiceMessage message = (InvoiceMessage) listAdapter.getDataArrayList().get(position);
                                    if (message != null) {
                                        lookUpName.setText(message.getLookUpName());
                                        invoiceTitleId = message.getId();
                                        selectedPosition = position;
                                        // Maps the display label back to a radio button.
                                        // setChecked fires checkedChangeListener, which restyles
                                        // the pair and shows or hides the tax row and switch.
                                        if ("个人".equals(message.getLookUpType()))
                                            rBtn_self.setChecked(true);
                                        else if ("单位".equals(message.getLookUpType()))
                                            rBtn_unit.setChecked(true);
                                        // Fills the disabled fields of the company block, which
                                        // the user can reveal with the switch in mode 1.
                                        taxNumber.setText(message.getTaxNumber());
                                        bankName.setText(message.getBank());
                                        bankAccount.setText(message.getBankAccount());
                                        companyAddress.setText(message.getLoginAddress());
                                        workPhone.setText(message.getLoginPhone());
                                    }
                                    // The sheet closes after any click, even when the row was
                                    // null.
                                    SheetUtils.hidden();
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    return false;
                                }
                            });
                        } else {
                            ToastUtils.showToastCenter("未添加抬头！");
                        }
                    }

                    @Override
                    public void onEmpty(String errorMsg, boolean showDialog) {
                        ToastUtils.showToastCenter(errorMsg);
                    }
                });
            }
        }
    };

    /**
     * Converts server title records into sheet rows. A null list gives an empty list. Only invoice
     * type "1" gets a type label, and others are left unset. Any title type other than "personal",
     * including null, is labelled unit; for example "enterprise" becomes the unit label.
     */
    private List<InvoiceMessage> toInvoiceMessages(List<InvoiceTitleEntry.RecordsBean> records) {
        List<InvoiceMessage> messages = new ArrayList<>();
        if (records == null) return messages;
        for (InvoiceTitleEntry.RecordsBean bean : records) {
            InvoiceMessage message = new InvoiceMessage();
            if ("1".equals(bean.getInvoiceType()))
                message.setType("普通发票抬头");
            if ("personal".equals(bean.getInvoiceTitleType()))
                message.setLookUpType("个人");
            else
                message.setLookUpType("单位");
            message.setLookUpName(bean.getInvoiceTitleName());
            message.setTaxNumber(bean.getUnitTaxNumber());
            message.setId(bean.getId());
            message.setLoginAddress(bean.getAddress());
            message.setBank(bean.getBankOfDeposit());
            message.setBankAccount(bean.getBankAccount());
            message.setLoginPhone(bean.getPhone());
            messages.add(message);
        }
        return messages;
    }

    /**
     * The chooser is wired in both modes but is reachable only in mode 1, since initView hides it
     * otherwise.
     */
    private void initEvent() {
        applySubmit.setOnClickListener(clickListener);
        retractSwitch.setOnClickListener(clickListener);
        invoiceType.setOnCheckedChangeListener(checkedChangeListener);
        invoiceContent.setOnCheckedChangeListener(checkedChangeListener);
        lookUpType.setOnCheckedChangeListener(checkedChangeListener);
        choose.setOnClickListener(clickListener);
    }

    /**
     * Mode 1 shows the invoice content, type and goods list, and leaves the title fields read-only
     * because they are filled from the chosen title. Mode 2 hides those sections and makes the
     * fields editable.
     */
    private void initView() {
        if (pageType == 1) {
            companyInvoice.setVisibility(View.GONE);
            retractSwitch.setVisibility(View.GONE);
            ll_taxNumber.setVisibility(View.GONE);
            title_tv.setText("填写发票");
            applySubmit.setText("保存");
            ll_invoiceContent.setVisibility(View.VISIBLE);
            ll_invoiceType.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            editInvoice.setVisibility(View.GONE);
            Drawable dra = getResources().getDrawable(R.mipmap.icon_enter_right);
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            choose.setVisibility(View.VISIBLE);
            // Disabled so a mode 1 request always uses a title picked from the sheet, identified
            // by invoiceTitleId.
            lookUpName.setEnabled(false);
            taxNumber.setEnabled(false);
            bankName.setEnabled(false);
            bankAccount.setEnabled(false);
            companyAddress.setEnabled(false);
            workPhone.setEnabled(false);
        } else {
            // Mode 2 hides every collapsible block, the mailbox and number rows, and the chooser.
            // Only the switch reveals the edit block.
            title_tv.setText("编辑发票抬头");
            applySubmit.setText("提交申请");
            ll_invoiceContent.setVisibility(View.GONE);
            ll_invoiceType.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            companyInvoice.setVisibility(View.GONE);
            editInvoice.setVisibility(View.GONE);
            fillIn_mailbox.setVisibility(View.GONE);
            fillIn_number.setVisibility(View.GONE);
            choose.setVisibility(View.GONE);
            lookUpName.setEnabled(true);
            taxNumber.setEnabled(true);
            bankName.setEnabled(true);
            bankAccount.setEnabled(true);
            companyAddress.setEnabled(true);
            workPhone.setEnabled(true);
        }
        // Reset in both modes, consistent with every collapsible block starting hidden.
        retractSwitch.setText("更多内容");
        recyclerView.setLayoutManager(new LinearLayoutManager(FillInvoiceActivity.this));
        // Cleared first so the list holds only the current goods, or nothing when none was passed.
        goodsList.clear();
        if (goods != null)
            goodsList.add(goods);
        adapter = new MultiTypeAdapter(FillInvoiceActivity.this, goodsList);
        // InvoiceApplyAdapter is the delegate that renders the goods row.
        adapter.addItemDelegate(new InvoiceApplyAdapter());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initViews, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean statusBarDarkFont() {
        // Requests dark status-bar text from the base activity.
        return true;//深色字体
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onGetMessage(PayResultEvent busEvent) {

    }
}
