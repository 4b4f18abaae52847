/*
 * Shows a paged, pull-to-refresh list of fans for the user passed in as userId. initViews injects
 * the route arguments, builds the adapter around a shared items list that starts with one header
 * entry, then loads the first page and checks fan-group ownership. Refresh and load-more both go
 * back through initData, which hands the paging to UserRelationRepository. Tapping a row's follow
 * control toggles the follow state through MineApi and reloads. The "create fan group" button
 * calls createFansGroup, which uses the member counts of existing groups to decide whether the
 * group chooser opens.
 */
package com.galdelio.module_mine.arouter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.FansItemDelegate;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.model.FansInfo;
import com.galdelio.module_mine.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_mine.ui.homepage.EmptyItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.http.HomeApi;
import com.tencent.http.req.CustomerReq;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/mine/fans")
public class FansActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.recycler_focus)
    RecyclerView mRecyclerView;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.right_text)
    TextView right_text;

    private MultiTypeAdapter adapter;
    private List<FansInfo> items = new ArrayList<>();
    /**
     * Created in initViews before the item delegate and the first initData call, because both of
     * them use it.
     */
    private UserRelationRepository presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        LinkeReq linkeReq = new LinkeReq();
        if (!TextUtils.isEmpty(userId)) {
            linkeReq.setUserId(userId);
        }
        presenter.loadFans(refresh, linkeReq, adapter, new SaleListCallback() {
            @Override
            public void onSuccess(List list, boolean isRefresh) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
            }

            @Override
            public void onEmpty(String message, boolean isRefresh) {
                // When a refresh comes back empty, the spinners stop and the content state stays.
                // When a load-more comes back empty, only showEmpty is called.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showSuccess();
                } else {
                    showEmpty();
                }
            }
        });
    }


    /**
     * Filled by ARouter.inject in initViews and read by initData, so the inject call has to come
     * before the first load.
     */
    @Autowired(name = "userId")
    String userId;

    @Override
    public void initViews() {
        super.initViews();
        // Must run before initData(true) further down, because that call reads userId.
        ARouter.getInstance().inject(this);
        title_tv.setText("我的粉丝");
        presenter = new UserRelationRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading();
        items.clear();
        // Before any loaded rows, the shared items list holds a single FansInfo with view type 0.
        // The raw List cast lets it be added through its BaseEntity-typed variable.
        BaseEntity headerItem = new FansInfo();
        headerItem.setViewType(0);
        ((List) items).add(headerItem);
        adapter = new MultiTypeAdapter(this, items);
        FansItemDelegate fansItemDelegate = new FansItemDelegate(presenter);
        // When a row's follow control is tapped, the delegate reports that row's adapter position
        // to fansListener.
        fansItemDelegate.setOnUnfavoriteListener(fansListener);
        adapter.addItemDelegate(fansItemDelegate);
        adapter.addItemDelegate(new EmptyItemDelegate<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's data list, header included. Only rows with a
                // non-null anchor user id open the second homepage route, with that id passed as
                // authorId.
                FansInfo goodInfo = (FansInfo) adapter.getDataArrayList().get(position);
                if (goodInfo.getAnchorUserId() != null)
                    ARouter.getInstance().build("/module_mine/homepage2")
                            .withString("authorId", goodInfo.getAnchorUserId())
                            .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Loads the first page. checkGuildOwner then starts its own request and loading dialog
        // without waiting for this load.
        initData(true);

        checkGuildOwner();
    }

    /**
     * Requests the guild tied to the logged-in user's id. The "Create fan group" button, guarded
     * against double taps, is shown only when the guild's userId string equals that same id: for
     * example, stored id 42 and guild userId "42". A null response, null data or a different owner
     * hides the button. Every branch, errors included, dismisses the loading dialog.
     */
    private void checkGuildOwner() {
        LoadingDialog.showLoading(AppManager.getAppManager().currentActivity());
        FindProductReq req = new FindProductReq();
        // The numeric id becomes a string through concatenation with "". This matches the string
        // equality check in onSuccess.
        req.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        HomeApi.getGuildByUserIdWithParam(req).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException exception) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp resp) {
                if (resp == null || resp.getData() == null) {
                    LoadingDialog.dismiss();
                    right_text.setVisibility(View.GONE);
                    right_text.setText("创建粉丝团");
                    return;

                }
                // The guild data's getUserId() must be non-null here, because equals is called on
                // it.
                if (resp.getData().getUserId().equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                    LoadingDialog.dismiss();
                    right_text.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            createFansGroup();
                        }
                    });
                    right_text.setVisibility(View.VISIBLE);
                    right_text.setText("创建粉丝团");
                } else {
                    LoadingDialog.dismiss();
                    right_text.setVisibility(View.GONE);
                    right_text.setText("创建粉丝团");
                }
            }
        });
    }


    @Override
    public void initEvents() {
        super.initEvents();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more and pull-to-refresh both go through initData, differing only in the refresh
        // flag.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }

    public FansActivity() {
        new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                v.getId();
            }
        };
    }

    /**
     * Toggles the follow state for the tapped fan. If not yet followed it calls addFollow,
     * otherwise unFollow. Both requests use ifSpecialAttention "1", type "user" and the fan's
     * userId as likedId. On success it shows the server message, or a fixed fallback when the
     * response is null. On failure it shows the error text. Both outcomes reload from a refresh so
     * isFocus is read again. Any exception, such as a position outside the data list or a row that
     * isn't a FansInfo, is caught and only printed.
     */
    FansItemDelegate.OnFansListener fansListener = new FansItemDelegate.OnFansListener() {
        @Override
        public void onFans(int poistion) {
            try {
                FansInfo goodInfo = (FansInfo) adapter.getDataArrayList().get(poistion);
                if (!goodInfo.isFocus()) {
                    LinkeReq req = new LinkeReq();
                    req.setIfSpecialAttention("1");
                    req.setLikedId(goodInfo.getUserId());
                    req.setType("user");
                    MineApi.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                        @Override
                        protected void onSuccess(AddFollowTmpResp resp) {
                            if (resp != null) {
                                ToastUtils.showToastCenter(resp.getMessage());
                            } else {
                                ToastUtils.showToastCenter("关注成功");
                            }

                            initData(true);
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                            initData(true);
                        }
                    });

                } else {
                    LinkeReq req = new LinkeReq();
                    req.setIfSpecialAttention("1");
                    req.setLikedId(goodInfo.getUserId());
                    req.setType("user");
                    MineApi.unFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                        @Override
                        protected void onSuccess(AddFollowTmpResp resp) {
                            if (resp != null) {
                                ToastUtils.showToastCenter(resp.getMessage());
                            } else {
                                ToastUtils.showToastCenter("取消关注成功");
                            }
                            initData(true);
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                            initData(true);
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void createFansGroup() {
        // 检查已有粉丝团的成员数，决定能否创建新的粉丝团
        LoadingDialog.showLoading(this);
        CustomerReq customerReq = new CustomerReq();
        customerReq.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        HomeApi.groupThresholdSorts(customerReq)
                .subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                        LoadingDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                        // Null or empty data means there are no existing groups to check, so the
                        // fan-group chooser opens straight away.
                        if (resp.getData() == null || resp.getData().size() <= 0) {
                            ARouter.getInstance().build("/library_tencent_tuikit/choosefans").navigation();
                        } else {


                            for (int i = 0; i < resp.getData().size(); i++) {

                                // Each group's member list is requested separately, and every
                                // callback overwrites the shared fields. With several groups,
                                // whichever callback runs last decides. A result with exactly 500
                                // members sets state "1" (full). A result with 1 to 499 members
                                // sets "2". A result with 0 members leaves the state unchanged.
                                // Any failure sets hasError.
                                V2TIMManager.getGroupManager().getGroupMemberList(resp.getData().get(i).getGroupId(), 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                    @Override
                                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                        if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() == 500) {
                                            fullGroup = true;
                                            groupState = "1";
                                        } else if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() > 0 && v2TIMGroupMemberInfoResult.getMemberInfoList().size() < 500) {
                                            fullGroup = false;
                                            groupState = "2";
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        hasError = true;
                                    }
                                });
                            }


                            // The shared state is read once, 1000 ms later on the main thread, and
                            // callbacks that arrive after that are not counted. No error with "1"
                            // opens the chooser. An error with no state recorded also opens the
                            // chooser. Every other combination, including no error with an empty
                            // state, shows the "a fan group is not yet full" toast. For example,
                            // with groups of 500 and 120 members where the 120 one answers last,
                            // the state is "2" and the toast shows.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.dismiss();
                                    if (!hasError && "1".equals(groupState)) {
                                        ARouter.getInstance().build("/library_tencent_tuikit/choosefans").navigation();
                                        // groupState is cleared after each decision so that the
                                        // next tap starts without a recorded count.
                                        groupState = "";
                                    } else if (!hasError && "2".equals(groupState)) {
                                        ToastUtils.showToastCenter("你当前有粉丝团未满员，无法创建新的粉丝团");
                                        groupState = "";
                                    } else if (hasError && "".equals(groupState)) {
                                        ARouter.getInstance().build("/library_tencent_tuikit/choosefans").navigation();
                                        groupState = "";
                                    } else {
                                        ToastUtils.showToastCenter("你当前有粉丝团未满员，无法创建新的粉丝团");
                                        groupState = "";
                                    }


                                }
                            }, 1000);


                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < resp.getData().size(); i++) {
                                list.add(resp.getData().get(i).getGroupId());
                            }
                        }
                        // This runs as soon as the requests are sent, before the delayed decision,
                        // which dismisses the dialog again when it fires.
                        LoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Written by the member-list callback at the same time as groupState.
     */
    boolean fullGroup;
    boolean hasError = false;
    /**
     * "" means no member count recorded yet, "1" means a full group was seen last, and "2" means a
     * group that is not full was seen last.
     */
    private String groupState = "";
}
