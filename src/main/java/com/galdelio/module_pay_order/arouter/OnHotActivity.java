/*
 * Screen for buying a boost for one video. The user picks a recharge amount from a grid (fixed
 * values, or a custom value typed into a dialog), picks an expected boost type (like, comment or
 * play count) and ticks the agreement checkbox. The two choices are kept in chargeAmount and
 * expectType. Whenever both are non-empty, fetchTaskNum asks the server for the task count and
 * valid days and shows them. The payment button builds a CommentReq from the stored user, the
 * injected video and both choices, creates the order, and opens the order-details route with the
 * returned code. initViews must run ARouter injection before initData, which reads video; the
 * EventBus registration made there is removed in onDestroy.
 */
package com.galdelio.module_pay_order.arouter;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.CommonActionSheet5;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter2.SelectSquareItemDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.GetAppTaskNumEntry;
import com.galdelio.module_pay_order.http.req.CommentReq;
import com.galdelio.module_pay_order.http.resp.GetAppTaskNumTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;

import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_pay_order/onHot")
public class OnHotActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.cover)
    RoundImageView cover;
    @BindView(R2.id.recharge)
    RecyclerView rechargeRecyclerView;
    @BindView(R2.id.expect)
    RecyclerView expectRecyclerView;
    @BindView(R2.id.user_protocol)
    TextView user_protocol;

    @BindView(R2.id.total)
    TextView total;
    @BindView(R2.id.paymentPrice)
    TextView paymentPrice;
    @BindView(R2.id.payment)
    TextView payment;
    @BindView(R2.id.help)
    TextView help;
    @BindView(R2.id.protocol)
    LinearLayout protocol;

    @BindView(R2.id.checkbox)
    ImageView checkbox;
    /**
     * Agreement state, changed only by toggleCheckbox; payment is refused while it is false.
     */
    private boolean agreed = false;

    @BindView(R2.id.count_start)
    TextView count_start;
    @BindView(R2.id.count_end)
    TextView count_end;

    @BindView(R2.id.time_start)
    TextView time_start;
    @BindView(R2.id.time_end)
    TextView time_end;


    private MultiTypeAdapter rechargeAdapter;
    private MultiTypeAdapter expectAdapter;

    /**
     * Chosen recharge amount as text. Empty means nothing is chosen, which blocks payment and
     * task-count lookups. It is set from a fixed option or a confirmed custom value, and cleared
     * whenever the custom item is tapped.
     */
    private String chargeAmount = "";
    /**
     * Label of the chosen boost type, one of the getExpectOptions strings once set; getPaymentType
     * turns it into the numeric code sent to the server.
     */
    private String expectType = "";

    /**
     * Injected in initViews from the "video" extra. It may be null, in which case initData stops
     * early and the order is sent without video fields.
     */
    @Autowired(name = "video")
    TiktokBean video;

    /**
     * Body text of the dialog opened by the help view.
     */
    private String helpMessage = "在示例平台购买Demo+上热门时，我们会根据你支付的金额给与对应的流量。您的单条视频将获得更多的点赞/评论/播放数。此处选项意味着已点赞/评论/播放量其中一项为要求，支付完成后一定时间内所选择必须的一项点赞/评论/播放量需达到指定的要求视为交易成功（未选择的也会有相应的提高，但不以该项为参考标准）。以上指标需基于你本身发布的视频质量,如指定时间结束后未到达预期可及时与客服联系并退款。";

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
    /**
     * One debounced handler shared by the four views wired in initEvent, which dispatches on the
     * clicked view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int listViewId = v.getId();
            if (listViewId == R.id.protocol) {
                toggleCheckbox();
            } else if (listViewId == R.id.payment) {
                // Checks run in this order: agreement, then amount, then type. The first one that
                // fails shows a toast and returns, so no request is sent.
                if (!agreed) {
                    ToastUtils.showToastCenter("请勾选Demo+服务协议！");
                    return;
                }
                if(TextUtils.isEmpty(chargeAmount)) {
                    ToastUtils.showToastCenter("未选择充值金额？");
                    return;
                }
                if(TextUtils.isEmpty(expectType)) {
                    ToastUtils.showToastCenter("未选择期望提升类型？");
                    return;
                }

                // Member id and name are set only when a stored user exists; without one the order
                // goes out without them.
                UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
                CommentReq commentReq = new CommentReq();
                if(userInfoDB != null) {
                    commentReq.setMemberId(userInfoDB.getUserId().toString());
                    commentReq.setMemberName(userInfoDB.getUsername());
                }
                if(video != null) {
                    commentReq.setProductImage(video.coverImgUrl);
                    commentReq.setShopsId(video.newid);
                    commentReq.setShopsName(video.title);
                }
                // ShopsType gets the code from getPaymentType, not the label; for example, the
                // play-count label gives "3".
                commentReq.setShopsTotal(chargeAmount);
                commentReq.setShopsType(getPaymentType());

                // The loading dialog is dismissed in both callbacks below, so it stays up until
                // the request ends either way.
                LoadingDialog.showMessage(OnHotActivity.this, "正在创建...");
                PayOrderApi.addLeOrder(commentReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp res) {
                        LoadingDialog.dismiss();
                        // Passes the response's string data on as "code"; this activity is not
                        // finished, so it stays beneath the details screen.
                        ARouter.getInstance().build("/module_pay_order/leOnHotOrderDetails")
                                .withString("code", res.getData())
                                .navigation();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoadingDialog.dismiss();
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            } else if (listViewId == R.id.user_protocol) {
                String url = ApiUrl.H5_URL + Constants.leServiceContract;
                ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", url).navigation();
            } else if (listViewId == R.id.help) {
                // Any action in the help dialog hides it through SheetUtils.hidden.
                SheetUtils.confirmationPopup(OnHotActivity.this, Gravity.CENTER, false, true, "期望提升是什么意思？", helpMessage, new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int which) {
                        SheetUtils.hidden();
                    }
                });
            }
        }
    };

    /**
     * Flips agreed and swaps the checkbox image so the icon always matches the flag.
     */
    private void toggleCheckbox() {
        if (!agreed) {
            agreed = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.some_id_checkbox_selector);
            checkbox.setImageDrawable(drawable);
        } else {
            agreed = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.some_id_checkbox);
            checkbox.setImageDrawable(drawable);
        }
    }

    /**
     * These labels must match the string comparisons in getPaymentType and in the expect click
     * handler exactly, or the type code falls back to "1" and the count captions are not updated.
     */
    private List<String> getExpectOptions() {
        List<String> options = new ArrayList<>();
        options.add("点赞");
        options.add("评论");
        options.add("播放量");
        return options;
    }

    /**
     * The last entry is the custom-amount slot. The click handler treats the last position as
     * custom even after its label has been replaced by a typed value.
     */
    private List<String> getRechargeOptions() {
        List<String> options = new ArrayList<>();
        options.add("68");
        options.add("98");
        options.add("198");
        options.add("298");
        options.add("518");
        options.add("自定义");
        return options;
    }

    // 评论 -> 1, 点赞 -> 2, 播放量 -> 3, otherwise 1
    private String getPaymentType(){
        // An empty or unknown expectType also gives "1", the same as the comment label, so callers
        // check that expectType is non-empty first.
        return "评论".equals(expectType)?"1" : ("点赞".equals(expectType)?"2" :("播放量".equals(expectType) ? "3" :"1"));
    }
    /**
     * Posts through runOnUiThread so it can be called from any thread. The count shows taskNum as
     * is and the time gets a 日 suffix; for example, (120, 7) shows "120" and "7日", and (0, 0)
     * resets both to zero.
     */
    private void showTaskInfo(int taskNum, int validPeriod) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                count.setText(""+taskNum);
                time.setText(validPeriod+"日");
            }
        });
    }

    /**
     * An empty amount is shown as 0. For example, "98" shows "98" in total and "￥98" in
     * paymentPrice.
     */
    private void updateTotal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }
        total.setText(amount);
        paymentPrice.setText("￥"+amount);
    }

    /**
     * Sends the amount, a fixed payment type of "10" and the type code. A success response with
     * null data changes nothing, so earlier figures stay on screen; an error only shows a toast.
     */
    private void fetchTaskNum(String shopsTotal, String taskType){
        CommentReq commentReq = new CommentReq();
        commentReq.setMoneyTtotal(shopsTotal);
        commentReq.setPaymentType("10");
        commentReq.setTaskType(taskType);

        PayOrderApi.getAppTaskNum(commentReq).subscribe(new ISubscriber<GetAppTaskNumTmpResp>(GetAppTaskNumTmpResp.class) {
            @Override
            protected void onSuccess(GetAppTaskNumTmpResp res) {
                if(res != null && res.getData() != null) {
                    GetAppTaskNumEntry getAppTaskNumEntry = res.getData();
                    showTaskInfo(getAppTaskNumEntry.getTaskNum(), getAppTaskNumEntry.getValidPeriod());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Points all four clickable views at the shared clickListener.
     */
    private void initEvent() {
        protocol.setOnClickListener(clickListener);
        payment.setOnClickListener(clickListener);
        user_protocol.setOnClickListener(clickListener);
        help.setOnClickListener(clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_hot;
    }

    @Override
    protected void initData(boolean isDebouce) {
        super.initData(isDebouce);
        if(video == null) {
            ToastUtils.showToastCenter("数据异常！请退出该界面重新加载！");
            return;
        }

        // Loads the cover with a corner radius of 6dp converted to pixels.
        GlideUtil.getInstance().loadRoundImage(cover, video.coverImgUrl, AndroidUtil.dip2px(6.0F));
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must come before initData at the end of this method, because initData reads the injected
        // video.
        ARouter.getInstance().inject(this);
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        title_tv.setText("上热门");

        // 设置 Recharge RecyclerView
        rechargeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 创建 Recharge 数据
        SelectSquareItemDelegate selectDelegate = new SelectSquareItemDelegate();
        rechargeAdapter = new MultiTypeAdapter(this, getRechargeOptions());
        rechargeAdapter.addItemDelegate(selectDelegate);
        rechargeAdapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // This is the list the adapter shows; the custom branch edits it in place at the
                // tapped position.
                List<String> menuList = rechargeAdapter.getDataArrayList();
                // Ignores positions past the end of the data, so a stale click cannot index out of
                // range.
                if (position >= menuList.size()) {
                    return;
                }
                // The delegate and the adapter both get the position so that the highlight redraws
                // on the tapped cell.
                selectDelegate.setSelectedPosition(position);
                rechargeAdapter.setSelectedPosition(position);
                rechargeAdapter.notifyDataSetChanged();

                String selectedOption = menuList.get(position);
                // the last item always asks for a custom amount
                if("自定义".equals(selectedOption) || position == menuList.size()-1){
                    // Cleared so payment stays blocked until a custom value is confirmed.
                    chargeAmount ="";
                    SheetUtils.customValue(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "自定义输入金额", "请输入金额", "取消", "确定", 10, 10000, new CommonActionSheet5.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which, int value) {
                            // which == 1 confirms the value. Any other choice clears the highlight
                            // and leaves chargeAmount empty.
                            if(which == 1) {
                                // For example, a value of 500 sets chargeAmount to "500" and
                                // relabels the last cell "500". The totals and task count are then
                                // refreshed from inside this callback.
                                chargeAmount = ""+value;
                                menuList.set(position, chargeAmount);
                                rechargeAdapter.setData(menuList);
                                rechargeAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                                if (!TextUtils.isEmpty(chargeAmount) && !TextUtils.isEmpty(expectType)) {
                                    fetchTaskNum(chargeAmount, getPaymentType());
                                }
                                updateTotal(chargeAmount);
                            } else {
                                selectDelegate.setSelectedPosition(-1);
                                rechargeAdapter.setSelectedPosition(-1);
                                rechargeAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    chargeAmount = selectedOption;
                }
                // Runs right after the custom dialog is requested. Unless the callback has already
                // run, chargeAmount is still empty here, so the total shows 0 and the task info
                // resets to 0 until the value is confirmed.
                updateTotal(chargeAmount);
                if (!TextUtils.isEmpty(chargeAmount) && !TextUtils.isEmpty(expectType)) {
                    fetchTaskNum(chargeAmount, getPaymentType());
                } else {
                    showTaskInfo(0, 0);
                }
            }
        });
        rechargeRecyclerView.setAdapter(rechargeAdapter);

        // 设置 Expect RecyclerView
        expectRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 创建 Expect 数据
        SelectSquareItemDelegate expectDelegate = new SelectSquareItemDelegate();
        expectAdapter = new MultiTypeAdapter(this, getExpectOptions());
        expectAdapter.addItemDelegate(expectDelegate);
        // The expect handler stores the chosen type, changes the text around the count, and
        // refreshes the task count once an amount is also chosen.
        expectAdapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                List<String> menuList = expectAdapter.getDataArrayList();
                if (position >= menuList.size()) {
                    return;
                }
                expectDelegate.setSelectedPosition(position);
                expectAdapter.setSelectedPosition(position);
                expectAdapter.notifyDataSetChanged();

                expectType = menuList.get(position);

                // count_start and count_end are the text before and after the count number; each
                // of the three labels sets its own pair.
                if("评论".equals(expectType)){
                    count_start.setText("这条视频将获得");
                    count_end.setText("条评论");
                }else if("点赞".equals(expectType)){
                    count_start.setText("这条视频将获得");
                    count_end.setText("次点赞");
                }else if("播放量".equals(expectType)){
                    count_start.setText("将有");
                    count_end.setText("人看到这条视频");
                }

                // With no amount chosen yet, no request is sent and the earlier task figures stay
                // shown.
                if (!TextUtils.isEmpty(chargeAmount) && !TextUtils.isEmpty(expectType)) {
                    fetchTaskNum(chargeAmount, getPaymentType());
                }
            }
        });
        expectRecyclerView.setAdapter(expectAdapter);
        initEvent();
        // Runs last, after injection and both adapters are ready.
        initData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that initViews registered, so onGetMessage is not called on a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread with priority 2. Any status other than "success" is reported as a
     * failure, and status must be non-null since equals is called on it.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent res) {
        if (res.status.equals("success")) {
            // On success this clears the pending request held by PayFlowHelperLegacy.
            PayFlowHelperLegacy.pendingPayReq = null;
            ToastUtils.showToastCenter("支付成功！");

        } else {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
