/*
 * Loads the ranking list returned by LiveApi.getInviteRanking for the studio id in the fragment
 * arguments and shows it through a MultiTypeAdapter. Before display, the same three action-sheet
 * items are attached to every member. initViews wires the refresh layout, the list and one
 * MemberInviteAdapter delegate, registers with EventBus, then calls init, which loads at once only
 * when the "auto" argument is true. Later loads come from a TabSwitchEvent matching the "tag"
 * argument, from the retry button, or from refresh and load-more callbacks, and all of them pass
 * through initData. The page cursor decides whether an empty or failed response replaces the list
 * with the empty view.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.adapter2.MemberInviteAdapter;
import com.galdelio.module_live.http.entries.MemberEntry;
import com.galdelio.module_live.http.resp.bean.MemberTmpResp;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnRefreshLoadMoreListener so the refresh layout can call back into initData, although
 * initViews switches both gestures off.
 */
public class UserManagerInviteListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;

    /**
     * resetPage runs on refresh and nextPage on load more. Only when currentPage is 1 can an empty
     * or failed response swap the list for the empty view.
     */
    private PageCursor pager = new PageCursor();

    private MultiTypeAdapter adapter;

    /**
     * Given to the adapter in initViews. Each successful response replaces it with a newly built
     * list passed through adapter.setData.
     */
    private ArrayList<MemberEntry> members = new ArrayList<>();
    /**
     * Read from the "auto" argument and cleared after the first load, so a later call to init does
     * not fetch again.
     */
    private boolean autoLoad;

    /**
     * Compared with TabSwitchEvent.tabTag to decide whether a tab switch reloads this list.
     */
    private String tag;

    /**
     * Stores the bundle as the fragment arguments. init and initData read keys from it, so the
     * arguments must be present before initViews runs.
     */
    public UserManagerInviteListFragment(Bundle intent) {
        setArguments(intent);
    }

    public UserManagerInviteListFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_userlistmanager_layout;
    }

    /**
     * Of the values read here, only tag and auto change behaviour in the shown code; with auto
     * true the first page is fetched immediately.
     */
    public void init() {
        Bundle intent = getArguments();
        boolean isInit = intent.getBoolean("isInit");
        autoLoad = intent.getBoolean("auto");
        tag = intent.getString("tag");
        String studioId = intent.getString("studioId");
        String studioName = intent.getString("studioName");
        if(autoLoad){
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Every load passes through here. It shows the loading state, hides the empty view, moves the
     * page cursor, then requests the ranking.
     */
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
        LiveApi.getInviteRanking(getArguments().getString("studioId")).subscribe(new ISubscriber<MemberTmpResp>(MemberTmpResp.class) {
            @Override
            protected void onSuccess(MemberTmpResp regS) {

                // Stops whichever refresh or load-more animation is running. The null check
                // matters because unbind sets the view fields to null when the view is torn down.
                try {
                    showSuccess();
                    if(smartRefreshLayout!=null){
                        smartRefreshLayout.finishLoadMore();

                        smartRefreshLayout.finishRefresh();
                    }
                }catch (Exception e){

                }
                try {
                    // On page 1, a null or empty list shows the empty view and returns before the
                    // adapter is touched, so the old rows stay in the adapter behind it.
                    if(pager.currentPage==1&&(regS.getData()==null||regS.getData().size()==0)){
                        ll_empty.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                        return;
                    }
                    // A new list is built for every response, so results replace earlier rows
                    // instead of appending to them.
                    members = new ArrayList<>();
                    List<ActionSheetItem> courseMessages = null;
                    for (MemberEntry member:regS.getData()){
                        // Member ids are compared as strings against the logged-in user's id. In
                        // both branches for the current user, with playUrl equal to "Anchor" or
                        // not, the member gets the same three items with status 0 and is added.
                        if(member.getUserId().equals(""+ MMkvHelper.getInstance().getUserInfo().getUserId())){
                            if(PlayerUrlHolder.playUrl!=null&&PlayerUrlHolder.playUrl.equals("Anchor")){
                                courseMessages = new ArrayList<>();
                                ActionSheetItem itemM = new ActionSheetItem();
                                itemM.setGoodsTypeName("设为房管");
                                itemM.setStatus(0);
                                courseMessages.add(itemM);
                                ActionSheetItem itemN = new ActionSheetItem();
                                itemN.setGoodsTypeName("禁言");
                                itemN.setStatus(0);
                                courseMessages.add(itemN);
                                ActionSheetItem outActionSheetItem = new ActionSheetItem();
                                outActionSheetItem.setGoodsTypeName("拉黑");
                                outActionSheetItem.setStatus(0);
                                courseMessages.add(outActionSheetItem);
                                member.setCourseMessages(courseMessages);
                                members.add(member);
                            }else {
                                courseMessages = new ArrayList<>();
                                ActionSheetItem itemM = new ActionSheetItem();
                                itemM.setGoodsTypeName("设为房管");
                                itemM.setStatus(0);
                                courseMessages.add(itemM);
                                ActionSheetItem itemN = new ActionSheetItem();
                                itemN.setGoodsTypeName("禁言");
                                itemN.setStatus(0);
                                courseMessages.add(itemN);
                                ActionSheetItem outActionSheetItem = new ActionSheetItem();
                                outActionSheetItem.setGoodsTypeName("拉黑");
                                outActionSheetItem.setStatus(0);
                                courseMessages.add(outActionSheetItem);
                                member.setCourseMessages(courseMessages);
                                members.add(member);
                            }
                            // Skips the shared path below, so the current user is added to members
                            // exactly once.
                            continue;
                        }
                        // Each member gets its own list and item objects, so changing one item's
                        // status affects only that member's row.
                        courseMessages = new ArrayList<>();
                        ActionSheetItem itemM = new ActionSheetItem();
                        itemM.setGoodsTypeName("设为房管");
                        itemM.setStatus(0);
                        courseMessages.add(itemM);
                        ActionSheetItem itemN = new ActionSheetItem();
                        itemN.setGoodsTypeName("禁言");
                        itemN.setStatus(0);
                        courseMessages.add(itemN);
                        ActionSheetItem outActionSheetItem = new ActionSheetItem();
                        outActionSheetItem.setGoodsTypeName("拉黑");
                        outActionSheetItem.setStatus(0);
                        courseMessages.add(outActionSheetItem);
                        member.setCourseMessages(courseMessages);
                        members.add(member);
                    }
                    // Hands the rebuilt list to the adapter and redraws every row.
                    adapter.setData(members);
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                try {
                    showSuccess();
                    if(pager.currentPage==1){
                        ll_empty.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                }catch (Exception e){

                }
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * The order here matters. The adapter and its delegate must exist before init, because init
     * may call initData, and the response handler writes to the adapter.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), members);
        // The only item delegate, so it renders every MemberEntry row. The two flags are passed
        // exactly as given.
        MemberInviteAdapter memberInviteAdapter = new MemberInviteAdapter(true,false);
        memberInviteAdapter.setOnClickListener(new MemberInviteAdapter.OnFollowClickListener() {
            @Override
            public void onClick(int position) {
                try {
                    ArrayList<MemberEntry> memberEntries = (ArrayList<MemberEntry>)adapter.getDataArrayList();
                    MemberEntry e = memberEntries.get(position);
                    e.setIfFollow("true");
                    memberEntries.set(position, e);
                    adapter.notifyItemChanged(position);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.addItemDelegate(memberInviteAdapter);
        recyclerView.setAdapter(adapter);
        memberInviteAdapter.setSelectionListener(new MemberInviteAdapter.SelectionListener() {
        });
        init();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are released, so a later TabSwitchEvent cannot reach
        // initData.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread because initData touches views. Only an event carrying this
     * fragment's tag reloads, starting from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if (event.tabTag.equals(tag)) {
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

    /**
     * A retry always restarts from the first page.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }
}
