/*
 * Lists same-city coupon orders fetched with payment status "50" in a list that refreshes and
 * pages: initData builds a page request from the PagingState cursor, and the callback replaces or
 * appends adapter rows. Tapping a row opens a centered dialog that shows the coupon key.
 * Confirming the dialog runs a login check, copies the key to the clipboard and then launches a
 * WeChat mini program through the WeChat open SDK. RefreshEvent registration lasts from initViews
 * until onDestroy.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.SelectCityCouponSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.CityCouponOrderListEntry;
import com.galdelio.module_mine.http.resp.bean.CityCouponOrderListTmpResp;
import com.galdelio.module_mine.ui.order.adapter.WaitUseCouponItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @method 待使用-同城优惠券列表界面
 */
public class SameCityCouponWaitUseListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private String initKey = "isInit";

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.empty_layout)
    TextView empty_layout;
    /**
     * Cursor shared across loads; initData takes a snapshot of it before moving it, so a failure
     * can put it back.
     */
    private PagingState pager = new PagingState();
    private List<OrderDetail> coupons = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Read from the arguments in init and compared with RefreshEvent.text.
     */
    private String tag;

    /**
     * Convenience constructor; the no-argument one lets the system recreate the fragment and
     * restore the arguments.
     */
    public SameCityCouponWaitUseListFragment(Bundle bundle) {
        this.setArguments(bundle);
    }

    public SameCityCouponWaitUseListFragment() {
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_city_coupon_all_order;
    }

    /**
     * Requires arguments to be set, because getArguments() is dereferenced without a null check;
     * only tag outlives this method.
     */
    public void init() {
        Bundle bundle = getArguments();
        boolean isInit = bundle.getBoolean(initKey);
        boolean auto = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        showLoading(smartRefreshLayout);
        // onError moves the cursor back, so after a failed load-more the next one requests the
        // failed page again.
        final int prevPageNum = pager.pageNum;
        if (refresh)
            pager.resetPage();
        else
            pager.nextPage();
        FindProductReq req = new FindProductReq();
        req.setPageNumber(pager.pageNum + "");
        req.setPageSize(pager.pageSize + "");
        // The only request field that differs from the used-coupon list, which sends "60".
        req.setPaymentStatus("50");
        WidgetApi.getCityCouponOrderList(req).subscribe(new ISubscriber<CityCouponOrderListTmpResp>(CityCouponOrderListTmpResp.class) {
            @Override
            protected void onSuccess(CityCouponOrderListTmpResp resp) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A null or empty page leaves the rows and the visibility of the list and the
                // empty view unchanged, even after a refresh.
                if (resp.getData() != null && resp.getData().size() > 0){
                    if (refresh) {
                        // Refresh replaces the rows; load-more appends to them, so 10 rows plus a
                        // page of 10 become 20.
                        adapter.setData(resp.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(resp.getData());
                        adapter.notifyDataSetChanged();
                    }
                    if (empty_layout != null)
                        empty_layout.setVisibility(View.GONE);
                    if (recyclerView != null)
                        recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                showSuccess();
                // Restores the snapshot: a pageNum of 2 before the load-more is 2 again, whatever
                // nextPage set it to.
                if (!refresh)
                    pager.pageNum = prevPageNum;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // Every failure, including a load-more failure, hides the list and shows the empty
                // view, even when rows were already loaded.
                if (empty_layout != null)
                    empty_layout.setVisibility(View.VISIBLE);
                if (recyclerView != null){
                    recyclerView.setVisibility(View.GONE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }


    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps the still-empty coupons list; initData assumes it exists, so this must
        // run before the first load.
        adapter = new MultiTypeAdapter(getActivity(), coupons);
        WaitUseCouponItemDelegate wailUseCouponItemDelegate = new WaitUseCouponItemDelegate();
        adapter.addItemDelegate(wailUseCouponItemDelegate);
        // The delegate reports the tapped entry and its position; only the entry's coupon key is
        // used.
        wailUseCouponItemDelegate.setOnClickListener(new WaitUseCouponItemDelegate.WaitUseCouponClickListener() {
            @Override
            public void onItemClick(CityCouponOrderListEntry entry, int position) {
                // The dialog shows the key; its confirm callback copies the key and then closes
                // the sheet through SheetUtils.hidden rather than through the dialog it receives.
                SheetUtils.selectCityCouponDialog(getActivity(), Gravity.CENTER, entry.getCpnsKey(), new SelectCityCouponSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog) {
                        copyCouponCode(entry.getCpnsKey());
                        SheetUtils.hidden();
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);

        init();
    }

    private void copyCouponCode(String cpnsKey) {
        // A null or empty key skips both the login check and the clipboard, but the mini program
        // still launches.
        if (!TextUtils.isEmpty(cpnsKey)){
            // Without a login the mini program is not opened either
            if (!LoginHelper.checkLoginOrRedirect()){
                return;
            }
            // The clipboard service is taken from AppManager's current activity rather than from
            // this fragment, so a foreground activity must exist.
            ClipboardManager clipboard = (ClipboardManager) AppManager.getAppManager().currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is null; only the plain-text key is offered for pasting.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, cpnsKey));
        }
        launchMiniProgram();
    }
    private void launchMiniProgram() {
        // The app id comes from ConfigInit.weixinKey, and a new IWXAPI is built for each launch.
        String wx_app_id = ConfigInit.weixinKey;

        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), wx_app_id);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initViews so EventBus stops holding this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent){
        // equals is called on the event text, so null text throws, while a null tag never matches.
        if (refreshEvent.text.equals(tag)){
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page one, which replaces the appended pages whenever that response
        // is non-empty.
        initData(true);
    }
}
