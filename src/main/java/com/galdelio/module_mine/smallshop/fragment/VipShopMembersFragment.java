/*
 * Shows a shop's VIP members, with their remaining days, in a pull-to-refresh list and lets the
 * user renew one. initViews wires the repository and the refresh and load-more listener, reads
 * userId from the host intent, builds the adapter and loads. loadMembers gives the adapter to the
 * repository, and its callbacks only stop the spinners and toggle between the list and the empty
 * text. A period chosen in the renewal dialog is posted through loadUnionResult, and success
 * triggers a reload with isRefresh true.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.VipContinueBuySheet;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.ObjectCallback;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.http.entries.VipMembersBean;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.smallshop.adapter.VipMembersDaysItem;
import com.galdelio.module_mine.smallshop.repository.SmallShopRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VipShopMembersFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;

    /**
     * Named presenter but holds the SmallShopRepository that serves both the list and renewal
     * calls.
     */
    private SmallShopRepository presenter;
    private MultiTypeAdapter listAdapter;
    /**
     * Day-count row delegate; its continue-buy callback drives the renewal flow below.
     */
    private VipMembersDaysItem membersAdapter;
    /**
     * Read from the host activity intent in initViews, and null when that extra is missing; used
     * only as the renewal request's userId.
     */
    private String userId = "";


    /**
     * Stores the bundle as arguments, which this class does not read back.
     */
    public VipShopMembersFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public VipShopMembersFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_shop_members_fg;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must exist before initAdapter and loadMembers, since both the first load and the renewal
        // listener call it.
        presenter = new SmallShopRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        userId = getActivity().getIntent().getStringExtra("userId");
        initAdapter();
        loadMembers(true);

    }

    private void initAdapter() {
        // The adapter begins empty; rows come from the repository, which receives this adapter in
        // loadMembers.
        listAdapter = new MultiTypeAdapter(getActivity(), null);
        membersAdapter = new VipMembersDaysItem();

        listAdapter.addItemDelegate(membersAdapter);

        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(listAdapter);

        // The renewal request is built per tap from the record's shop id and its user id as
        // shopUserId, plus this fragment's userId.
        membersAdapter.setOnClickListener(new VipMembersDaysItem.ContinueBuyListener() {
            @Override
            public void onContinueBuy(VipMembersBean.RecordsDTO item) {
                SheetUtils.showVipContinueBuyDialog(getActivity(), Gravity.CENTER, new VipContinueBuySheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int pos, String days) {
                        UnionReq req = new UnionReq();
                        // A blank day value shows a centered warning that the renewal period is
                        // empty and returns early; the sheet stays open because hidden is skipped.
                        if (TextUtils.isEmpty(days)){
                            ToastUtils.showToastCenter("续约时间不能为空");
                            return;
                        }
                        req.setDay(days);
                        req.setShopId(item.getShopId());
                        req.setShopUserId(item.getUserId());
                        req.setUserId(userId);
                        // Either outcome shows a toast and hides the sheet; only success refreshes
                        // the list.
                        presenter.loadUnionResult(req, new ObjectCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isRefresh) {
                                ToastUtils.showToastCenter(msg);
                                SheetUtils.hidden();
                            }

                            @Override
                            public void onSuccess(Object vo2) {
                                // Casts the result to StringTmpResp; a different type from the
                                // repository would throw ClassCastException.
                                StringTmpResp resp = (StringTmpResp) vo2;
                                ToastUtils.showToastCenter(resp.getMessage());
                                loadMembers(true);
                                SheetUtils.hidden();
                            }
                        });
                    }
                });
            }
        });
    }

    private void loadMembers(boolean isRefresh) {
        UnionReq req = new UnionReq();
        // isRefresh comes straight from the caller: true from onRefresh and after a renewal, false
        // from onLoadMore. The filter string and the request are left empty.
        presenter.loadVipMembers(isRefresh, "", req, listAdapter, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                // Both spinners are finished regardless of which gesture started the load.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // An empty reply, even on load-more, hides the list and shows tv_empty.
                recycler_view.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List list, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A later successful load reverses the empty state by showing the list again.
                tv_empty.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadMembers(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads further from the repository's current position instead of resetting.
        loadMembers(false);

    }
}
