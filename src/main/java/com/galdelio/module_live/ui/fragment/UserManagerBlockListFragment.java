/*
 * Shows a studio's block list and sends a request for one entry when a row is clicked. initViews
 * sets up the adapter and a MemberManageDelegate, then init copies tag and studioId from the
 * arguments without starting a load. initData fetches the list; it runs on a matching
 * TabSwitchEvent, on retry, or after a row request succeeds. Each successful response replaces the
 * shared members list, which the click handler reads by position. The clicked row becomes a
 * MuteUser with the studio id, the member's id, name and avatar, and a time of -1, which is passed
 * to unmuteUser.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.adapter2.MemberManageDelegate;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.MemberEntry;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.resp.bean.MemberTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class UserManagerBlockListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Set from the "tag" argument in init; onGetMessage reloads only when an event carries this
     * same value.
     */
    private String tag;
    private boolean autoLoad;


    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;
    private MultiTypeAdapter adapter;
    /**
     * Reset or advanced by initData; only checked against page 1 to decide whether the empty view
     * applies.
     */
    private PageCursor pageHelper = new PageCursor();
    /**
     * Shared by the adapter and the click handler; each successful load replaces this reference
     * with the response list.
     */
    private ArrayList<MemberEntry> members = new ArrayList<>();
    /**
     * Passed as a string into each MuteUser; initData reads the id from the arguments instead.
     */
    private String studioId;

    public UserManagerBlockListFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public UserManagerBlockListFragment() {
    }

    /**
     * Sends the MuteUser through LiveApi.blockUser; success reloads the whole list with
     * initData(true), and failure only shows a toast without changing the views.
     */
    public void unmuteUser(MuteUser user) {
        LiveApi.blockUser(user).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp resp) {
                initData(true);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_userlistmanager_layout;
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * Unlike the administrator list, no load starts here; the first fetch waits for a
     * TabSwitchEvent with this tag, a retry or a row request.
     */
    public void init() {
        Bundle bundle = getArguments();
        bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        studioId = bundle.getString("studioId");

        if (autoLoad) {
            autoLoad = false;
        }
    }

    /**
     * isRefresh true resets the cursor and false advances it; both paths show loading and hide the
     * empty view before the request.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);

        showLoading(smartRefreshLayout);
        ll_empty.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);

        if (isRefresh)
            pageHelper.resetPage();
        else
            pageHelper.nextPage();

        // The request carries only the studio id, so the cursor has no effect on what is fetched.
        String studioId = getArguments().getString("studioId");
        LiveApi.getBlockList(studioId)
                .subscribe(new ISubscriber<MemberTmpResp>(MemberTmpResp.class) {
                    @Override
                    protected void onSuccess(MemberTmpResp resp) {
                        // Swallows exceptions from view updates, for example when the response
                        // arrives after unbind.
                        try{
                            showSuccess();
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishLoadMore();
                                smartRefreshLayout.finishRefresh();
                            }
                        }catch (Exception e){

                        }
                        try{
                            // Example: a first-page response with null data or size 0 shows
                            // ll_empty, hides the list and returns, so the adapter keeps its
                            // earlier rows.
                            if (pageHelper.currentPage == 1 && (resp.getData() == null || resp.getData().size() == 0)){
                                ll_empty.setVisibility(View.VISIBLE);
                                smartRefreshLayout.setVisibility(View.GONE);
                                return;
                            }
                            // The response list object becomes members directly, so the click
                            // handler sees exactly what the adapter shows.
                            members = (ArrayList) resp.getData();
                            adapter.setData(members);
                            adapter.notifyDataSetChanged();
                        }catch (Exception e){

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        try{
                            showSuccess();
                            // Only a first-page failure switches to the empty view; later failures
                            // keep the current rows and show only the toast.
                            if (pageHelper.currentPage == 1 ) {
                                ll_empty.setVisibility(View.VISIBLE);
                                smartRefreshLayout.setVisibility(View.GONE);
                            }
                        }catch (Exception ex) {

                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Paired with unregister in onDestroyView, so tab events arrive only while the views
        // exist.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Both gestures are disabled, so loads come from tab events, retry or a completed row
        // request rather than the refresh layout.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new
                MultiTypeAdapter<MemberEntry>(getActivity(), members);
        MemberManageDelegate memberDelegate = new MemberManageDelegate(0);
        memberDelegate.setOnClickListener(new MemberManageDelegate.ManageClickListener() {
            @Override
            public void onClick(int position) {
                try {
                    MuteUser muteUser = new MuteUser();
                    // Start time is the current time in milliseconds as a decimal string.
                    muteUser.setStartTime(System.currentTimeMillis() + "");
                    muteUser.setTime(-1);
                    muteUser.setStudioId(studioId);
                    // Member fields are read by adapter position from members, so they reflect the
                    // last successful load.
                    muteUser.setUserId(members.get(position).getUserId());
                    muteUser.setUserName(members.get(position).getUserName());
                    muteUser.setAvatar(members.get(position).getAvatar());
                    unmuteUser(muteUser);
                } catch (NumberFormatException e) {
                    try {
                        e.printStackTrace();
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        adapter.addItemDelegate(
                memberDelegate);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached; here it only stores arguments and sets no views.
        init();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread so initData can update views directly; other tabs' events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent switchEvent) {
        if (switchEvent.tabTag.equals(tag)) {
            initData(true);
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
        // After the base handler runs, reloads from the first page.
        initData(true);
    }


}
