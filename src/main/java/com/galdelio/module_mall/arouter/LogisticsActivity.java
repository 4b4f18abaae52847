/*
 * Shows shipment tracking for either an order or a parcel looked up by company and tracking
 * number. initViews starts in a placeholder state, injects the routed extras, wires the copy and
 * reminder buttons, builds the list adapter and then calls initData. initData sends one request: a
 * non-empty orderId queries getOrderLogistics; otherwise a company name plus a tracking number
 * queries getLuckyBagExpress. If neither applies, no request is sent. Both success handlers parse
 * the response's data as a map, turn each tracking step into a LogisticsInfo row and hand the rows
 * to the shared adapter.
 */
package com.galdelio.module_mall.arouter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.JsonMap;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.LogisticsInfo;
import com.galdelio.module_mall.http.entries.LogisticsEntry;
import com.galdelio.module_mall.http.resp.bean.StringTmpResp;
import com.galdelio.module_mall.logistics.item.LogisticsItemDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/module_mall/goodsLogistics")
public class LogisticsActivity extends BaseActivity {


    /**
     * Filled by ARouter.inject in initViews; when non-empty it takes priority over the express
     * fields in initData.
     */
    @Autowired(name = "orderId")
    String orderId;
    /**
     * Read from the extra key spelled expresName, so callers must put the company under exactly
     * that key.
     */
    @Autowired(name = "expresName")
    String expressCompany;

    /**
     * Used only when expressCompany is also non-empty.
     */
    @Autowired(name = "expressNum")
    String expressNum;


    @BindView(R2.id.reminders)
    TextView reminders;

    @BindView(R2.id.orderNumber)
    TextView orderNumber;

    @BindView(R2.id.phone)
    TextView phone;

    @BindView(R2.id.logisticsCompany)
    TextView logisticsCompany;


    @BindView(R2.id.copy)
    TextView copy;

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R2.id.remind)
    TextView remind;

    @BindView(R2.id.ll_remind)
    LinearLayout ll_remind;

    @BindView(R2.id.hint)
    TextView hint;

    @BindView(R2.id.ll_top)
    LinearLayout ll_top;

    /**
     * Created in initViews with trackList as its starting data; both request callbacks later pass
     * a newly built row list to setData.
     */
    private MultiTypeAdapter adapter;
    private List<LogisticsEntry.DataBean> trackList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    /**
     * Returns without copying when checkLoginOrRedirect returns false. Otherwise it puts the text
     * on the primary clipboard as an unlabeled plain-text clip and shows a centered toast.
     */
    private void copyToClipboard(String text) {
        if (!LoginHelper.checkLoginOrRedirect())return;
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToastCenter("已复制");

    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The copy action copies the tracking number currently shown in orderNumber, trimmed.
            // The reminder action only shows a toast and sends no request.
            if (v.getId() == R.id.copy) {
                // 一键复制订单
                copyToClipboard(orderNumber.getText().toString().trim());
            } else if (v.getId() == R.id.reminders) {
                // 一键催货
                ToastUtils.showToastCenter("消息已送达，您的包裹会尽快送达！");
            }
        }
    };

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


    @Override
    public void initViews() {
        super.initViews();
        // Placeholder state: the summary panel stays hidden and the hint visible until a success
        // callback changes them.
        ll_top.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);
        title_tv.setText("物流信息");
        // Must run before initData, which reads orderId, expressCompany and expressNum; until this
        // call those fields are null.
        ARouter.getInstance().inject(this);
        copy.setOnClickListener(clickListener);
        reminders.setOnClickListener(clickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has to exist before initData, because both success callbacks call setData on
        // it.
        adapter = new MultiTypeAdapter<>(this, trackList);
        adapter.addItemDelegate(new LogisticsItemDelegate());
        recyclerView.setAdapter(adapter);
        initData();
    }

    /**
     * Any exception thrown while building or subscribing a request is printed and swallowed,
     * leaving the placeholder on screen.
     */
    public void initData() {
        try {
            if (!TextUtils.isEmpty(orderId)) {
                CartReq req = new CartReq();
                req.setOrderId(orderId);
                MallApi.getOrderLogistics(req)
                        .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                            @Override
                            protected void onSuccess(StringTmpResp t) {
                                List<LogisticsInfo> datas = new ArrayList();
                                ArrayMap<String, String> time = new ArrayMap<>();
                                // The response's data is parsed into a map. Its expressName and
                                // phone fill the header, and its data value is a JSON string
                                // parsed again into LogisticsEntry. Each value is cast to String,
                                // so a non-string value there throws ClassCastException.
                                Map<String, Object> jsonMap = JsonMap.getMap(t.getData());
                                logisticsCompany.setText((String) jsonMap.get("expressName"));
                                phone.setText((String) jsonMap.get("phone"));
                                LogisticsEntry entry = GsonUtils.stringToObject((String) jsonMap.get("data"), LogisticsEntry.class);
                                // A null entry clears the number. Otherwise getNu() is
                                // concatenated with an empty string, so a null nu becomes the text
                                // null, but the next line hides the view in that case.
                                orderNumber.setText(entry == null ? "" : entry.getNu() + "");
                                orderNumber.setVisibility(entry == null || TextUtils.isEmpty(entry.getNu()) ? View.GONE : View.VISIBLE);
                                if (entry != null && entry.getData() != null) {
                                    // Each tracking step becomes one row with the step's time,
                                    // ftime and context plus the entry-wide state, so every row
                                    // carries the same status.
                                    for (LogisticsEntry.DataBean dataBean : entry.getData()) {
                                        LogisticsInfo info = new LogisticsInfo();
                                        info.setStatus(entry.getState());
                                        info.setTime(dataBean.getTime());
                                        info.setFtime(dataBean.getFtime());
                                        info.setContext(dataBean.getContext());
                                        datas.add(info);

                                    }
                                }

                                // This order path reveals the panel and hides the hint even when
                                // no rows were parsed.
                                ll_top.setVisibility(View.VISIBLE);
                                hint.setVisibility(View.GONE);
                                // setData followed by notifyDataSetChanged redraws the whole list.
                                adapter.setData(datas);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            protected void onError(ApiException error) {
                                // On error only the display message is shown; the views keep
                                // whatever state they had.
                                ToastUtils.showToastCenter(error.getDisplayMessage());
                            }
                        });


            } else if (!TextUtils.isEmpty(expressCompany)) {

                // With a company name but no tracking number, no request is sent.
                if (!TextUtils.isEmpty(expressNum)) {
                    LikedReq likedReq = new LikedReq();
                    likedReq.setExpresName(expressCompany);
                    likedReq.setExpressNum(expressNum);
                    MallApi.getLuckyBagExpress(likedReq)
                            .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                @Override
                                protected void onSuccess(StringTmpResp t) {
                                    List<LogisticsInfo> datas = new ArrayList();
                                    ArrayMap<String, String> time = new ArrayMap<>();
                                    Map<String, Object> jsonMap = JsonMap.getMap(t.getData());
                                    logisticsCompany.setText((String) jsonMap.get("expressName"));
                                    phone.setText((String) jsonMap.get("phone"));
                                    // The remind text row is shown only for a non-empty message. A
                                    // null message would render as null, but the row is hidden in
                                    // that case.
                                    String message = (String) jsonMap.get("remind");
                                    remind.setText(message + "");
                                    ll_remind.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
                                    LogisticsEntry entry = GsonUtils.stringToObject((String) jsonMap.get("data"), LogisticsEntry.class);
                                    orderNumber.setText(entry == null ? "" : entry.getNu() + "");
                                    if (entry != null && entry.getData() != null) {
                                        for (LogisticsEntry.DataBean dataBean : entry.getData()) {
                                            LogisticsInfo info = new LogisticsInfo();
                                            info.setStatus(entry.getState());
                                            info.setTime(dataBean.getTime());
                                            info.setFtime(dataBean.getFtime());
                                            info.setContext(dataBean.getContext());
                                            datas.add(info);

                                        }
                                    }
                                    // Unlike the order path, the panel appears only when at least
                                    // one step was parsed; zero rows fall back to the hint.
                                    if (datas.size() > 0) {
                                        ll_top.setVisibility(View.VISIBLE);
                                        hint.setVisibility(View.GONE);
                                    } else {
                                        ll_top.setVisibility(View.GONE);
                                        hint.setVisibility(View.VISIBLE);
                                    }
                                    adapter.setData(datas);
                                    adapter.notifyDataSetChanged();


                                }

                                @Override
                                protected void onError(ApiException error) {
                                    ToastUtils.showToastCenter(error.getDisplayMessage());
                                }
                            });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
