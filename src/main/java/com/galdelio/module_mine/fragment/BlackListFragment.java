/*
 * Shows the signed-in user's block list as a pull-to-refresh list, and lets each row lift a block.
 * initViews creates a UserRelationRepository, builds a MultiTypeAdapter whose
 * BlackListItemDelegate shares that repository, and then calls initData(true). initData passes the
 * adapter to loadBlackList, and its callback only settles the refresh spinners and the page state.
 * Lifting a block first calls requestUnion. Only after that succeeds is the id also removed from
 * the Tencent IM block list and the list reloaded from the start.
 */
package com.galdelio.module_mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.module_home.http.ObjectCallback;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.BlackListItemDelegate;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.arouter.UserRelationRepository;
import com.galdelio.module_mine.http.entries.BlackListEntry;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class BlackListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Created in initViews and shared with the item delegate, so list loading and unblock requests
     * go through one instance; initData must not run before initViews has set it.
     */
    private UserRelationRepository presenter;

    /**
     * Stores the bundle as the fragment's arguments; nothing in this class reads them back.
     */
    public BlackListFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public BlackListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_focus_fg;
    }

    @Override
    public void initData(boolean isRefresh) {
        // The repository fills the adapter itself. The callback stops both spinners and picks the
        // page state, and never reads its list or hasNext.
        presenter.loadBlackList(isRefresh, this.adapter, new SaleListCallback() {
            @Override
            public void onSuccess(List list, boolean hasNext) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
            }

            @Override
            public void onEmpty(String msg, boolean finish) {
                // With finish true the content state is kept; with false the empty view replaces
                // the refresh layout. Both branches stop the spinners first, so the layout never
                // stays stuck refreshing.
                if (finish) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showSuccess();
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }


    @Override
    public void initViews() {
        super.initViews();
        getActivity().getIntent().getStringExtra("userId");
        presenter = new UserRelationRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off, so in practice only pull-to-refresh reaches initData through
        // the listener.
        smartRefreshLayout.setEnableLoadMore(false);

        // The loading view goes up before the adapter exists; a callback in initData later
        // replaces it.
        showLoading(smartRefreshLayout);

        // Starts with no data list; rows arrive through the adapter when the repository loads
        // them.
        adapter = new MultiTypeAdapter<BlackListEntry>(getActivity(), null);
        BlackListItemDelegate itemDelegate = new BlackListItemDelegate(presenter);
        // The delegate's unfavorite action acts as the unblock button, passing the row's author id
        // to unblockUser.
        itemDelegate.setOnUnfavoriteListener(new BlackListItemDelegate.OnUnfavoriteListener() {
            @Override
            public void onUnfavorite(BlackListEntry entry) {
                unblockUser(entry.getAuthorId());
            }
        });
        adapter.addItemDelegate(itemDelegate);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the entry from the adapter's own data list at the tapped position; entries
                // without an author id open nothing.
                BlackListEntry blackListEntry = (BlackListEntry) adapter.getDataArrayList().get(position);
                if(blackListEntry.getAuthorId()!=null) {
                    ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", blackListEntry.getAuthorId()).navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Runs last, so the adapter, delegate and listeners are all in place before the first
        // load.
        initData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * The server comes first and IM second: the IM block list is only touched after requestUnion
     * succeeds, and a failure just shows msg as a toast.
     */
    private void unblockUser(String userId) {
        UnionReq unionReq = new UnionReq();
        unionReq.setAuthorId(userId);
        presenter.requestUnion(unionReq, new ObjectCallback() {
            @Override
            public void onEmpty(String msg, boolean isuthorizeFault) {
                ToastUtils.showToastCenter(msg);
            }

            @Override
            public void onSuccess(Object object) {
                // The success payload is cast to StringTmpResp so its message can be shown.
                ToastUtils.showToastCenter(((StringTmpResp) object).getMessage());
                deleteFromImBlackList(userId);
                // Reloads from the first page right away, without waiting for the IM call to
                // finish.
                initData(true);
            }
        });
    }

    /**
     * Wraps the single id in a list because the IM friendship call takes a batch; only errors are
     * surfaced, as a toast carrying the SDK's description.
     */
    private void deleteFromImBlackList(String userId) {
        List<String> userIDList = new ArrayList<>();
        userIDList.add(userId);
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

            }
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showToastCenter(desc);
            }
        });
    }
}
