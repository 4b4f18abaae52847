/*
 * Shows the VIP packages as a banner and lets the user buy or apply for the one on screen.
 * initViews injects the start page, wires the views and calls initData, which fills the banner and
 * entries from the same list, so a banner position indexes entries. Scrolling sets selectedVip
 * and, by position modulo 4, the picture and submit label; that label decides whether submit opens
 * a web page or the pay-way sheet. Picking a pay way creates an order and pays through
 * PayPasswordHelper; the PayResultEvent posted on EventBus returns to onGetMessage, which opens
 * the result page and finishes.
 */
package com.galdelio.module_pay_order.arouter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.kelin.banner.view.BannerView;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter2.PayWayItemConverter;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.GroupBean;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.entries.VipEntry;
import com.galdelio.module_pay_order.http.entries.VipUserEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.req.VipOrder;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.http.resp.base.VipTmpResp;
import com.galdelio.module_pay_order.http.resp.base.VipUsersResp;
import com.galdelio.module_pay_order.repairorder.base.PayResult;
import com.galdelio.module_pay_order.widget.GroupJoinBoard;

import appEvents.EventResult;
import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other modules open this screen through ARouter with this path; an optional int extra
 * "selectPage" chooses the first banner page.
 */
@Route(path = "/module_pay_order/module_payvip")
public class VipBuyActivity extends BaseActivity {


    @BindView(R2.id.vipname)
    TextView vipname;
    @BindView(R2.id.desc)
    TextView desc;
    @BindView(R2.id.rule)
    TextView rule;
    @BindView(R2.id.submit)
    TextView submit;

    @BindView(R2.id.img1)
    ImageView img1;
    @BindView(R2.id.img2)
    ImageView img2;
    @BindView(R2.id.img3)
    ImageView img3;
    @BindView(R2.id.img4)
    ImageView img4;

    /**
     * Shown only while the first banner page is on screen; loadGroupMembers fills it.
     */
    @BindView(R2.id.groupJoinBoard)
    GroupJoinBoard groupJoinBoard;

    @BindView(R2.id.back)
    LinearLayout back;

    @BindView(R2.id.title1)
    LinearLayout title1;
    @BindView(R2.id.group)
    TextView group;
    @BindView(R2.id.checkBox)
    CheckBox checkBox;


    /**
     * Banner page to centre when the list loads. ARouter inject in initViews overwrites the
     * default 0 with the intent extra of the same name, so inject has to run before initData.
     */
    @Autowired(name = "selectPage")
    int selectPage = 0;

    /**
     * VIP packages in banner order, so a page position reported by the banner is an index into
     * this list.
     */
    private List<VipEntry> entries = new ArrayList<>();
    /**
     * Swaps the checkbox's left icon between the selected and default pictures as it toggles; the
     * checked state itself is what submit tests.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                //修改左侧图标 setCompoundDrawables (Drawable left, Drawable top, Drawable right, Drawable bottom)
                Drawable drawable = getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_in_select_selected);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                buttonView.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_in_select_default);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                buttonView.setCompoundDrawables(drawable, null, null, null);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_buy;
    }

    @Override
    public void initData(boolean isRefresh) {

        // On failure only a toast is shown and the banner keeps its pages.
        PayOrderApi.getVipList().subscribe(new ISubscriber<VipTmpResp>(VipTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(VipTmpResp t) {
                // Each package becomes one banner page titled with its rights name and showing its
                // cover URL.
                List<BannerItem> items = new ArrayList<>();
                for (VipEntry entry : t.getData()) {
                    BannerData data = new BannerData(entry.getRightsName(), entry.getCoverUrl());
                    items.add(new BannerItem(data));

                }
                // entries is rebuilt from the same list as the banner pages, keeping index i of
                // both on the same package.
                entries.clear();
                banner.setEntries(items);
                banner.selectCenterPage(selectPage);
                entries.addAll(t.getData());
                // The join board is loaded for the first package only, the one whose page shows
                // the board.
                if (!entries.isEmpty()) {
                    loadGroupMembers(entries.get(0).getId());
                }

            }
        });


    }

    private BannerView banner;
    /**
     * Package of the page last reported by the banner's scroll callback; order creation, the price
     * and the result page all read it.
     */
    private VipEntry selectedVip;


    @Override
    public void initViews() {
        super.initViews();
        // Fills selectPage from the intent; it must come before initData below, which centres the
        // banner on that page.
        ARouter.getInstance().inject(this);
        // Lets onGetMessage receive pay results; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Clears the request that each of the three shared pay helpers holds statically, so this
        // screen starts with none pending; onGetMessage clears them again after a successful
        // payment.
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;
        banner = findViewById(R.id.vp_view_pager);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
        // From Lollipop on, the side pages are shown with a scaling page transformer; older
        // systems use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setShowLeftAndRightPage(30, true, new com.kelin.banner.ScalePageTransformer());

        } else {

            banner.setShowLeftAndRightPage(20);
        }
        banner.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(@NonNull com.kelin.banner.BannerEntry bannerItem, int position) {


            }
        });
        desc.setText(getResources().getString(R.string.desc, "20", "360"));
        banner.setOnPageChangedListener(new BannerView.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The package under the scroll becomes the one submit will act on.
                selectedVip = entries.get(position);
                if (position == 0) {
                    groupJoinBoard.setVisibility(View.VISIBLE);
                } else {
                    groupJoinBoard.setVisibility(View.GONE);
                }
                // Positions repeat in cycles of four. 0 shows img1 with a remote picture and the
                // price label, 1 shows img2 and the price, and 2 and 3 show img3 and img4 with the
                // apply label. For example, position 6 gives 6 % 4 = 2, so img3 and the apply
                // label. title1 is hidden in all four cases.
                if (position % 4 == 0) {
                    GlideUtil.getInstance().loadImage(
                            img1,
                            "https://files.example//pictur//image//cos//web_image//2021-12-31//601640915618511//%E8%93%9D%E8%89%B2%E8%AF%BE%E7%A8%8B%E4%BA%AE%E7%82%B9_%E7%94%BB%E6%9D%BF%201.png",
                            R.mipmap.img_05

                            );
                    img1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.GONE);
                    // The label is ￥, the package's current price and 购买; any label other than the
                    // apply text sends submit to the pay-way sheet.
                    submit.setText("￥" + selectedVip.getCurrentPrice() + "购买");

                } else if (position % 4 == 1) {
                    img1.setVisibility(View.GONE);
                    title1.setVisibility(View.GONE);
                    img2.setVisibility(View.VISIBLE);
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.GONE);
                    submit.setText("￥" + selectedVip.getCurrentPrice() + "购买");
                } else if (position % 4 == 2) {
                    img1.setVisibility(View.GONE);
                    title1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.VISIBLE);
                    img4.setVisibility(View.GONE);
                    // The submit handler compares against this exact text to open a web page
                    // instead of paying.
                    submit.setText("申请权益");
                } else if (position % 4 == 3) {
                    img1.setVisibility(View.GONE);
                    title1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.VISIBLE);
                    submit.setText("申请权益");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(@NonNull com.kelin.banner.BannerEntry bannerItem, int position) {


            }
        });

        initData(true);

        // Submit needs the agreement box checked and a logged-in user; the banner is stopped
        // before leaving for the web page or the sheet.
        submit.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (checkBox.isChecked()) {
                    if (!LoginHelper.checkLoginOrRedirect()) {
                        return;
                    }

                    banner.stop();

                    // The branch follows the label set by the scroll callback. Pages at positions
                    // 2 and 3 modulo 4 open Constants.quanyi with the user's access token
                    // appended; the rest show the pay-way sheet.
                    if (submit.getText().toString() != null && submit.getText().toString().equals("申请权益")) {

                        openWebPage(Constants.quanyi + MMkvHelper.getInstance().getLogin().getAccessToken());


                    } else {
                        showPayWaySheet();

                    }
                } else {
                    ToastUtils.showToastCenter("请勾选商家代理协议！");
                }

            }
        });


        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {


                finish();
            }
        });

        rule.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openWebPage(Constants.dailishang_privacy);

            }
        });


    }

    /**
     * Order number returned by addVipOrder; onGetMessage passes it to the result page.
     */
    private String orderNo;

    /**
     * Creates an order for selectedVip and, once the server returns its number, hands a pay
     * request to PayPasswordHelper. Requires selectedVip and selectedPayWay to be set; the banner
     * scroll and the sheet's click handler set them before that handler calls this method.
     */
    public void createOrderAndPay() {


        VipOrder vipOrder = new VipOrder();
        vipOrder.setVipItemId(selectedVip.getId());
        vipOrder.setMemberId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        vipOrder.setMemberName(MMkvHelper.getInstance().getUserInfo().getUsername() + "");
        PayOrderApi.addVipOrder(vipOrder).subscribe(new ISubscriber<StringResp>(StringResp.class) {
            @Override
            protected void onError(ApiException error) {//这里不支付

                ToastUtils.showToastCenter(error.getDisplayMessage());

            }

            @Override
            protected void onSuccess(StringResp t) {
                // The request reuses the server's order number as merchant order number, with
                // source 7 and the amount parsed from the package's price string. The chosen way's
                // type goes into the static PayPasswordHelper.paymentMode before
                // checkPendingAndPay is called.
                PayReq req = new PayReq();
                orderNo = t.getData();
                req.setSource(7);
                req.setMerOrderNo(t.getData());
                req.setPayAmount(Double.parseDouble(selectedVip.getCurrentPrice()));
                req.setPaymentCode(selectedPayWay.getPaymentCode());
                PayPasswordHelper.paymentMode = selectedPayWay.getPaymentType();
                PayPasswordHelper.checkPendingAndPay(req, VipBuyActivity.this);
            }
        });

        // Handles balance payments. The order number from the helper's request is sent to
        // payVipByBalance, and either outcome is posted as a PayResultEvent, which this activity's
        // onGetMessage receives. Each call of createOrderAndPay sets this listener anew.
        PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
            @Override
            public void onBalancePayRequest(BalanceReq request) {


                BalanceReq balanceReq = new BalanceReq();
                balanceReq.setCode(request.getOrderSn());


                PayOrderApi.payVipByBalance(balanceReq).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException error) {
                        // The pending request is dropped on failure as well as on success, so a
                        // later choice starts a fresh one.
                        PayPasswordHelper.pendingPayReq = null;
                        ToastUtils.showToastCenter(error.getDisplayMessage());
                        EventResult result = new EventResult(error.getErrorCode(), "支付失败" + error.getDisplayMessage(), "", "");
                        EventBus.getDefault().post(new PayResultEvent("error", result));
                    }

                    @Override
                    protected void onSuccess(BoolResp t) {
                        PayPasswordHelper.pendingPayReq = null;
                        // Code "0000" marks success; onGetMessage copies it into the result's
                        // error string.
                        EventResult result = new EventResult("0000", "支付成功", "", "");
                        EventBus.getDefault().post(new PayResultEvent("success", result));

                    }
                });

            }

            @Override
            public void onPayRequested() {

            }


        });


    }

    /**
     * Payment ways from the last fetch plus the appended balance entry; a position in the sheet
     * indexes this list.
     */
    private ArrayList<PayWayEntry> payWays = new ArrayList<>();
    /**
     * Stays -1 until the user picks a way; kept between sheet openings so the picker shows the
     * last choice.
     */
    private int selectedPayWayIndex = -1;
    private PayWayEntry selectedPayWay;
    private MultiTypeAdapter<PayWayEntry> payWayPicker;

    /**
     * Builds a fresh picker over the current pay ways, fetches the ways from the server and shows
     * them in a bottom sheet; choosing one starts createOrderAndPay.
     */
    public void showPayWaySheet() {
        payWayPicker = new MultiTypeAdapter<>(this, payWays);
        payWayPicker.setSelectedPosition(selectedPayWayIndex);
        payWayPicker.addItemDelegate(new PayWayItemConverter(payWayPicker));

        PayOrderApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(PayWayResp t) {
                if (t != null && t.getData() != null) {

                    // The server list replaces payWays and gets a balance entry appended, so
                    // balance is always the last item; the picker is then pointed at this new
                    // list.
                    payWays = (ArrayList<PayWayEntry>) t.getData();
                    PayWayEntry entry = new PayWayEntry();
                    entry.setPaymentCode("balance");
                    entry.setPaymentTypeDesc("余额支付");
                    entry.setPaymentType("balance");
                    payWays.add(entry);
                    payWayPicker.setData(payWays);
                    payWayPicker.notifyDataSetChanged();

                    // The sheet's own select callbacks only hide it; the picker's item click
                    // listener set below handles the choice.
                    SheetUtils.showListOperateInfo2(
                            VipBuyActivity.this,
                            "选择支付方式",
                            payWayPicker,
                            new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String name) {
                                    SheetUtils.hidden();
                                }

                                @Override
                                public void itemSelect(Dialog dialog, int index) {

                                }
                            });


                }

            }
        });


        // A click hides the sheet, records and highlights the position, clears any pending request
        // in PayPasswordHelper and creates a new order, so each pick places a separate order.
        payWayPicker.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                SheetUtils.hidden();
                selectedPayWayIndex = position;
                payWayPicker.setSelectedPosition(selectedPayWayIndex);
                payWayPicker.setData(payWays);
                payWayPicker.notifyDataSetChanged();
                selectedPayWay = payWays.get(position);
                PayPasswordHelper.pendingPayReq = null;
                createOrderAndPay();

            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Fills the join board with 30 slots labelled 立即加入 with join false, then marks the first N as
     * joined with the avatars of the N invited users. For 3 users, slots 0 to 2 show avatars and 3
     * to 29 stay open. Errors are ignored and leave the board unchanged.
     */
    public void loadGroupMembers(String id) {
        PayOrderApi.getVipUserCardDetail(id).subscribe(new ISubscriber<VipUsersResp>(VipUsersResp.class) {
            @Override
            protected void onError(ApiException error) {

            }

            @Override
            protected void onSuccess(VipUsersResp t) {

                List<VipUserEntry.InvitedRegisterUserDTO> entries = new ArrayList<>();
                ArrayList<GroupBean> groupBeans = new ArrayList<>();


                for (int i = 0; i < 30; i++) {
                    GroupBean bean = new GroupBean();
                    bean.setName("立即加入");
                    bean.setJoin(false);
                    groupBeans.add(bean);
                }
                for (int i = 0; i < t.getData().getInvitedRegisterUser().size(); i++) {
                    VipUserEntry.InvitedRegisterUserDTO entry = t.getData().getInvitedRegisterUser().get(i);
                    GroupBean bean = groupBeans.get(i);
                    bean.setJoin(true);
                    bean.setImage(entry.getAvatar());
                    groupBeans.set(i, bean);
                }

                groupJoinBoard.setData(groupBeans);

            }
        });
    }


    /**
     * Opens the given address in WebActivity, which receives it under the "URL" extra.
     */
    public void openWebPage(String url) {


        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }


    /**
     * Title and cover address of one package, as held by a banner page.
     */
    private class BannerData {

        private String title;
        private String coverUrl;

        public BannerData(String title, String coverUrl) {
            this.title = title;
            this.coverUrl = coverUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle2() {

            return title;
        }
    }

    /**
     * Banner page for one package: the title is the package's rights name, there is no subtitle,
     * and the view is an inflated layout whose image Glide loads from the cover address.
     */
    private class BannerItem implements com.kelin.banner.BannerEntry<BannerData> {

        private BannerData data;

        public BannerItem(BannerData data) {
            this.data = data;
        }


        @NonNull
        @Override
        public CharSequence getTitle() {
            return data.getTitle2();
        }

        @Nullable
        @Override
        public CharSequence getSubTitle() {
            return null;
        }

        private String imageUrl() {
            return data.getCoverUrl();
        }


        @NonNull
        @Override
        public View onCreateView(@NonNull ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_title_banner_item, parent, false);
            ImageView ivImage = itemView.findViewById(R.id.iv_image);
// Load Image

            Glide.with(parent.getContext())
                    .load(imageUrl())
                    .into(ivImage);
            return itemView;
        }

        /**
         * Two pages count as the same when the other is a BannerItem with an equal title and cover
         * address; TextUtils.equals also treats two nulls as equal.
         */
        @Override
        public boolean isSame(@Nullable com.kelin.banner.BannerEntry oldBannerItem) {
            return oldBannerItem != null && oldBannerItem instanceof BannerItem
                    && TextUtils.equals(oldBannerItem.getTitle(), getTitle())
                    && TextUtils.equals(((BannerItem) oldBannerItem).imageUrl(), imageUrl());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Runs on the main thread for every PayResultEvent posted while this activity is registered. A
     * "success" status builds a successful result for selectedVip and orderNo, clears all three
     * pending requests and opens the result page with noShowOrder set. Any other status opens it
     * with a failed result and the event's code. Both paths finish this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent object) {
        if (object.status.equals("success")) {

            PayResult res = new PayResult();
            res.setPayResult(true);
            res.setType(2);
            res.setOrderAmount(selectedVip.getCurrentPrice() + "");
            res.setOrderNumber(orderNo);
            PayPasswordHelper.pendingPayReq = null;
            PayFlowHelperLegacy.pendingPayReq = null;
            DepositCache.pendingPayReq = null;
            res.setErrStr(object.payload.code);

            ARouter.getInstance()
                    .build("/module_pay_order/payResult")
                    .withBoolean("noShowOrder", true)
                    .withParcelable("payResult", res)
                    .navigation();


            finish();


        } else {
            PayResult res = new PayResult();
            res.setPayResult(false);
            res.setType(2);
            res.setErrStr(object.payload.code);
            res.setOrderAmount(selectedVip.getCurrentPrice() + "");
            res.setOrderNumber(orderNo);
            ARouter.getInstance()
                    .build("/module_pay_order/payResult")
                    .withParcelable("payResult", res)
                    .navigation();

            finish();

        }
    }

    /**
     * 状态栏使用深色字体
     */
    @Override
    public boolean statusBarDarkFont() {

        return true;
    }

}
