/*
 * Confirmation screen for a share-money withdrawal. It shows the amount received in its arguments,
 * lets the user pick a withdrawal method and a bank card from bottom sheets, and submits through
 * PayOrderApi.withdrawMoney. initViews registers with EventBus, wires the submit and back buttons,
 * and builds payWayList and bankCardList. Each popup builds a new adapter over its list and
 * restores the highlight from selectedPayWayIndex or selectedBankIndex, so a reopened sheet marks
 * the earlier choice. An ADD_BANK OnlineEvent appends a card and selects it through the
 * bankAdapter left by the last bank sheet. The EventBus registration in initViews is matched by
 * unregister in onDetach.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import global.event.appEvents.OnlineEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.req.MoneyReq;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositOrderFg extends BaseFragment {

    @BindView(5797)
    RelativeLayout acount_view;
    @BindView(5798)
    TextView acount_yue;
    @BindView(6305)
    TextView copy;
    @BindView(5952)
    RelativeLayout banknumview;
    @BindView(5951)
    TextView banknum;
    @BindView(7613)
    RelativeLayout select;
    @BindView(6659)
    TextView titleText;
    @BindView(6112)
    TextView btn_login;
    @BindView(6976)
    LinearLayout ll_back;
    /**
     * The bundle must hold the amount string under "money"; initViews reads it from there.
     */
    public DepositOrderFg(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * No-argument constructor the framework uses when it recreates the fragment; arguments set
     * through setArguments are restored along with it.
     */
    public DepositOrderFg() {
    }
    @Override
    protected int getLayoutId() {
        return R.layout.deposit_order_pay;
    }

    @BindView(7097)
    TextView moneyTxt;
    @BindView(7278)
    EditText payway;

    /**
     * Amount string exactly as received, for example "10". It is sent unchanged in MoneyReq and
     * only reformatted for display.
     */
    private String moneyAmount;
    private ArrayList<ActionSheetItem> payWayList;
    private ArrayList<ActionSheetItem> bankCardList;
    /**
     * Assigned in showBankChoisePopup; onGetMessage updates this same adapter when a card is
     * added.
     */
    private MultiTypeAdapter<ActionSheetItem> bankAdapter;
    /**
     * Default 0, so the first entry is highlighted before the user picks anything.
     */
    private int selectedPayWayIndex;
    private int selectedBankIndex;

    private void submitWithdraw(){
        MoneyReq moneyReq = new MoneyReq();
        moneyReq.setMoney(moneyAmount);
        // The request carries the amount and a fixed type "1".
        moneyReq.setType("1");
        PayOrderApi.withdrawMoney(moneyReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtils.showToastCenter("已提现到余额");
                // On success the whole host activity closes; on error the server's message is
                // shown and the screen stays open, so the user can submit again.
                getActivity().finish();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDetach, so onGetMessage receives events only while
        // the fragment is attached.
        EventBus.getDefault().register(this);
        titleText.setText("分享金提现");

        btn_login.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitWithdraw();
            }
        });

        ll_back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                getActivity().finish();
            }
        });

        // 提现方式
        payWayList = new ArrayList<>();
        // This label must match the "余额" check in showChoisePopup's item click, which is what
        // reveals acount_view.
        ActionSheetItem payWay = new ActionSheetItem();
        payWay.setGoodsTypeName("余额");
        payWay.setStatus(0);
        payWayList.add(payWay);

        moneyAmount = getArguments().getString("money");
        // Display string: the amount is parsed as a double, passed through MoneyTrans.mul and
        // changeF2Y, and given a "￥" prefix.
        moneyTxt.setText("￥"+MoneyTrans.changeF2Y(""+MoneyTrans.mul(Double.parseDouble(moneyAmount))));
        // 初始化银行卡列表
        bankCardList = new ArrayList<>();
        ActionSheetItem bankCard = new ActionSheetItem();
        bankCard.setGoodsTypeName("招商银行储蓄卡 (2987)");
        bankCard.setStatus(0);
        bankCardList.add(bankCard);

        ActionSheetItem bankCard2 = new ActionSheetItem();
        bankCard2.setGoodsTypeName("农业银行储蓄卡 (6628)");
        bankCard2.setStatus(0);
        bankCardList.add(bankCard2);
        ActionSheetItem bankCard3 = new ActionSheetItem();
        bankCard3.setGoodsTypeName("工商银行银行信用卡 (4905)");
        bankCard3.setStatus(0);
        bankCardList.add(bankCard3);
        ActionSheetItem bankCard4 = new ActionSheetItem();
        bankCard4.setGoodsTypeName("招商银行储蓄卡 (2346)");
        bankCard4.setStatus(0);
        bankCardList.add(bankCard4);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OnlineEvent event) {
        // Only events whose type is "ADD_BANK" are handled; all others are ignored.
        if(event.type.equals("ADD_BANK")){
            LoggerUtil.i("添加新数据");
            ActionSheetItem bankCard4 = new ActionSheetItem();
            bankCard4.setGoodsTypeName("招商银行储蓄卡 (29872)");
            bankCard4.setStatus(1);
            // The index is taken before the add, so it equals the new card's position: with four
            // cards, size is 4 and the new card lands at index 4.
            selectedBankIndex=bankCardList.size();
            bankAdapter.setSelectedPosition(selectedBankIndex);
            bankCardList.add(bankCard4);
            // Resets the adapter data and then notifies it, so the list redraws with the highlight
            // on the new card; the label below is updated to match.
            bankAdapter.setData(bankCardList);
            bankAdapter.notifyDataSetChanged();
            banknum.setText("招商银行储蓄卡 (29872)");
        }
    }


    @OnClick(5952)
    public void showBankChoisePopup(View view) {
        // A new adapter is built over bankCardList each time the sheet opens, and the saved index
        // restores the highlight.
        bankAdapter = new MultiTypeAdapter<>(getActivity(), bankCardList);
        bankAdapter.setSelectedPosition(selectedBankIndex);
        SheetUtils.showListOperateBank(getActivity(), "选择提现的银行卡", bankAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String desc) {
                // The sheet's text-row callback opens the add-bank screen through its ARouter path
                // and closes the sheet.
                ARouter.getInstance().build("/module_mine/addbank").navigation();
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog v, int itemSize) {

            }
        });
        bankAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes bankCardList directly, so the adapter must be built over this
                // same list.
                ActionSheetItem actionSheetItem = bankCardList.get(position);
                // Saved so the next opening of the sheet highlights this card.
                selectedBankIndex = position;
                bankAdapter.setSelectedPosition(selectedBankIndex);
                bankAdapter.notifyDataSetChanged();
                banknum.setText(actionSheetItem.getGoodsTypeName());
                SheetUtils.hidden();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });

    }


    @OnClick(7613)
    public void showChoisePopup(View view) {
        // Final so the item click listener below can refer to it.
        final MultiTypeAdapter<ActionSheetItem> payWayAdapter = new MultiTypeAdapter<>(getActivity(), payWayList);
        payWayAdapter.setSelectedPosition(selectedPayWayIndex);

        SheetUtils.showListOperateInfo(getActivity(), "选择提现方式", payWayAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String desc) {

                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog v, int itemSize) {

            }
        });
        payWayAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SheetUtils.hidden();
                ActionSheetItem actionSheetItem = payWayList.get(position);
                selectedPayWayIndex = position;
                payWayAdapter.setSelectedPosition(selectedPayWayIndex);
                payWayAdapter.notifyDataSetChanged();
                payway.setText(actionSheetItem.getGoodsTypeName());
                // Hides both detail rows first, then shows at most one, chosen by the picked
                // label: "余额" reveals the account row and "银行卡" reveals the bank-card row.
                banknumview.setVisibility(View.GONE);
                acount_view.setVisibility(View.GONE);
                if (actionSheetItem.getGoodsTypeName().equals("余额")) {
                    acount_view.setVisibility(View.VISIBLE);
                } else if (actionSheetItem.getGoodsTypeName().equals("银行卡")) {
                    banknumview.setVisibility(View.VISIBLE);
                }
                SheetUtils.hidden();


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });

    }
}
