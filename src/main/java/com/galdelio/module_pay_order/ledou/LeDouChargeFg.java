/*
 * Builds a 乐米 purchase request from either a typed custom count or a preset amount loaded from the
 * server, sends it, and hands off to LeDouOrderActivity. On setup it clears leftover pending pay
 * requests, requests the current balance and the preset list, and wires the buttons. The preset
 * picker reports positions that index into ledouList, and selectedIndex holds the current choice
 * between taps. A successful order request passes the returned order number and the request entry
 * to the order screen and closes this one.
 */
package com.galdelio.module_pay_order.ledou;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.LeDouList;
import com.galdelio.module_pay_order.http.entries.LedouEntry;
import com.galdelio.module_pay_order.http.resp.base.BeansTmpResp;
import com.galdelio.module_pay_order.http.resp.base.LeDouTmpResp;
import com.galdelio.module_pay_order.widget.AmountsSelectionLayout;

import java.util.ArrayList;
import java.util.List;

public class LeDouChargeFg extends BaseFragment {
    /**
     * Preset amount picker; the positions it reports are used as indexes into ledouList.
     */
    @BindView(R2.id.items)
    AmountsSelectionLayout actionMenuView;
    @BindView(R2.id.btn_login)
    TextView btn_login;

    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.user_schecma)
    TextView  user_schecma;
    /**
     * Free-form count entry; any text here overrides a selected preset when ordering.
     */
    @BindView(R2.id.custom)
     EditText  custom;

    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    @BindView(R2.id.home_title_tv)
    TextView titleText;
    /**
     * Presets from getBeansOrderTypeList, kept in the same order handed to the picker, so
     * selectedIndex can index it directly.
     */
    List<LeDouList> ledouList = new ArrayList<>();
    /**
     * Position of the chosen preset in ledouList, or -1 when none is chosen.
     */
    private int selectedIndex = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.legou_main;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // clear pay state left over from earlier order flows
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;
        titleText.setText("购买乐米");
        ll_back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Closes the host activity, not only this fragment.
                getActivity().finish();
            }
        });
        // tapping the selected amount again deselects it
        actionMenuView.setListener(new AmountsSelectionLayout.OnAmountClickListener() {
            @Override
            public void onClick(int position) {
                // Example: taps at 2 then 2 again leave selectedIndex at -1; taps at 2 then 3
                // leave it at 3.
                if (selectedIndex != position) {
                    selectedIndex = position;
                } else {
                    selectedIndex = -1;
                }
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LedouEntry ledouEntry = new LedouEntry();
                // Member id and name are read from the locally stored user info at tap time.
                ledouEntry.setMemberId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                ledouEntry.setMemberName(MMkvHelper.getInstance().getUserInfo().getUsername());

                // Custom text wins over any preset: when text is present the current selection is
                // ignored.
                if (!TextUtils.isEmpty(custom.getText())){
                    if (TextUtils.isEmpty(custom.getText())) {
                        ToastUtils.showToastCenter("请输充值入乐米数量");
                        return;
                    }
                    // The text must parse as an int; a count below 10 shows a toast and sends
                    // nothing. Example: "5" stops here, "25" continues.
                    if (Integer.valueOf(custom.getText().toString()) < 10) {
                        ToastUtils.showToastCenter("乐米最少充值10个");
                        return;
                    }
                    // Item id "-1" marks a custom count, which goes in as the quantity, e.g. "25";
                    // no amount is set on this path.
                    ledouEntry.setBeansItemId("-1");
                    ledouEntry.setShopsQuantity(custom.getText().toString());
                }else if (selectedIndex!=-1){
                    // A preset sends its own id and amount with a quantity of "1".
                    ledouEntry.setBeansItemId(ledouList.get(selectedIndex).getId());
                    ledouEntry.setAmount(ledouList.get(selectedIndex).getAmount());
                    ledouEntry.setShopsQuantity("1");
                }
                // With no custom text and no selection, neither branch runs and the request
                // carries only the member fields.
                PayOrderApi.addBeans(ledouEntry).subscribe(new ISubscriber<StringResp>(StringResp.class) {
                    @Override
                    protected void onSuccess(StringResp data) {
                        Intent intent =new Intent(getActivity(),LeDouOrderActivity.class);
                        // The response string becomes the merchant order number that the order
                        // screen reads.
                        intent.putExtra("merOrderNo",data.getData());
                        // The whole entry travels as a serializable extra; LeDouOrderActivity
                        // reads it back under the same key.
                        intent.putExtra("leGouReq",ledouEntry);
                        startActivity(intent);
                        // Finishing the host means pressing back on the order screen does not
                        // return here.
                        getActivity().finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

            }
        });

        PayOrderApi.getNowBeansStatistics().subscribe(new ISubscriber<BeansTmpResp>(BeansTmpResp.class) {
            @Override
            protected void onSuccess(BeansTmpResp data) {
                // Shows "0个" when the response or its payload is missing; a total of "120" shows
                // "120个".
                String mount = "0";
                if (data != null&&data.getData()!=null){
                    mount = data.getData().getTotal();
                }
                money.setText(mount+"个");
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

        PayOrderApi.getBeansOrderTypeList().subscribe(new ISubscriber<LeDouTmpResp>(LeDouTmpResp.class) {
            @Override
            protected void onSuccess(LeDouTmpResp data) {
                // Appends rather than replaces, then hands the same list to the picker so its
                // positions line up with ledouList.
                ledouList.addAll(data.getData());
                actionMenuView.setData(ledouList);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }
        });
        user_schecma.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the 乐米 terms page from Constants in the in-app web view.
                openWebPage(Constants.ledou_privacy);
            }
        });
    }


    /**
     * Starts WebActivity with the given address under the "URL" extra.
     */
    public void openWebPage(final String url) {

        final Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);

    }
}
