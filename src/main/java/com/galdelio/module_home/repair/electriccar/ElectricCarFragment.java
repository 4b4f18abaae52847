/*
 * Shows a paged, pull-to-refresh list of nearby records for one service category, fetched with a
 * page number, optional coordinates and the category id taken from the fragment arguments.
 * initViews seeds the list with one type-0 placeholder record, registers with EventBus and then
 * calls init. When the auto flag is set, init loads at once. When the init flag is set, a later
 * event whose value equals this fragment's tag loads once. Refresh, load-more and retry all go
 * through initData, which resets or advances the shared paging state and then replaces or appends
 * to the single records list that the adapter displays.
 */
package com.galdelio.module_home.repair.electriccar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.req.NearbyTypeReq;
import com.galdelio.module_home.http.resp.TypeNearbyResp;
import com.galdelio.module_home.repair.adapter.EmptyItemDelegate;
import com.galdelio.module_home.widget.adapter.NearbyConverter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricCarFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Compared with incoming event values to decide whether a broadcast refresh is meant for this
     * fragment.
     */
    private String tag;
    /**
     * autoLoad triggers a load inside init, and pendingRefresh waits for a matching event; each is
     * cleared after its load, so each fires at most once.
     */
    private boolean autoLoad,pendingRefresh;// 是不是自己刷新 还是消息刷新
    private int serviceOneId;
    /**
     * The same list instance is handed to the adapter and mutated in place before each notify, so
     * it must not be reassigned.
     */
    private List<TypeNearbyResp.RecordsBean> records = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Carries the page number and page size sent with each request; initData resets it on refresh
     * and advances it on load-more before building the request.
     */
    private PagingState paging = new PagingState();
    private Handler handler=new Handler(Looper.getMainLooper());
    /**
     * May be null, in which case the request is sent without latitude and longitude.
     */
    private LatLng location;



    /**
     * The bundle must not be null, because init reads it through getArguments without a check.
     */
    public ElectricCarFragment(Bundle arguments) {
        this.setArguments(arguments);
    }

    public ElectricCarFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_electric_car;
    }

    /**
     * Missing keys read as false, null or 0 under the Bundle getters. Runs after the adapter
     * exists, so an auto load can bind its results.
     */
    public void init() {
        Bundle args = getArguments();
        pendingRefresh = args.getBoolean(InitConfig.initFlag);
        autoLoad = args.getBoolean("auto");
        tag = args.getString("tag");
        serviceOneId = args.getInt("id");
        location = args.getParcelable("latLng");
        if (autoLoad) {
            initData(true);
            autoLoad=false;
        }
    }


    @Override
    public void initData(final boolean refresh) {
        // Refresh starts again from the first page; load-more moves one page on from the last
        // request's page.
        if (refresh) {
            paging.resetPage();
        } else {
            paging.nextPage();
        }
        NearbyTypeReq typeReq = new NearbyTypeReq();
        typeReq.setCurrent(paging.pageNo);
        if(location!=null){
            // Coordinates are sent as strings made by concatenation, e.g. 30.5 becomes "30.5".
            typeReq.setLatitude(location.latitude+"");
            typeReq.setLongitude(location.longitude+"");
        }
        typeReq.setServiceOneId(serviceOneId+"");
        typeReq.setSize(paging.pageSize);
        HomeApi2.getNearbyTypes(typeReq).subscribe(new ISubscriber<TypeNearbyResp>(TypeNearbyResp.class) {
            @Override
            protected void onSuccess(TypeNearbyResp resp) {
                // The layout can be null when the response arrives after the view bindings were
                // cleared in unbind.
                if(mSmartRefreshLayout!=null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
                showSuccess();

                // A null or empty page leaves records untouched on load-more; on refresh it clears
                // them, including the seeded placeholder row. The adapter keeps the same list
                // instance throughout.
                if (resp!=null&&resp.getData()!=null&&resp.getData().getRecords()!=null&&resp.getData().getRecords().size()>0){
                    // Refresh replaces the rows and load-more appends: with 10 rows shown and 10
                    // returned, refresh leaves 10 and load-more leaves 20.
                    if (refresh) {
                        records.clear();
                        records.addAll(resp.getData().getRecords());
                        adapter.setData(records);
                        adapter.notifyDataSetChanged();
                    } else {
                        records.addAll(resp.getData().getRecords());
                        adapter.setData(records);
                        adapter.notifyDataSetChanged();
                    }
                } else if (refresh) {
                    records.clear();
                    adapter.notifyDataSetChanged();
                }
                // A page shorter than the page size means there are no more pages. With size 10, 7
                // records call setLoop(false), while exactly 10 records, or a null record list,
                // call setLoop(true).
                if (resp.getData()!=null&&resp.getData().getRecords()!=null && resp.getData().getRecords().size() < paging.pageSize) {   //没有更多
                    setLoop(false);
                } else {
                    setLoop(true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(mSmartRefreshLayout!=null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
                // Every error, on refresh or load-more alike, shows the empty state over the
                // refresh layout.
                showEmpty(mSmartRefreshLayout);
            }
        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Paired with unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(mSmartRefreshLayout);
        setLoadMore(mRecyclerView);
        // Pull-up load-more on the refresh layout starts disabled, so onLoadMore runs only after
        // something enables it.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A type-0 record lets the empty-state delegate draw a row before any data arrives. Any
        // refresh response clears it, whether it has results or not.
        TypeNearbyResp.RecordsBean empty=new TypeNearbyResp.RecordsBean();
        empty.setType(0);
        records.add(empty);
        adapter = new MultiTypeAdapter<>(getActivity(), records);
        // Each delegate claims rows by record type; the empty delegate takes type 0.
        adapter.addItemDelegate(new NearbyConverter<TypeNearbyResp.RecordsBean>(getActivity()));
        adapter.addItemDelegate(new EmptyItemDelegate());
        mRecyclerView.setAdapter(adapter);

        // init comes last because an auto load binds its results into the adapter created above.
        init();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // Drops anything still queued on the main-looper handler so none of it runs after the
            // view is gone.
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo wrapper) {
        // Events for other tags are ignored. A matching event reloads only while pendingRefresh is
        // set, and that flag is then cleared.
        if(wrapper.value.equals(tag)){
            if(pendingRefresh){
                initData(true);
                pendingRefresh=false;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry always reloads from the first page.
        initData(true);
    }
}
