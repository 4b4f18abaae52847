/*
 * Shows the user's coupons in a RecyclerView on a screen reached through the ARouter path below.
 * initViews wires the back button, the refresh layout and the adapter, sets the width of the
 * energyvalue view, and then starts the first load. Every load goes through initData. It requests
 * coupons with obtain channel "4" from HomeApi2, turns each entry into a ContentItem in
 * setCoupons, and hands the new list to the adapter. Refresh, load-more and a used coupon all
 * reload the full list from the start. initData calls the adapter, so initViews must create the
 * adapter before the first call.
 */
package com.galdelio.module_home.arouter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.CouponListEntry;
import com.galdelio.module_home.http.req.CouponReq;
import com.galdelio.module_home.http.resp.bean.CouponListTmpResp;
import com.galdelio.module_home.sign.CouponItemDelegate;
import com.galdelio.module_home.sign.SignActiveActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/energy")
public class MyEnergyActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    @BindView(R2.id.energyvalue)
    TextView energyvalue;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in initViews around the list that existed then. Because initData and onSuccess replace
     * coupons with new lists, setCoupons must pass each new list in through setData.
     */
    private MultiTypeAdapter<ContentItem> adapter;

    private int page;

    /**
     * Rows shown in the list. This field is replaced by a new list on every load instead of being
     * cleared in place.
     */
    private List<ContentItem> coupons = new ArrayList<>();


    /**
     * Settings made on the builder take effect only when init() runs. Status bar padding uses the
     * statusBarView placeholder from library_base instead of fitsSystemWindows.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(statusBarDarkFont());
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    /**
     * Only ll_back is handled. It opens SignActiveActivity and then calls finish, which removes
     * this screen from the back stack.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ll_back) {
                Intent intent = new Intent(MyEnergyActivity.this, SignActiveActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("能力兑换城");


        ll_back.setOnClickListener(clickListener);
        //刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MultiTypeAdapter(this, coupons);

        CouponItemDelegate itemDelegate = new CouponItemDelegate(adapter);
        // Using a coupon reloads the whole list with showLoad false.
        itemDelegate.setUsedListener(new CouponItemDelegate.OnCouponUsedListener() {
            @Override
            public void onCouponUsed() {
                initData(false);
            }
        });

        adapter.addItemDelegate(itemDelegate);

        recyclerView.setAdapter(adapter);

        // Converts 160 dp to pixels, scales the result through computeEnergyValue with 40, and
        // truncates it to an int to use as the view's width. The height fills the parent.
        float width = 160.0F;
        int dp = AndroidUtil.dip2px(width);
        double density = computeEnergyValue(dp, 40);
        LoggerUtil.i(density + "  ");
        // These params replace any width or rules set on energyvalue in the layout file.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) density, RelativeLayout.LayoutParams.MATCH_PARENT);
        energyvalue.setLayoutParams(params);

        initData(false);

    }

    /**
     * Multiplies with MoneyTrans.mul and passes the product to the one-argument MoneyTrans.div.
     * The result depends on those helpers.
     */
    private double computeEnergyValue(int energyValue, int energyRate) {
        return MoneyTrans.div(MoneyTrans.mul(energyValue, energyRate));
    }

    /**
     * Appends to coupons. Since onSuccess resets the list before each call, it holds only the
     * latest response. Null data throws in the loop.
     */
    private void setCoupons(ArrayList<CouponListEntry> data) {

        // Copies the name, id and exchange value of each entry. String concatenation turns the
        // exchange value into the row's text.
        for (CouponListEntry entry : data) {
            ContentItem item = new ContentItem();
            item.setName(entry.getCpnsName());
            item.setId(entry.getCpnsId());
            item.setContent("" + entry.getEnergyExchangeValue());
            coupons.add(item);
        }

        adapter.setData(coupons);
        // Redraws every row because the whole list is replaced.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void initData(boolean showLoad) {
        // The adapter does not get this empty list here. It still holds its previous list until
        // setCoupons calls setData.
        coupons = new ArrayList<>();
        page = 0;

        adapter.setSelectedPosition(0);

        CouponReq req = new CouponReq();
        req.setObtainChannel("4");

        // The same request serves both refresh and load-more. For that reason, each callback below
        // stops both indicators, whichever gesture started the load.
        HomeApi2.getCouponList(req).subscribe(new ISubscriber<CouponListTmpResp>(CouponListTmpResp.class) {
            @Override
            protected void onSuccess(CouponListTmpResp element) {
                // Assumes getData returns an ArrayList, or the cast throws. A fresh list per
                // response, so two loads in flight never append to the same list.
                coupons = new ArrayList<>();
                setCoupons((ArrayList<CouponListEntry>) element.getData());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            protected void onError(ApiException ex) {
                // A failed load is only logged, and the adapter keeps its current rows.
                LoggerUtil.i(ex.getDisplayMessage());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the list with showLoad true.
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more repeats the same full load, so the list is replaced, not extended.
        initData(false);
    }
}
