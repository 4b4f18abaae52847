/*
 * Lets the user pick at most two industry labels from a three-column grid, saves them, and then
 * decides where to go next. initData sends two independent requests on each resume or
 * pull-to-refresh: one fills the grid with the label catalogue, and the other reloads the user's
 * saved labels into selectedLabels, which is passed to the grid's delegate before each refresh.
 * Taps edit selectedLabels locally. Confirm posts it, and after a successful save the screen
 * either closes or checks a second label type to choose between finishing and opening the
 * interest-choice route. fromWhere, injected by ARouter in initViews, switches the back, skip and
 * post-save behaviour.
 */
package com.galdelio.module_home.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.ProactiveUserLabelReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.SkipSheet;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.FindUserLabelReq;
import com.galdelio.library_widget.http.resp.FindUserLabelTmpResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.UrlParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.TradeChooseEntry;
import com.galdelio.module_home.http.req.AddMerchantReq;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_home.http.resp.bean.TradeChooseTmpResp;
import com.galdelio.module_home.widget.adapter.TradeChooseDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_home/tradeChoose")
public class TradeChooseActivity extends BaseActivity implements OnRefreshLoadMoreListener, YoungModeInterface {

    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.focus_ok)
    TextView focus_ok;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initViews; the response callbacks in initData dereference it to replace or redraw
     * the grid.
     */
    private MultiTypeAdapter tradeAdapter;

    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Filled from the launch intent by ARouter injection in initViews and forwarded unchanged to
     * the interest-choice route.
     */
    @Autowired(name = "individualInfoComeIn")
    boolean individualInfoComeIn;

    @BindView(R2.id.trade_choose_skip)
    TextView trade_choose_skip;

    /**
     * Initial backing list handed to the adapter; a successful catalogue response gives the
     * adapter a new list rather than filling this one.
     */
    private List<TradeChooseEntry> entries = new ArrayList<>();

    /**
     * Renders the grid cells and is handed the current selection through setLabels before each
     * grid refresh.
     */
    private TradeChooseDelegate selectedLabelAdapter;

    /**
     * The working selection, kept at two or fewer by the click handler. It is rebuilt from the
     * server each time the user-label request in initData succeeds, and submitLabels sends it as
     * it is.
     */
    private List<ProactiveUserLabelReq.DataBean> selectedLabels = new ArrayList<>();
    /**
     * Filled alongside selectedLabels with the same bean instances whenever the saved selection
     * loads.
     */
    private List<ProactiveUserLabelReq.DataBean> labelSnapshot = new ArrayList<>();
    /**
     * Launch source tag. This class compares it only against "myInfoActivity" and "splashAc", and
     * it is null when the extra is absent.
     */
    @Autowired(name = "fromWhere")
    String fromWhere;

    /**
     * Sends the selection as a type "1" label request; with nothing selected it only shows a
     * prompt toast and makes no request. On success, a launch from "myInfoActivity" just closes,
     * and any other source continues to checkUserLabels. On error it shows the server's display
     * message and leaves the screen open with the selection intact.
     */
    private void submitLabels() {
        if (selectedLabels != null && selectedLabels.size() > 0) {
            ProactiveUserLabelReq req = new ProactiveUserLabelReq();
            req.setData(selectedLabels);
            req.setType("1");
            HomeApi2.addProactiveUserLabel(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onSuccess(StringTmpResp resp) {
                    ToastUtils.showToastCenter("行业选择成功");
                    if ("myInfoActivity".equals(TradeChooseActivity.this.fromWhere)) {
                        TradeChooseActivity.this.finish();
                    } else {
                        checkUserLabels();
                    }
                }

                @Override
                protected void onError(ApiException exception) {
                    ToastUtils.showToastCenter(exception.getDisplayMessage());
                }
            });
        } else {
            ToastUtils.showToastCenter("请选择行业");
        }

    }

    /**
     * Linear scan of the selection by label id, used to tell a deselecting tap from a new pick.
     */
    private boolean containsLabel(String labelId) {
        for (ProactiveUserLabelReq.DataBean bean : selectedLabels) {
            if (bean.getLabelId().equals(labelId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared by the confirm and back buttons, and dispatches on the clicked view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.focus_ok) {
                submitLabels();
            } else if (id == R.id.back) {
                TradeChooseActivity.this.finish();
            }
        }
    };

    /**
     * Asks whether the user already has labels of type "3". A non-empty result calls actiondo on
     * the object LogProxy returns for this activity and closes the screen. An empty or null
     * result, or a failed request, opens the interest-choice route carrying both launch extras, so
     * the next screen sees the same source.
     */
    private void checkUserLabels() {
        AddMerchantReq req = new AddMerchantReq();
        req.setLabelType("3");
        HomeApi2.findUserLabel(req).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp resp) {
                if (resp != null) {
                    if (resp.getData() != null && resp.getData().size() > 0) {
                        ((YoungModeInterface) LogProxy.getInstance(TradeChooseActivity.this)).actiondo();
                        TradeChooseActivity.this.finish();
                    } else {
                        ARouter.getInstance().build("/module_home/interestChoose")
                                .withBoolean("individualInfoComeIn", individualInfoComeIn)
                                .withString("fromWhere", fromWhere)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/module_home/interestChoose")
                            .withBoolean("individualInfoComeIn", individualInfoComeIn)
                            .withString("fromWhere", fromWhere)
                            .navigation();
                }
                // Runs after every success branch, closing the skip dialog when that dialog is
                // what triggered the check.
                SheetUtils.hidden();
            }

            @Override
            protected void onError(ApiException exception) {
                SheetUtils.hidden();
                ARouter.getInstance().build("/module_home/interestChoose")
                        .withBoolean("individualInfoComeIn", individualInfoComeIn)
                        .withString("fromWhere", fromWhere)
                        .navigation();
                ToastUtils.showToastCenter(exception.getDisplayMessage());

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_choose;
    }

    /**
     * Called on every resume and refresh. The two requests are independent, so their callbacks can
     * arrive in either order.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        CartReq req = new CartReq();
        req.setLabelTypeId("1");
        HomeApi2.findLabelByType(req)
                .subscribe(new ISubscriber<TradeChooseTmpResp>(TradeChooseTmpResp.class) {
                    @Override
                    protected void onSuccess(TradeChooseTmpResp resp) {
                        // A null response or null data leaves an empty list, which clears the grid
                        // instead of keeping stale cells.
                        List<TradeChooseEntry> entries = new ArrayList<>();
                        if (resp != null && resp.getData() != null) {
                            entries = resp.getData();
                        }
                        tradeAdapter.setData(entries);
                        tradeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
        AddMerchantReq req2 = new AddMerchantReq();
        req2.setLabelType("1");
        HomeApi2.findUserLabel(req2)
                .subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
                    @Override
                    protected void onSuccess(FindUserLabelTmpResp resp) {
                        // Only the user-label request stops the refresh spinner, so the catalogue
                        // request can still be in flight when the spinner ends.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        if (resp != null && resp.getData() != null) {
                            // The server state replaces any local taps not yet submitted. For
                            // example, picking a second label, leaving and coming back triggers
                            // onResume and restores the saved set.
                            selectedLabels.clear();
                            labelSnapshot.clear();
                            for (FindUserLabelReq data : resp.getData()) {
                                ProactiveUserLabelReq.DataBean req = new ProactiveUserLabelReq.DataBean();
                                // Ids are converted with toString so that containsLabel and the
                                // click handler compare them with the catalogue entries' ids by
                                // string equality.
                                req.setLabelId(data.getLabelId().toString());
                                selectedLabels.add(req);
                                labelSnapshot.add(req);
                            }
                            selectedLabelAdapter.setLabels(selectedLabels);
                            tradeAdapter.notifyDataSetChanged();
                            // The counter shows the saved count; two saved labels, for example,
                            // put "2/2" after the prompt text.
                            title.setText("请选择您的行业" + resp.getData().size() + "/2");
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        ToastUtils.showToastCenter(exception.getDisplayMessage());

                    }
                });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before the fromWhere checks below, or they would see null and show the layout
        // for non-profile launches.
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy; the subscription lets a "success" message close
        // this screen.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-up is disabled, so only pull-down refresh reaches initData from the layout.
        smartRefreshLayout.setEnableLoadMore(false);
        // Back and its text label show only when the screen was launched from "myInfoActivity",
        // and the skip button is shown in exactly the opposite case.
        back.setVisibility("myInfoActivity".equals(fromWhere) ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.back_word).setVisibility(back.getVisibility());
        trade_choose_skip.setVisibility("myInfoActivity".equals(fromWhere) ? View.INVISIBLE : View.VISIBLE);
        title.setText("请选择您的行业" + "0" + "/2");
        focus_ok.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with the empty entries list until the catalogue request supplies
        // data.
        tradeAdapter = new MultiTypeAdapter(this, entries);
        selectedLabelAdapter = new TradeChooseDelegate();
        tradeAdapter.addItemDelegate(selectedLabelAdapter);
        recyclerView.setAdapter(tradeAdapter);

        tradeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                TradeChooseEntry entry = (TradeChooseEntry) tradeAdapter.getData().get(pos);
                // A third distinct pick is refused with a toast before anything changes. Tapping
                // an already chosen label still passes, so it can be removed.
                if (selectedLabels.size() == 2 && !containsLabel(entry.getId())) {
                    ToastUtils.showToastCenter("您可以选择至多两个行业");
                    return;
                }
                // With zero or one label chosen, a tap toggles. For example, {A} plus a tap on A
                // gives {}, and {A} plus a tap on B gives {A, B}.
                if (selectedLabels.size() <= 1) {
                    if (containsLabel(entry.getId())) {
                        for (int i = 0; i < selectedLabels.size(); i++) {
                            if (entry.getId().equals(selectedLabels.get(i).getLabelId())) {
                                selectedLabels.remove(i);
                            }
                        }
                    } else {
                        ProactiveUserLabelReq.DataBean req = new ProactiveUserLabelReq.DataBean();
                        req.setLabelId(entry.getId());
                        selectedLabels.add(req);
                    }
                    selectedLabelAdapter.setLabels(selectedLabels);
                    tradeAdapter.notifyDataSetChanged();
                } else if (selectedLabels.size() == 2) {
                    for (int i = 0; i < selectedLabels.size(); i++) {
                        if (entry.getId().equals(selectedLabels.get(i).getLabelId())) {
                            selectedLabels.remove(i);
                        }
                    }
                    selectedLabelAdapter.setLabels(selectedLabels);
                    tradeAdapter.notifyDataSetChanged();
                }
                // The counter follows the local selection, so after the {A, B} example it ends in
                // "2/2".
                title.setText("请选择您的行业" + selectedLabels.size() + "/2");

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                return false;
            }
        });
    }


    /**
     * Load-more is disabled in initViews; if it were enabled, this would reload both lists instead
     * of fetching a further page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Left empty, so invoking the hook on this screen has no effect.
     */
    @Override
    public void actiondo() {

    }


    /**
     * Delivered on the main thread. Only a UrlParam whose url is exactly "success" closes the
     * screen; any other value is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UrlParam txtParam) {
        LoggerUtil.i2("message: " + txtParam.url);
        if ("success".equals(txtParam.url)) {
            TradeChooseActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initEvents() {
        super.initEvents();
        trade_choose_skip.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Position 0 of the skip dialog just closes it. Any other position runs the same
                // type "3" check as a successful save, without saving anything.
                SheetUtils.skipDialog(TradeChooseActivity.this,
                        Gravity.CENTER,
                        "",
                        "",
                        new SkipSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else {
                                    checkUserLabels();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Reloads both lists every time the screen comes to the foreground, including on return from
     * the interest-choice route.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only for a "splashAc" launch does the back key first call actiondo and finish. The
            // event is still passed to the superclass afterwards, which handles the usual back
            // behaviour for other sources.
            if ("splashAc".equals(fromWhere)) {
                ((YoungModeInterface) LogProxy.getInstance(this)).actiondo();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
