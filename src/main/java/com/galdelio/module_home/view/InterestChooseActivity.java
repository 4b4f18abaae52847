/*
 * Lets the user pick up to three interest labels in a three-column grid and saves them to the
 * server under label type "3". Each reload, including every onResume, fires two independent
 * requests. One puts all type "3" labels into the adapter. The other rebuilds selectedLabels from
 * the user's saved labels, and that list is handed to the TradeChooseDelegate through setLabels.
 * Taps toggle entries in selectedLabels, the confirm button posts them, and the skip dialog leaves
 * without saving. Both leaving paths pick one of the same three exits by fromWhere and
 * individualInfoComeIn.
 */
package com.galdelio.module_home.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.ProactiveUserLabelReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.ToastUtils;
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path. Callers may pass individualInfoComeIn and fromWhere as
 * extras, which inject() in initViews copies into the fields below.
 */
@Route(path = "/module_home/interestChoose")
public class InterestChooseActivity extends BaseActivity implements OnRefreshLoadMoreListener, YoungModeInterface {


    @BindView(R2.id.trade_choose_skip)
    TextView trade_choose_skip;
    @BindView(R2.id.focus_ok)
    TextView focus_ok;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initViews. The request callbacks in initData use it, so initViews has to run
     * before any initData result arrives.
     */
    private MultiTypeAdapter recyclerAdapter;
    private TradeChooseDelegate labelSelectAdapter;
    private List<TradeChooseEntry> data = new ArrayList<>();
    /**
     * The labels the user currently has chosen, at most three. Each entry holds only a labelId
     * string, which is compared with equals against TradeChooseEntry ids.
     */
    private List<ProactiveUserLabelReq.DataBean> selectedLabels = new ArrayList<>();

    /**
     * Filled by ARouter.inject in initViews. When true and the splash flow does not apply, leaving
     * opens the checkRegister route instead of finishing.
     */
    @Autowired(name = "individualInfoComeIn")
    boolean individualInfoComeIn;
    /**
     * Compared with "splashAc" to pick the splash exit, which posts UrlParam("success"), calls
     * actiondo and finishes. It is null when the extra is absent.
     */
    @Autowired(name = "fromWhere")
    String fromWhere;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_choose;
    }

    @Override
    protected void initData(boolean refresh) {
        // The refresh flag only reaches the superclass, so both requests run the same way on
        // refresh and on load-more. Their callbacks may complete in either order, since each one
        // redraws the adapter by itself.
        super.initData(refresh);
        CartReq reqa = new CartReq();
        // All three server calls here use label type "3": the full list, the saved labels and the
        // submit. This keeps them on the same label set.
        reqa.setLabelTypeId("3");
        HomeApi2.findLabelByType(reqa)
                .subscribe(new ISubscriber<TradeChooseTmpResp>(TradeChooseTmpResp.class) {
                    @Override
                    protected void onSuccess(TradeChooseTmpResp result) {
                        List<TradeChooseEntry> data2 = result.getData();
                        if (result != null && result.getData() != null) {
                            data2 = result.getData();
                        }

                        // Replaces the whole adapter list. The click handler later casts entries
                        // back to TradeChooseEntry, so this list must hold only those.
                        recyclerAdapter.setData(data2);
                        recyclerAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onError(ApiException errorInfo) {
                        ToastUtils.showToastCenter(errorInfo.getDisplayMessage());
                    }
                });


        AddMerchantReq req = new AddMerchantReq();
        req.setLabelType("3");
        HomeApi2.findUserLabel(req)
                .subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
                    @Override
                    protected void onSuccess(FindUserLabelTmpResp homeTab) {
                        // Only this request ends the refresh or load-more indicator, on both
                        // success and error. The null check skips this when the field is not set.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        if (homeTab != null && homeTab.getData() != null) {
                            // Server state overwrites local choices, so taps not yet submitted are
                            // lost on every reload, including each onResume. If the response or
                            // its data is null, selectedLabels is left as it was.
                            selectedLabels.clear();
                            for (FindUserLabelReq data : homeTab.getData()) {
                                ProactiveUserLabelReq.DataBean dataBean = new ProactiveUserLabelReq.DataBean();
                                // Server label ids are turned into strings so that isLabelSelected
                                // can compare them with the String ids of tapped entries.
                                dataBean.setLabelId(data.getLabelId().toString());
                                selectedLabels.add(dataBean);
                            }
                            labelSelectAdapter.setLabels(selectedLabels);
                            recyclerAdapter.notifyDataSetChanged();
                            // Shows the saved count out of three. For example, two saved labels
                            // give 2/3.
                            title.setText("请选择您的兴趣" + homeTab.getData().size() + "/3");
                        }
                    }

                    @Override
                    protected void onError(ApiException errorInfo) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        ToastUtils.showToastCenter(errorInfo.getDisplayMessage());
                    }
                });


    }

    @Override
    public void initEvents() {
        super.initEvents();
        trade_choose_skip.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the skip confirmation. Index 0 only hides it and stays on this screen; any
                // other index hides it and leaves without saving.
                SheetUtils.skipDialog(InterestChooseActivity.this, Gravity.CENTER, "", "", new SkipSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog _do, int index) {
                        if (index == 0) {
                            SheetUtils.hidden();
                        } else {
                            SheetUtils.hidden();


                            // The splash case is checked first and returns, so
                            // individualInfoComeIn is ignored when fromWhere is "splashAc".
                            if ("splashAc".equals(fromWhere)) {

                                EventBus.getDefault().post(new UrlParam("success"));
                                ((YoungModeInterface) LogProxy.getInstance(InterestChooseActivity.this)).actiondo();
                                finish();
                                return;
                            }
                            if (individualInfoComeIn) {
                                // Falls back to an empty refereeId when no user info is stored.
                                // The activity is not finished on this path, so it stays beneath
                                // the new screen.
                                String appId = "";
                                if (MMkvHelper.getInstance().getUserInfo() != null) {
                                    appId = MMkvHelper.getInstance().getUserInfo().getRefereeId().toString();

                                }
                                ARouter.getInstance().build("/module_home/checkRegister").withString("refereeId", appId).navigation();
                            } else {
                                finish();
                                EventBus.getDefault().post(new UrlParam("success"));
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before fromWhere or individualInfoComeIn are read, because this call fills them
        // from the launching Intent.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so each instance leaves the bus when it
        // is destroyed.
        EventBus.getDefault().register(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is turned off, so in practice the data reloads only through pull-to-refresh
        // and onResume.
        smartRefreshLayout.setEnableLoadMore(false);

        title.setText("请选择您的行业0/3");

        focus_ok.setOnClickListener(focusOkListener);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerAdapter = new MultiTypeAdapter(this, new ArrayList<Object>(0));
        labelSelectAdapter = new TradeChooseDelegate();
        recyclerAdapter.addItemDelegate(labelSelectAdapter);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                TradeChooseEntry item = (TradeChooseEntry) recyclerAdapter.getData().get(position);
                // Enforces the cap of three. With three labels chosen, tapping an unchosen one
                // only shows a toast, while tapping a chosen one falls through and removes it.
                if (selectedLabels.size() == 3 && !isLabelSelected(item.getId())) {
                    ToastUtils.showToastCenter("您可以选择至多三个兴趣");
                    return;
                }
                if (selectedLabels.size() <= 3) {

                    // Toggles the label: a chosen id is removed and an unchosen one is appended.
                    // Example: with {a, b} chosen, tapping c gives {a, b, c} and 3/3. Tapping d
                    // then only toasts, and tapping b gives {a, c} and 2/3.
                    if (isLabelSelected(item.getId())) {
                        for (int i = 0; i < selectedLabels.size(); i++) {
                            if (item.getId().equals(selectedLabels.get(i).getLabelId())) {
                                selectedLabels.remove(i);
                            }
                        }
                    } else {
                        ProactiveUserLabelReq.DataBean dataBean = new ProactiveUserLabelReq.DataBean();
                        dataBean.setLabelId(item.getId());
                        selectedLabels.add(dataBean);
                    }
                    // Handing the list to the delegate and redrawing every row keeps the grid in
                    // step with selectedLabels.
                    labelSelectAdapter.setLabels(selectedLabels);
                    recyclerAdapter.notifyDataSetChanged();
                } else if (selectedLabels.size() == 3) {
                    for (int i = 0; i < selectedLabels.size(); i++) {
                        if (item.getId().equals(selectedLabels.get(i).getLabelId())) {
                            selectedLabels.remove(i);
                        }
                    }
                    labelSelectAdapter.setLabels(selectedLabels);
                    recyclerAdapter.notifyDataSetChanged();
                }
                // Shows the live count after the tap, from 0 to 3.
                title.setText("请选择您的兴趣业" + selectedLabels.size() + "/3");
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder vh, int position) {

                return false;
            }
        });
    }

    /**
     * A linear scan over at most three entries, matching labelId to the id by String equals.
     */
    private boolean isLabelSelected(String id) {
        for (ProactiveUserLabelReq.DataBean label : selectedLabels) {
            if (label.getLabelId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies only to the splash flow: it posts success, calls actiondo through LogProxy and
        // finishes. The key still goes on to super afterwards, so the default back handling runs
        // as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && "splashAc".equals(fromWhere)) {

            EventBus.getDefault().post(new UrlParam("success"));
            ((YoungModeInterface) LogProxy.getInstance(InterestChooseActivity.this)).actiondo();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void actiondo() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }

    OnClickDoubeListener focusOkListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // This listener is attached only to focus_ok, so the check holds for each of its
            // clicks.
            if (v.getId() == R.id.focus_ok) {
                submitSelection();
            }
        }
    };

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    private void submitSelection() {
        // An empty selection shows a prompt and sends nothing; a null list is handled the same
        // way.
        if (selectedLabels != null && selectedLabels.size() > 0) {
            // 创建 ProactiveUserLabelReq 并填充数据
            ProactiveUserLabelReq proactiveUserLabelReq = new ProactiveUserLabelReq();
            List<ProactiveUserLabelReq.DataBean> datalabels = new ArrayList<>();
            // Copies into a new list, so taps that later change selectedLabels do not alter the
            // list handed to the request.
            datalabels.addAll(selectedLabels);
            proactiveUserLabelReq.setType("3");
            proactiveUserLabelReq.setData(datalabels);

            // 调用 addProactiveUserLabel 发送数据
            HomeApi2.addProactiveUserLabel(proactiveUserLabelReq)
                    .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onSuccess(StringTmpResp response) {
                            ToastUtils.showToastCenter("兴趣选择成功");
                            // Uses the same three exits as the skip dialog. The splash flow comes
                            // first, then checkRegister when individualInfoComeIn is true, and
                            // otherwise the screen finishes and posts success.
                            if ("splashAc".equals(fromWhere)) {

                                EventBus.getDefault().post(new UrlParam("success"));
                                ((YoungModeInterface) LogProxy.getInstance(InterestChooseActivity.this)).actiondo();
                                finish();
                                return;
                            }
                            if (individualInfoComeIn) {
                                String appId = "";
                                if (MMkvHelper.getInstance().getUserInfo() != null) {
                                    appId = MMkvHelper.getInstance().getUserInfo().getRefereeId().toString();

                                }
                                ARouter.getInstance().build("/module_home/checkRegister").withString("refereeId", appId).navigation();
                            } else {
                                finish();
                                EventBus.getDefault().post(new UrlParam("success"));
                            }

                        }

                        @Override
                        protected void onError(ApiException errorInfo) {
                            // On failure the screen stays open with the current selection, so the
                            // user can submit again.
                            ToastUtils.showToastCenter(errorInfo.getDisplayMessage());
                        }
                    });
        } else {
            ToastUtils.showToastCenter("请选择兴趣");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, the first one included. Coming back from another screen
        // therefore resets the grid to the server's saved labels.
        initData(true);
    }
}
