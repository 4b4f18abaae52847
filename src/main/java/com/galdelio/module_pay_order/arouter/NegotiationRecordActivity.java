/*
 * Shows the refund negotiation records for one order. initViews first lets ARouter fill orderId
 * from the Intent, then builds a vertical list whose adapter has a single RefundRecordDelegate,
 * and finally calls initData. initData sends orderId in an OrderCodeReq to PayOrderApi and, on
 * success, replaces the whole adapter list with the returned records. On failure only a centred
 * toast with the error's display message appears.
 */
package com.galdelio.module_pay_order.arouter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter2.RefundRecordDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.resp.QueryRefundsApplyDetailByOrderIdListTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 协商记录
 */
@Route(path = "/module_pay_order/NegotiationRecord")
public class NegotiationRecordActivity extends BaseActivity {

    @Autowired(name = "orderId")
    String orderId;

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    private RefundRecordDelegate countListener;
    private MultiTypeAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_negotiation_record;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must come before initData below, because the request reads orderId; calling it
        // later would send a null id.
        ARouter.getInstance().inject(this);
        title_tv.setText("协商记录");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so nothing is drawn until the first response
        // arrives.
        adapter = new MultiTypeAdapter(this, new ArrayList());
        countListener = new RefundRecordDelegate();
        adapter.addItemDelegate(countListener);
        recycler.setAdapter(adapter);

        initData(true);
    }

    @Override
    protected void initData(boolean isRefresh) {
        // isRefresh is only passed to the base class; every call here refetches and fully replaces
        // the list.
        super.initData( isRefresh);
        OrderCodeReq req = new OrderCodeReq();
        req.setOrderId(orderId);
        PayOrderApi.getRefundsApplyDetailByOrderId(req).subscribe(new ISubscriber<QueryRefundsApplyDetailByOrderIdListTmpResp>(QueryRefundsApplyDetailByOrderIdListTmpResp.class) {
            @Override
            protected void onSuccess(QueryRefundsApplyDetailByOrderIdListTmpResp data) {
                List<Object> resultList = new ArrayList<>();
                // A null response or null record list gives an empty list, which clears any
                // records shown before.
                if(data!=null&&data.getData()!=null){
                    resultList.addAll(data.getData());
                }
                if (countListener != null) {
                    // The delegate receives the record count, e.g. three returned records pass 3.
                    countListener.setSelectedPosition(resultList.size());
                }
                adapter.setData(resultList);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException ex) {
                // The current list is left unchanged on error.
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
