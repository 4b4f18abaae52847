/*
 * Screen registered under the ARouter path /module_mine/repairOrderList. It inflates
 * activity_repair_order and sets its title text in initEvents. It implements the refresh/load-more
 * listener, but both callbacks have empty bodies.
 */
package com.galdelio.module_mine.arouter;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/module_mine/repairOrderList")
public class RepairOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    /**
     * Filled by the binding class from R.id.home_title_tv. It must be bound before initEvents
     * runs, since initEvents writes to it.
     */
    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_order;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        title_tv.setText("维修单");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
