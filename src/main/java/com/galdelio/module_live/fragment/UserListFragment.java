/*
 * Shows the members of a studio's gift ranking in a vertical list, with an empty-state view; each
 * member carries three management actions and can be marked followed in place. initViews sets up
 * the adapter and the follow callback, then calls init, which starts the first load. initData
 * fetches the ranking for the studioId argument and replaces the whole list on success.
 * Pull-to-refresh and load-more are switched off, so loads come only from init and the retry
 * button.
 */
package com.galdelio.module_live.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.MemberFollowDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.MemberEntry;
import com.galdelio.module_live.http.resp.bean.MemberTmpResp;
import com.galdelio.module_live.model.PageCursor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;
    private MultiTypeAdapter adapter;
    /**
     * Reset or advanced on every load but never sent in the request; its currentPage only decides
     * whether an empty or failed result shows the empty view.
     */
    private PageCursor pageState = new PageCursor();
    /**
     * The adapter's list; each successful load replaces it with the response list.
     */
    private ArrayList<MemberEntry> members = new ArrayList<>();

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_userlist_layout;
    }

    public void init() {
        getArguments();
        initData(true);
    }

    @Override
    protected void initData(final boolean isRefresh) {
        super.initData(isRefresh);
        if (isRefresh) {
            pageState.resetPage();
        } else {
            pageState.nextPage();
        }
        // The request is keyed only by the studioId argument, so every call asks for the same
        // ranking.
        LiveApi.getStudioGiftRanking(getArguments().getString("studioId")).subscribe(new ISubscriber<MemberTmpResp>(MemberTmpResp.class) {
            @Override
            protected void onSuccess(MemberTmpResp data) {

                try {
                    showSuccess();
                    if (smartRefreshLayout != null) {

                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                } catch (Exception e) {

                }
                try {
                    // The empty view replaces the list only on page one when the data is null or
                    // empty; other pages fall through and show the list.
                    if (pageState.currentPage == 1 && (data.getData() == null || data.getData().size() == 0)) {
                        ll_empty.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);

                    } else {
                        ll_empty.setVisibility(View.GONE);
                        smartRefreshLayout.setVisibility(View.VISIBLE);
                        // Every member gets the same three management actions
                        for (MemberEntry member : data.getData()) {
                            // Each member gets a fresh list of new items with status 0, so no two
                            // members share an action item.
                            List<ActionSheetItem> courseMessagesList1 = new ArrayList<>();
                            ActionSheetItem sheetItem = new ActionSheetItem();
                            sheetItem.setGoodsTypeName("设为房管");
                            sheetItem.setStatus(0);
                            courseMessagesList1.add(sheetItem);
                            sheetItem = new ActionSheetItem();
                            sheetItem.setGoodsTypeName("禁言");
                            sheetItem.setStatus(0);
                            courseMessagesList1.add(sheetItem);
                            sheetItem = new ActionSheetItem();
                            sheetItem.setGoodsTypeName("拉黑");
                            sheetItem.setStatus(0);
                            courseMessagesList1.add(sheetItem);
                            member.setCourseMessages(courseMessagesList1);
                        }
                        // The cast expects getData to return an ArrayList; the response list
                        // replaces members instead of being appended.
                        members = (ArrayList<MemberEntry>) data.getData();
                        adapter.setData(members);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            protected void onError(ApiException e) {
                try {
                    showSuccess();
                    // A failure on page one switches to the empty view; the error toast shows on
                    // every failure.
                    if (pageState.currentPage == 1) {
                        ll_empty.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e1) {

                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        String studioId = getArguments().getString("studioId");
        final String studioName = getArguments().getString("studioName");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Both gestures are disabled, so onRefresh and onLoadMore only run if something re-enables
        // them.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new MultiTypeAdapter<MemberEntry>(getActivity(), members);
        MemberFollowDelegate memberFollowDelegate = new MemberFollowDelegate(true, false);
        memberFollowDelegate.setOnClickListener(new MemberFollowDelegate.FollowClickListener() {
            @Override
            public void onClick(int position) {
                try {
                    // Reads the adapter's own list, sets the member's follow flag to the string
                    // "true" and redraws only that row.
                    ArrayList<MemberEntry> dataArrayList = adapter.getDataArrayList();
                    MemberEntry memberEntry = dataArrayList.get(position);
                    memberEntry.setIfFollow("true");
                    dataArrayList.set(position, memberEntry);
                    adapter.notifyItemChanged(position);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });

        adapter.addItemDelegate(memberFollowDelegate);
        recyclerView.setAdapter(adapter);
        // Called last because the success callback needs the adapter and the views.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Retry reloads from page one.
        initData(true);
    }
}
