/*
 * Shows five customer-service rows and opens a chat with the service account behind the row the
 * user taps. initViews styles the status and navigation bars, binds the back button, the five row
 * layouts and their labels, and then calls click(). Each row handler calls querryCustomer with a
 * fixed type code and that row's visible label. querryCustomer asks HomeApi for the account of
 * that type and, on success, passes its user id and the label to startChat, which routes to the
 * chat screen with a JSON-encoded ChatInfo.
 */
package com.tencent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.tencent.http.HomeApi;
import com.tencent.http.req.CustomerReq;
import com.tencent.http.resp.CustomerResp;

public class AllCustomerActivity extends BaseActivity {

    private ImageView back;

    /**
     * Rows and labels pair by number: layoutOne goes with textViewOne, and so on, and each label's
     * text becomes the title of the chat that its row opens.
     */
    private RelativeLayout layoutFive, layoutFour, layoutThree, layoutTwo, layoutOne;
    private TextView textViewOne, textViewTwo, textViewThree, textViewFour, textViewFive;

    /**
     * Must run after initViews has bound every view, because each line here dereferences a field
     * that findViewById filled in.
     */
    private void click() {
        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        layoutOne.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The label is read when the row is tapped, not when the screen is built, so the
                // chat title is whatever text the row shows at that moment.
                querryCustomer("curriculum", textViewOne.getText().toString());
            }
        });
        layoutTwo.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                querryCustomer("collage", textViewTwo.getText().toString());
            }
        });
        layoutThree.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                querryCustomer("commodity", textViewThree.getText().toString());
            }
        });
        layoutFour.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                querryCustomer("sale", textViewFour.getText().toString());
            }
        });
        layoutFive.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                querryCustomer("platform", textViewFive.getText().toString());
            }
        });
    }

    /**
     * 訪問接口
     */
    private void querryCustomer(String type, String name) {
        // Only the type code goes to the server; the display name stays on the device, captured by
        // the callback for use as the chat title.
        CustomerReq req = new CustomerReq();
        req.setTypeCode(type);
        HomeApi.queryCustomer(req)
                .subscribe(new ISubscriber<CustomerResp>(CustomerResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        // On failure no chat is opened and the error's display message is shown in
                        // the middle of the screen.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(CustomerResp tmpResp) {
                        // All five known codes make the same startChat call, and a code outside
                        // these five opens nothing. For example, tapping row four sends "sale"
                        // and, on success, opens a chat with the returned userId titled with
                        // textViewFour's text.
                        switch (type) {
                            case "curriculum":// 课程客服
                                startChat(tmpResp.getData().getUserId(), name);
                                break;
                            case "collage":// 拼团客服
                                startChat(tmpResp.getData().getUserId(), name);
                                break;
                            case "commodity":// 商品客服
                                startChat(tmpResp.getData().getUserId(), name);
                                break;
                            case "sale": // 销售客服
                                startChat(tmpResp.getData().getUserId(), name);
                                break;
                            case "platform": // 平台客服
                                startChat(tmpResp.getData().getUserId(), name);
                                break;
                        }
                    }
                });
    }

    /**
     * Launches this screen with no extras; nothing in this class reads intent data.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, AllCustomerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_customer;
    }

    @Override
    public void initViews() {
        // 沉浸式状态栏
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // The builder settings take effect only when init() is called, so init() has to stay after
        // every setter.
        mImmersionBar.statusBarView(R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.init();

        // 初始化控件
        back = findViewById(R.id.back);

        // 初始化布局
        layoutFive = findViewById(R.id.layout_five);
        layoutFour = findViewById(R.id.layout_four);
        layoutThree = findViewById(R.id.layout_three);
        layoutTwo = findViewById(R.id.layout_two);
        layoutOne = findViewById(R.id.layout_one);

        // 初始化文本布局
        textViewOne = findViewById(R.id.text_view_one);
        textViewTwo = findViewById(R.id.text_view_two);
        textViewThree = findViewById(R.id.text_view_three);
        textViewFour = findViewById(R.id.text_view_four);
        textViewFive = findViewById(R.id.text_view_five);

        // Listeners are attached only after all views are found; moving this call earlier would
        // hit null fields.
        click();
    }


    @Override
    public boolean statusBarDarkFont() {
        // Returns true, in line with the statusBarDarkFont(true) passed to ImmersionBar in
        // initViews.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The ChatInfo reaches the chat screen as a JSON string under the key "user", so the receiver
     * has to parse it back. The route is resolved by path through ARouter, so this class needs no
     * compile-time reference to the chat module.
     */
    public void startChat(String userId, String chatName) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName(chatName);
        ARouter.getInstance().build("/library_tencent_tuikit/main")
                .withString("user", GsonUtils.objectToString(chatInfo))
                .navigation();
    }

}
