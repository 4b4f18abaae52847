/*
 * Shows the users being followed in a pull-to-refresh list and keeps it in step with the server.
 * initViews builds the repository, the adapter and its item delegate, then starts the first load.
 * Every later load, whether from a pull, a scroll to the end or an unfollow, goes through initData
 * with true for the first page or false for the next one. The repository is handed the adapter
 * itself, and the callback here ignores the returned list, using it only to stop the refresh
 * animations and choose between the list and the empty state. Tapping a row opens that user's
 * homepage when the row carries an anchor user id.
 */
package com.galdelio.module_mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.FocusItemDelegate;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.arouter.UserRelationRepository;
import com.galdelio.module_mine.http.req.GroupReq;
import com.galdelio.module_mine.model.FansInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyFocusFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Created in initViews; initData passes it to the repository, so no load may run before
     * initViews has finished.
     */
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; each time the views are built it is cleared and seeded
     * with one FansInfo of view type 0.
     */
    private List<FansInfo> items = new ArrayList<>();
    private UserRelationRepository presenter;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Whose follows to load; initViews replaces it with the host activity's "userId" extra, which
     * is null when that extra is absent.
     */
    private String userId="";

    public MyFocusFragment(Bundle args) {
        new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(final View v) {
                v.getId();
            }
        };
        // Keeps the bundle as fragment arguments; the no-argument constructor is the one the
        // system uses when it recreates the fragment.
        setArguments(args);
    }

    public MyFocusFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.my_focus_fg;
    }

    @Override
    public void initData(boolean isRefresh) {
         GroupReq goodsReq = new GroupReq();
         // TextUtils.isEmpty treats null and "" alike, so without an id in the intent the request
         // goes out with no user id set.
         if(!TextUtils.isEmpty(userId)){
             goodsReq.setUserId(userId);
         }
        // isRefresh tells the repository whether to start again at the first page or continue with
        // the next one.
        presenter.loadFocus(isRefresh, goodsReq, adapter, new SaleListCallback() {
            @Override
            public void onSuccess(List data, boolean canLoadMore) {
                // Both finish calls run whichever gesture started the load, so neither spinner is
                // left running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
            }

            @Override
            public void onEmpty(String msg, boolean canLoadMore) {
                // With more pages still available an empty reply keeps the current list on screen;
                // only when nothing more can load does the empty view replace it.
                if (canLoadMore) {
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
        // Read before the initData(true) call at the end of this method, so the very first request
        // already carries the id.
        userId = getActivity().getIntent().getStringExtra("userId");
        presenter = new UserRelationRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays until the first callback switches to content or the empty view.
        showLoading(smartRefreshLayout);
        items.clear();
        
         FansInfo info = new FansInfo();
        info.setViewType(0);
        items.add(info);
        adapter = new MultiTypeAdapter<FansInfo>(getActivity(), items);
        FocusItemDelegate listingViewBinder =  new FocusItemDelegate(presenter);
        // After an unfollow the delegate calls back into this fragment, which reloads from the
        // first page.
        listingViewBinder.setOnUnfavoriteListener(unfavoriteListener);
        adapter.addItemDelegate(listingViewBinder);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View v, RecyclerView.ViewHolder holder, final int position) {
                // Reads the row from the adapter's own data list by position; a row whose anchor
                // user id is null does nothing.
                FansInfo fansInfo = (FansInfo) adapter.getDataArrayList().get(position);
                if(fansInfo.getAnchorUserId()!=null){
                    ARouter.getInstance().build("/module_mine/homepage2").withString("authorId",fansInfo.getAnchorUserId()).navigation();
                }
            }
            @Override
            public boolean onItemLongClick(final View v, RecyclerView.ViewHolder holder, final int position) {
                return false;
            }
        });
        
        // Runs last, once the presenter and the adapter both exist.
        initData(true);
      }

    /**
     * 点击item取消关注后返回
     */
    FocusItemDelegate.OnUnfavoriteListener unfavoriteListener = new FocusItemDelegate.OnUnfavoriteListener() {
        @Override
        public void onUnfavorite() {
            ToastUtils.showToastCenter("取消关注成功");
            // Reloading from page one brings the list in line with the server after the removal.
            initData(true);
        }

    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A scroll to the end asks for the next page.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down starts again from the first page.
        initData(true);
    }

}
