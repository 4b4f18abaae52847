/*
 * Shows a studio's staff list and lets the user remove one entry. initViews sets up the refresh
 * layout, one MemberManageDelegate and the adapter, then calls init, which reads the arguments
 * bundle and starts the first initData(true) load. initData fetches the staff list for the
 * "studioId" argument and swaps it into the shared members list. The row click handler reads that
 * list by position to build a StudioManagerUser for removeAdministrator. A successful removal
 * reloads the list through the refresh layout, and a TabSwitchEvent whose tag matches this
 * fragment's "tag" argument reloads it too.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.galdelio.module_live.http.req.StudioManagerUser;
import com.galdelio.module_live.http.resp.bean.MemberTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class UserManagerAdministratorFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Copied from the "tag" argument in init and compared in onGetMessage, so it stays null, and
     * no tab event matches, until init has run.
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
     * Page cursor that initData resets or advances; the callbacks only check whether currentPage
     * is 1 before choosing the empty view.
     */
    private PageCursor pageHelper = new PageCursor();
    /**
     * Shared by the adapter and the click handler; onSuccess replaces this reference with the
     * response list, so click positions resolve against the latest loaded data.
     */
    private ArrayList<MemberEntry> members = new ArrayList<>();
    /**
     * Set in init and parsed when a row is clicked; initData reads the id from the arguments again
     * rather than from this field.
     */
    private String studioId;

    /**
     * init and initData both call getArguments, so a fragment built with the no-argument
     * constructor needs its arguments set before its views are created.
     */
    public UserManagerAdministratorFragment(Bundle args) {
        setArguments(args);
    }

    public UserManagerAdministratorFragment() {
    }

    /**
     * Sends the delete request for one staff member; on success it shows a toast and calls
     * autoRefresh, which leads to onRefresh and initData(true), so the list is reloaded from the
     * server rather than edited locally.
     */
    public void removeAdministrator(StudioManagerUser user){
        LiveApi.deleteStudioStaff(user)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        // Clears the loading state before the error toast; the list and empty view
                        // keep their current state.
                        showSuccess();
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        ToastUtils.showToastCenter("移除成功");
                        // Guarded because the response can arrive after unbind has set this field
                        // to null.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.autoRefresh();
                        }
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
     * Must run after view binding, since initData touches the bound views and the adapter.
     */
    public void init() {
        Bundle bundle = getArguments();
        bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        studioId = bundle.getString("studioId");
        initData(true);

        if (autoLoad) {
            autoLoad = false;
        }
    }

    /**
     * Shows the loading state, hides the empty view and requests the list; isRefresh true resets
     * the cursor and false advances it before the request goes out.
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

        // No page value is sent with the request; the cursor only affects the empty-view checks in
        // the callbacks.
        String studioId = getArguments().getString("studioId");
        LiveApi.getStudioStaffList(studioId)
                .subscribe(new ISubscriber<MemberTmpResp>(MemberTmpResp.class) {
                    @Override
                    protected void onSuccess(MemberTmpResp resp) {
                        Log.e("TAG",new com.google.gson.Gson().toJson(resp.getData()).toString());
                        // Each group of UI updates is wrapped so an exception, for example from
                        // views cleared by unbind, is swallowed inside the subscriber.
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
                            // ll_empty, hides the list and returns before setData, so the adapter
                            // keeps the rows it had before.
                            if (pageHelper.currentPage == 1 && (resp.getData() == null || resp.getData().size() == 0)){
                                ll_empty.setVisibility(View.VISIBLE);
                                smartRefreshLayout.setVisibility(View.GONE);
                                return;
                            }
                            // Raw cast: the response's list object itself becomes members, so the
                            // adapter and click handler share it.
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
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                            }
                            // Only a first-page failure switches to the empty view; otherwise the
                            // current rows stay visible and the toast reports the error.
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
        // Paired with unregister in onDestroyView, so events arrive only while this fragment's
        // views exist.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh is enabled and load-more disabled, so this layout only drives onRefresh.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new
                MultiTypeAdapter<MemberEntry>(getActivity(), members);
        MemberManageDelegate memberDelegate = new MemberManageDelegate(2);
        memberDelegate.setOnClickListener(new MemberManageDelegate.ManageClickListener() {
            @Override
            public void onClick(int position) {
                try {
                    StudioManagerUser user= new StudioManagerUser();
                    // Empty or null ids become 0; for example userId "" and studioId "15" send
                    // user 0 in studio 15, while a non-numeric id such as "a1" throws
                    // NumberFormatException and no request is sent.
                    user.setUserId( TextUtils.isEmpty(members.get(position).getUserId())?0:Integer.parseInt(members.get(position).getUserId() ));
                    user.setStudioId(TextUtils.isEmpty(studioId) ? 0 : Integer.parseInt(studioId));
                    removeAdministrator(user);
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

        // Called last, after the adapter is attached, because init starts initData, whose callback
        // writes into the adapter.
        init();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the reload can update views directly; events for other tabs
     * are ignored.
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
