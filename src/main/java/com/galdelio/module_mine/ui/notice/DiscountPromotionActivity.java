/*
 * Shows a paged list of discount promotions in a RecyclerView with pull-to-refresh and load-more.
 * Each request first moves the page counter in pageHelper, then starts a DataLoader thread. That
 * loader's ResultPoster later reads pageHelper and writes promotions and adapter back on the main
 * thread, so these fields are state shared by the three classes. initViews must create the adapter
 * before any result arrives, because the poster updates it directly.
 */
package com.galdelio.module_mine.ui.notice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.DiscountPromotionItemDelegate;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.http.resp.DiscountPromotionResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DiscountPromotionActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    MultiTypeAdapter adapter;
    OnClickDoubeListener backListener;

    PagingState pageHelper = new PagingState();
    List<DiscountPromotionResp.Data1Bean> promotions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_promotion;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initData(boolean refresh) {
        if (refresh) {
            pageHelper.resetPage();
        } else {
            pageHelper.nextPage();
        }
        new Thread(new DataLoader(this, refresh)).start();
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("优惠促销");
        // backListener is assigned in the constructor, which runs before initViews, so it is
        // already set here.
        findViewById(R.id.ll_back).setOnClickListener(backListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays until ResultPoster calls showSuccess or showEmpty.
        showLoading();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, promotions);
        adapter.addItemDelegate(new DiscountPromotionItemDelegate());
        recyclerView.setAdapter(adapter);
        initData(true);
    }

    public DiscountPromotionActivity() {
        backListener = new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (view.getId() == R.id.ll_back) {
                    DiscountPromotionActivity.this.finish();
                }
            }
        };
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }
}
