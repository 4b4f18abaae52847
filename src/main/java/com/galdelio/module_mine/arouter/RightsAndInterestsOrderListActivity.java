/*
 * Lists the orders returned by MineApi.getPrivilegeOrderList in a RecyclerView, and swaps to an
 * empty-state text when there is nothing to show. initViews wires the adapter and the refresh
 * layout. initData requests the list, and both its success and error callbacks stop the refresh
 * indicators, leave the loading state and choose between the list and the empty view through
 * setListVisible. The data is refetched on every onResume and on each pull-to-refresh. Tapping any
 * item builds a KefuReq, stores it as JSON in a static field and calls actiondo through the
 * LogProxy-wrapped KefuInterface.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.RightInterestItemDelegate;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.entries.RightInterestListEntry;
import com.galdelio.module_mine.http.resp.bean.RightInterestTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/rightsAndInterests")
public class RightsAndInterestsOrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener , KefuInterface {


    @BindView(R2.id.home_title_tv)
    TextView title;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R2.id.tv_empty)
    TextView tv_empty;


    private RightInterestItemDelegate itemClickAdapter;
    private MultiTypeAdapter adapter;
    /**
     * The initial, empty list given to the MultiTypeAdapter in initViews. Fetched results reach
     * the adapter through adapter.setData rather than by editing this list here.
     */
    private List<RightInterestListEntry> rightsList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_right_and_interests_order;
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("权益订单");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Load-more is switched off, so only pull-to-refresh reaches this listener from the
        // layout. onLoadMore still exists because the listener interface requires it.
        smartRefreshLayout.setEnableLoadMore(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(RightsAndInterestsOrderListActivity.this));
        adapter = new MultiTypeAdapter(RightsAndInterestsOrderListActivity.this, rightsList);
        itemClickAdapter = new RightInterestItemDelegate();
        // Every item click ignores the position and runs the same contactKefu call.
        itemClickAdapter.setOnItemClickListener(new RightInterestItemDelegate.RightInterestClickListener() {
            @Override
            public void onItemClick(int position) {
                contactKefu();
            }
        });
        adapter.addItemDelegate(itemClickAdapter);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initData(boolean isInit) {
        super.initData(isInit);
        // Each call shows the loading state. Both callbacks below call showSuccess to leave it,
        // whether the request succeeded or failed.
        showLoading();
        MineApi.getPrivilegeOrderList().subscribe(new ISubscriber<RightInterestTmpResp>(RightInterestTmpResp.class) {
            @Override
            protected void onSuccess(RightInterestTmpResp resp) {
                // Stops both the refresh and load-more indicators, whichever one triggered the
                // load. The null check lets the callback finish when the bound layout field is not
                // set.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                // A null response or null data becomes an empty list, so the adapter is never
                // given null. For example, if resp.getData() returns null, the size is 0 and the
                // empty text is shown.
                List<RightInterestListEntry> infoList = new ArrayList<>();
                if (resp != null && resp.getData() != null) {
                    infoList = resp.getData();
                }
                adapter.setData(infoList);
                adapter.notifyDataSetChanged();
                // Visibility is decided from the adapter's own data list after setData, not from
                // infoList.
                setListVisible(adapter.getDataArrayList().size() > 0);
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                setListVisible(false);
                // On error the list is hidden and the empty text shown, even if the adapter still
                // holds earlier data. The exception's display message is then toasted in the
                // centre of the screen.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Keeps the two views mutually exclusive: true shows the list and hides the empty text, false
     * does the reverse.
     */
    private void setListVisible(boolean visible) {
        tv_empty.setVisibility(visible ? View.GONE : View.VISIBLE);
        recycler_view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void contactKefu() {
        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("platform");
        // Builds a request with type code "platform" and serializes it to JSON into the shared
        // static CommonUtils.req. This happens before actiondo is invoked on the object returned
        // by LogProxy.getInstance(this), so the JSON is in place when that call runs.
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        ((KefuInterface) LogProxy.getInstance(this)).actiondo();
    }

    @Override
    public void actiondo() {
    }



    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        initData(false);

    }

    /**
     * Each return to the foreground refetches the whole list, passing the same isInit flag as a
     * pull-to-refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData(true);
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
