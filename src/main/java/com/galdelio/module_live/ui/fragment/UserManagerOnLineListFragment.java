/*
 * Shows the online members of a live studio and lets a staff or anchor viewer act on them. Loading
 * starts in initViews, which wires the list and then calls init; later reloads come from retry,
 * tab-switch events or the refresh listener. Each load fetches by studio id, rebuilds the members
 * list and gives each entry three popup actions. Choosing an action in a row's popup builds a
 * request from that row and sends it through setManager, blockUser or muteUser, which report only
 * by toast. The role checks read the shared PlayerUrlHolder.playUrl value.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.adapter2.GoodsTypeAdapter;
import com.galdelio.module_live.adapter2.MemberFollowDelegate;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.MemberEntry;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.req.StudioManagerUser;
import com.galdelio.module_live.http.resp.bean.MemberTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class UserManagerOnLineListFragment extends BaseFragment implements
        OnRefreshLoadMoreListener {


    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;

    /**
     * Page cursor moved by initData; only currentPage == 1 is read, to decide whether an empty or
     * failed load shows the empty view.
     */
    private PageCursor pager = new PageCursor();
    /**
     * Replaced by a new list on every successful load and handed to the adapter; the popup
     * listener reads rows from this field by adapter position, so it has to stay in step with the
     * adapter's data.
     */
    private ArrayList<MemberEntry> members = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Tab tag from the arguments, matched against TabSwitchEvent.tabTag to decide whether this
     * fragment reloads.
     */
    private String tag;
    private String studioId;
    /**
     * Copy of the "auto" argument; cleared after the first automatic load so init does not trigger
     * it a second time.
     */
    private boolean autoLoad;

    /**
     * Wraps the single user in a one-element list and sends it as the staffs of a new request
     * object, so one call adds one manager. On error the page switches to the empty state and
     * toasts the server message; success only shows a toast.
     */
    public void setManager(StudioManagerUser studioManagerUser) {
        List<StudioManagerUser> studioManagerUsers = new ArrayList<>();
        studioManagerUsers.add(studioManagerUser);
        StudioManagerUser studioManagerUser1 = new StudioManagerUser();
        studioManagerUser1.setStaffs(studioManagerUsers);
        LiveApi.addStudioStaff(studioManagerUser1).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                showEmpty(smartRefreshLayout);
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp result) {
                ToastUtils.showToastCenter("设置成功");
            }
        });
    }

    /**
     * Sends the given request to LiveApi.blockUser and reports only errors, by toast. Called for
     * the third popup action.
     */
    public void muteUser(MuteUser muteUser) {

        LiveApi.blockUser(muteUser).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp result) {
            }
        });

    }

    /**
     * Sends the given request to LiveApi.forbidUser and toasts only on error. Called for the
     * second popup action.
     */
    public void blockUser(MuteUser muteUser) {
        LiveApi.forbidUser(muteUser).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp result) {
            }
        });
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_userlistmanager_layout;
    }

    /**
     * Reads the fragment arguments, so getArguments() must be non-null; with "auto" true it runs a
     * first refresh load at once.
     */
    public void init() {
        boolean isInit = getArguments().getBoolean("isInit");
        autoLoad = getArguments().getBoolean("auto");
        tag = getArguments().getString("tag");
        studioId = getArguments().getString("studioId");
        String studioName = getArguments().getString("studioName");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading(smartRefreshLayout);
        ll_empty.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        LiveApi.getPeopleOnline(getArguments().getString("studioId")).subscribe(new ISubscriber<MemberTmpResp>(MemberTmpResp.class) {
            @Override
            protected void onSuccess(MemberTmpResp result) {
                // Stops both the refresh and load-more indicators; any exception here is swallowed
                // so the list handling below still runs.
                try {
                    showSuccess();
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                } catch (Exception e) {

                }
                try {
                    // The empty view appears only when the cursor is on page 1 and the data is
                    // null or empty; on any other page the list is rebuilt from the response.
                    if (pager.currentPage == 1 && (result.getData() == null || result.getData().size() == 0)) {
                        ll_empty.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    } else {
                        members = new ArrayList<>();
                        // The unchecked double cast assumes the runtime list holds MemberEntry
                        // items. A mismatch throws here and is logged by the surrounding catch.
                        for (MemberEntry memberEntry : (ArrayList<MemberEntry>) (ArrayList) result.getData()) {
                            // Compares the entry's id string with the stored user's id turned into
                            // a string, to find the viewer's own row.
                            if (memberEntry.getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                                // 自己
                                if (PlayerUrlHolder.playUrl != null && PlayerUrlHolder.playUrl.equals("Anchor")) {
                                    // 是主播 不能设置为房管
                                    continue;
                                } else {
                                    // The three items go in a fixed order, set manager, mute,
                                    // block, because onSelected dispatches on index 0, 1 and 2;
                                    // status 0 marks an action not yet used.
                                    List<ActionSheetItem> messages = new ArrayList<>();
                                    ActionSheetItem actionSheetItem = new ActionSheetItem();
                                    actionSheetItem.setGoodsTypeName("设为房管");
                                    actionSheetItem.setStatus(0);
                                    messages.add(actionSheetItem);

                                    actionSheetItem = new ActionSheetItem();
                                    actionSheetItem.setGoodsTypeName("禁言");
                                    actionSheetItem.setStatus(0);
                                    messages.add(actionSheetItem);

                                    actionSheetItem = new ActionSheetItem();
                                    actionSheetItem.setGoodsTypeName("拉黑");
                                    actionSheetItem.setStatus(0);
                                    messages.add(actionSheetItem);

                                    memberEntry.setCourseMessages(messages);
                                    members.add(memberEntry);
                                }
                            } else {
                                // Every other member gets the same three actions in the same
                                // order.
                                List<ActionSheetItem> messages = new ArrayList<>();
                                ActionSheetItem actionSheetItem = new ActionSheetItem();
                                actionSheetItem.setGoodsTypeName("设为房管");
                                actionSheetItem.setStatus(0);
                                messages.add(actionSheetItem);

                                actionSheetItem = new ActionSheetItem();
                                actionSheetItem.setGoodsTypeName("禁言");
                                actionSheetItem.setStatus(0);
                                messages.add(actionSheetItem);

                                actionSheetItem = new ActionSheetItem();
                                actionSheetItem.setGoodsTypeName("拉黑");
                                actionSheetItem.setStatus(0);
                                messages.add(actionSheetItem);

                                memberEntry.setCourseMessages(messages);
                                members.add(memberEntry);
                            }
                        }

                        // The adapter gets the new list and a full redraw; rows from earlier loads
                        // are not kept.
                        adapter.setData(members);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onError(ApiException e) {
                try {
                    showSuccess();
                    // A failed load on page 1 shows the empty view; on later pages the current
                    // list stays on screen.
                    if (pager.currentPage == 1) {
                        ll_empty.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ea) {

                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroyView; onGetMessage then receives TabSwitchEvent
        // on the main thread.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // With both gestures off here, onRefresh and onLoadMore run only once they are enabled.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the current members list; later loads replace its data through
        // setData.
        adapter = new MultiTypeAdapter(getActivity(), members);
        MemberFollowDelegate memberFollowDelegate = new MemberFollowDelegate(true, false);
        memberFollowDelegate.setOnClickListener(new MemberFollowDelegate.FollowClickListener() {
            @Override
            public void onClick(int position) {
                // Marks the tapped row as followed in the adapter's own list and redraws only that
                // row.
                try {
                    ArrayList<MemberEntry> entries = adapter.getDataArrayList();
                    MemberEntry memberEntry = entries.get(position);
                    memberEntry.setIfFollow("true");
                    entries.set(position, memberEntry);
                    adapter.notifyItemChanged(position);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.addItemDelegate(memberFollowDelegate);
        recyclerView.setAdapter(adapter);
        memberFollowDelegate.setPopupClickListener(new MemberFollowDelegate.PopupClickListener() {
            @Override
            public void onPopupClick(int position, View v) {
                // The action popup opens only when playUrl is "staff" or "Anchor"; for any other
                // value, null included, the tap does nothing.
                if (PlayerUrlHolder.playUrl!=null&&(PlayerUrlHolder.playUrl.equals("staff")||PlayerUrlHolder.playUrl.equals("Anchor"))) {
                    // Uses the row's own item list, so status changes made below stay on that
                    // member until the next load rebuilds them.
                    List<ActionSheetItem> messages = members.get(position).getCourseMessages();
                    MultiTypeAdapter adapter1 = new MultiTypeAdapter(getActivity(), messages);
                    adapter1.addItemDelegate(new GoodsTypeAdapter());
                    PopupManager popupManager = new PopupManager();
                    // Shows the popup anchored to the tapped view, shifted left by 100 dp and up
                    // by 20 dp after conversion to pixels.
                    popupManager.showBackgroundListPopup(getActivity(), adapter1, v, -com.galdelio.library_base.utils.AndroidUtil.dip2px(100.0f), -AndroidUtil.dip2px(20.0f), R.mipmap.user_popup);
                    popupManager.setListener(new PopupManager.OnSelectListener() {
                        @Override
                        public void onSelected(int index) {
                            ActionSheetItem item = (ActionSheetItem) (messages.get(index));
                            MuteUser muteUser = new MuteUser();
                            StudioManagerUser studioManagerUser = new StudioManagerUser();
                            // Index 0 needs studioId and the row's userId to be numeric:
                            // Integer.parseInt throws NumberFormatException otherwise, before any
                            // request is sent.
                            if (index == 0) {
                                // 设为房管
                                studioManagerUser.setStudioId(Integer.parseInt(studioId));
                                studioManagerUser.setUserId(Integer.parseInt(members.get(position).getUserId()));
                                studioManagerUser.setUserName(members.get(position).getUsername());
                                studioManagerUser.setAvatar(members.get(position).getAvatar());
                                setManager(studioManagerUser);
                            } else if (index == 1) {
                                // 禁言
                                muteUser.setStartTime(System.currentTimeMillis() + "");
                                // Both the mute and block requests carry the current time in
                                // milliseconds as a string and a duration of 30 * 60 = 1800.
                                muteUser.setTime(30 * 60);
                                muteUser.setStudioId(studioId);
                                muteUser.setUserId(members.get(position).getUserId());
                                muteUser.setAvatar(members.get(position).getAvatar());
                                muteUser.setUserName(members.get(position).getUsername());
                                blockUser(muteUser);
                            } else if (index == 2) {
                                // 拉黑
                                muteUser.setStartTime(System.currentTimeMillis() + "");
                                muteUser.setTime(30 * 60);
                                muteUser.setStudioId(studioId);
                                muteUser.setAvatar(members.get(position).getAvatar());
                                muteUser.setUserId(members.get(position).getUserId());
                                muteUser.setUserName(members.get(position).getUsername());
                                muteUser(muteUser);
                            }
                            // The item is marked used as soon as the request is sent, before its
                            // result arrives; the popup list is redrawn, then the sheet and popup
                            // are closed.
                            item.setStatus(1);
                            messages.set(index, item);
                            adapter1.notifyDataSetChanged();

                            SheetUtils.hidden();
                            popupManager.dismiss();
                        }
                    });
                }
            }
        });
        init();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 加载更多
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // 刷新
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry always reloads from the first page.
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // event.tabTag is dereferenced here, so it must be non-null; only the fragment whose tag
        // matches reloads.
        if (event.tabTag.equals(tag)) {
            // 当前tab，就更新用户列表
            initData(true);
        }
    }
}
