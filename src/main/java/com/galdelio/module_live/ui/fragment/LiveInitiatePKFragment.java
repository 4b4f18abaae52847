/*
 * Lists live studios other than the current user's so a PK opponent can be picked, either by
 * tapping a row's PK control or with the initiatePK button, which picks a random row from the
 * loaded list. Both paths hand the user id to the callback given to setCallListener. Loading
 * follows the same path as the connect fragment: initViews wires the adapter and then calls init,
 * which reads the isInit, auto and tag arguments, and initData fetches through the shared
 * PageCursor. Unlike that fragment, an empty or failed first page hides the whole refresh layout,
 * and an empty refresh puts a single row of item type 0 in the list.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.StudioEmptyConverter;
import com.galdelio.module_live.adapter2.StudioListDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.StudioListEntry;
import com.galdelio.module_live.http.req.StudioListReq;
import com.galdelio.module_live.http.resp.bean.StudioListTmpResp;
import com.galdelio.module_live.message.RoomSetting;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.widget.Livedialognew.anchor.LivePKConnectDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线PK
 */
public class LiveInitiatePKFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.initiatePK)
    TextView initiatePK;

    @BindView(R2.id.search)
    LinearLayout search;

    @BindView(R2.id.record)
    ImageView record;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private String tag;
    private LivePKConnectDialog.PKConnectCallback onCallListener;
    private boolean isInit;
    private boolean autoLoad;
    private List<RoomSetting> items = new ArrayList<>();
    private MultiTypeAdapter<RoomSetting> adapter;
    private PageCursor page = new PageCursor();

    /**
     * Stores the bundle as the fragment's arguments so init can read isInit, auto and tag from it.
     */
    public LiveInitiatePKFragment(Bundle argument) {
        setArguments(argument);
    }

    public LiveInitiatePKFragment() {
    }

    /**
     * vari cancels out of mm, so mm is base + 1 and the modulo never changes nextInt's result. For
     * base 5 and vari 0, mm is 6 and the result is 0 to 4, a valid index into five rows. base must
     * be positive or nextInt throws.
     */
    private int randomIndex(int base, int vari) {
        Random rand = new Random();
        int mm = base - vari + 1 + vari;
        int num = rand.nextInt(base) % mm;
        LoggerUtil.i("随机数：" + num);
        return num;
    }


    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.operate) {
            } else if (id == R.id.initiatePK) {
                // Reads the adapter's current rows rather than the list passed in initViews, and
                // stores them back into items.
                items = adapter.getDataArrayList();
                // Room rows always get a non-null user id from string concatenation, while the
                // type-0 row added on an empty refresh never has setUserId called.
                if (items.size() > 0 && items.get(0).getUserId() != null) {


                    try {
                        int size = items.size();
                        // size is at least 1 here, so the index is 0 to size - 1.
                        int index = randomIndex(size, 0);
                        RoomSetting item = items.get(index);

                        if (onCallListener != null) {
                            onCallListener.call(item.getUserId());
                        }
                    } catch (Exception exception) {
                        // Any failure in picking a row falls back to the first row.
                        exception.printStackTrace();
                        RoomSetting item = items.get(0);
                        if (onCallListener != null) {
                            onCallListener.call(item.getUserId());
                        }
                    }

                } else {
                    ToastUtils.showToastCenter("没有好友，无法发起随机PK!");
                }
            }
        }
    };

    public void setCallListener(LivePKConnectDialog.PKConnectCallback call) {
        this.onCallListener = call;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_lnitiate_pk;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Requires arguments to have been set, since getArguments returns null otherwise. With auto
     * true the first page loads here; with isInit true a load also happens on the first matching
     * tab switch.
     */
    public void init() {
        Bundle arguments = getArguments();
        isInit = arguments.getBoolean("isInit");
        autoLoad = arguments.getBoolean("auto");
        tag = arguments.getString("tag");


        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        showLoading(smartRefreshLayout);
        // The cursor is moved before the request is sent and is not moved back on error.
        if (refresh) {
            page.resetPage();
        } else {
            page.nextPage();
        }

        StudioListReq req = new StudioListReq();
        req.setCurrent(page.currentPage);
        req.setSize(page.maxPages);

        // Fixed type and mode filter values, sent as strings.
        req.setTypes(Arrays.asList("20","10"));
        req.setModes(Arrays.asList("30","10"));

        LiveApi.getStudioList(req)
                .subscribe(new ISubscriber<StudioListTmpResp>(StudioListTmpResp.class) {
                    @Override
                    protected void onSuccess(StudioListTmpResp response) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        showSuccess();


                        List<RoomSetting> tmps = new ArrayList<>();
                        StudioListEntry entry = response.getData();

                        // On page 1, a missing or empty record list hides the refresh layout and
                        // returns before the adapter is touched, so any earlier rows stay in the
                        // adapter behind the hidden layout.
                        if (page.currentPage == 1) {
                            if (entry == null || entry.getRecords() == null || entry.getRecords().size() == 0) {
                                smartRefreshLayout.setVisibility(View.GONE);
                                return;
                            }
                        }

                        if (entry != null && entry.getRecords() != null && entry.getRecords().size() > 0) {
                            for (StudioListEntry.RecordsBean bean : entry.getRecords()) {
                                RoomSetting room = new RoomSetting();
                                // Skips the studio whose user id matches the signed-in user.
                                if (MMkvHelper.getInstance().getUserInfo().getUserId() == bean.getUserId()) {
                                    continue;
                                }

                                room.setItemType(1);
                                room.setUserId(bean.getUserId() + "");
                                room.setAnchorId(bean.getAnchorId() + "");
                                room.setAnchorImage(bean.getAnchorImage());
                                room.setAnchorName(bean.getAnchorName());
                                room.setChatroomId(bean.getChatroomId() + "");
                                room.setGoodsNum(bean.getGoodsNum() + "");
                                room.setId(bean.getId() + "");
                                room.setMode(bean.getMode() + "");
                                room.setOnlineMemberNum(bean.getOnlineMemberNum());
                                room.setOrder(bean.getOrder() + "");
                                room.setStatus(bean.getStatus() + "");
                                room.setStudioName(bean.getStudioName());
                                room.setStudioImage(bean.getStudioImage());
                                room.setTag(bean.getTag());
                                room.setType(bean.getType() + "");
                                room.setTitle(bean.getTitle());
                                // Rows are selectable here, unlike in the connect list.
                                room.setSelectable(true);
                                tmps.add(room);
                            }
                        }

                        if (refresh) {
                            // On refresh an empty tmps gets one blank row of item type 0; for
                            // example, a first page whose only record is the user's own studio
                            // leaves tmps at 0 rows, then 1.
                            if (tmps.size() == 0) {
                                RoomSetting room = new RoomSetting();
                                room.setItemType(0);
                                tmps.add(room);
                            }
                            adapter.setData(tmps);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Load more appends without adding a blank row, even when tmps is
                            // empty.
                            adapter.addAll(tmps);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Errors end the loading state as success, so no error page appears. The
                        // first page hides the refresh layout instead, and later pages show the
                        // message as a toast.
                        showSuccess();
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        if (page.currentPage == 1) {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        // The start-PK button goes through the no-double-click listener; the search and record
        // views get no listener here.
        initiatePK.setOnClickListener(clickListener);
        // Fetches MLVBLiveRoom's shared instance with this activity; the returned instance is not
        // kept.
        MLVBLiveRoom.sharedInstance(getActivity());

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load more is switched off here, so onLoadMore runs only if it is enabled elsewhere.
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        StudioListDelegate itemDelegate = new StudioListDelegate();
        adapter.addItemDelegate(itemDelegate);
        // Registered alongside the room delegate, because the list can hold both type-1 room rows
        // and the type-0 row added on an empty refresh.
        adapter.addItemDelegate(new StudioEmptyConverter());
        itemDelegate.setClickListener(new StudioListDelegate.OnPkClickListener() {
            @Override
            public void onPkClick(boolean isPk, int position) {
                // position indexes the adapter's current data; isPk is not used.
                RoomSetting item = adapter.getData().get(position);
                String userId = item.getUserId();
                if (onCallListener != null) {
                    onCallListener.call(userId);
                }

            }
        });
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
        recyclerView.setAdapter(adapter);


        // init runs last because it may call initData, which needs the adapter and refresh layout
        // set up above.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews so events stop once the views are gone.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // Only the event with this fragment's tag counts, and only while isInit is still true.
        if (event.tabTag.equals(tag)) {
            if (isInit) {
                initData(true);
                isInit = false;
            }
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
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

}
