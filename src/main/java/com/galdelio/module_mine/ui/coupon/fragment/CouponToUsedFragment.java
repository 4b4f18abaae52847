/*
 * Shows a pull-to-refresh list of the coupons the repository returns for status "1", and sends
 * each coupon to a place where it can be used. initViews creates the repository and an adapter
 * with a view-type-0 entry, a coupon delegate wired with an action listener and a live listener,
 * and two empty-state delegates, then calls init, which loads at once only when "auto" is set.
 * initData asks the repository to fill the shared adapter and, after a successful list, loads the
 * studio list and tells the delegate whether any studio exists. Using a coupon opens its product
 * page or the mall search; the live action opens one room directly or a picker when there are
 * several.
 */
package com.galdelio.module_mine.ui.coupon.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.actionsheet.rv.LiveListDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.CouponItemDelegate;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.http.entries.LiveStudioIdsEntry;
import com.galdelio.library_widget.http.entries.StudioListEntry;
import com.galdelio.library_widget.http.req.MrBeanReq;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.event.RefreshEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponToUsedFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private String initKey = "isInit";
    private boolean autoLoad;
    private String tag;
    private CouponRepository loader;
    private MultiTypeAdapter adapter;
    private List<CouponEntity> items = new ArrayList<>();
    /**
     * Kept as a field so the studio-list callback in initData can call refresh on it after each
     * load.
     */
    private CouponItemDelegate clickHelper;
    /**
     * Holds the first entry of the latest non-empty studio list result.
     */
    private StudioListEntry studioList;
    private Handler handler = new Handler(Looper.getMainLooper());

    public CouponToUsedFragment() {
    }

    public CouponToUsedFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_pending;
    }

    /**
     * Reads "auto" and "tag" from the arguments; a missing "auto" key reads as false, so the list
     * then waits for a refresh, retry or event.
     */
    public void init() {
        Bundle bundle = getArguments();
        boolean isInit = bundle.getBoolean(initKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Load-more passes false and every other trigger passes true; the repository fills the
     * adapter, and the callbacks only manage indicators, page state and the studio check.
     */
    @Override
    protected void initData(boolean showLoadingAnimation) {
        super.initData(showLoadingAnimation);
        if (smartRefreshLayout != null) {
            showLoading(smartRefreshLayout);
        }
        MrBeanReq req = new MrBeanReq();
        req.setStatus("1");
        loader.loadUserCouponsWithProduct(showLoadingAnimation, adapter, req, new ListCallback<CouponEntity>() {
            @Override
            public void onSuccess(List<CouponEntity> items, boolean showLoadingAnimation) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                try {
                    // The studio request starts only after the coupon list succeeds. Its result
                    // sets the delegate's flag: true only for a non-null, non-empty list. Example:
                    // two studios store the first in studioList and call refresh(true); a null
                    // list calls refresh(false).
                    loader.loadStudioList(new ListCallback<StudioListEntry>() {
                        @Override
                        public void onSuccess(List<StudioListEntry> item, boolean showLoadingAnimation) {
                            if (item != null && item.size() > 0) {
                                try {
                                    studioList = item.get(0);
                                } catch (Exception xe) {
                                    xe.printStackTrace();
                                    LoggerUtil.e(xe.getMessage());
                                }
                            }
                            if (clickHelper != null) {
                                boolean isHasStudio = false;
                                if (item != null && item.size() > 0) {
                                    isHasStudio = true;
                                }
                                clickHelper.refresh(isHasStudio);
                            }
                        }

                        @Override
                        public void onEmpty(String msg, boolean showLoadingAnimation) {
                            // An empty studio reply also sets the flag to false, so a stale true
                            // from an earlier load is cleared.
                            if (clickHelper != null) {
                                clickHelper.refresh(false);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEmpty(String msg, boolean showLoadingAnimation) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }
                // Unlike the claim list, an empty result here also shows the message; a null
                // message shows as "null".
                ToastUtils.showToastCenter(msg + "");
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        loader = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items.clear();
        // Reserves position 0 for an entry of view type 0, ahead of the coupons the repository
        // adds.
        BaseEntity header = new CouponEntity();
        header.setViewType(0);
        items.add((CouponEntity) header);
        adapter = new MultiTypeAdapter(getActivity(), items);
        // The delegate gets its listeners through two setOnClickListener calls taking different
        // listener types: the first handles coupon actions and the second handles the live action.
        clickHelper = new CouponItemDelegate(adapter, 2);
        clickHelper.setOnClickListener(new CouponItemDelegate.OnCouponActionListener() {
            @Override
            public void onReceive(int position) {

            }

            @Override
            public void onUse(int position) {
                // Positions at or past the end of the current list are ignored. A coupon with a
                // product id opens its goods page with goodsType "nogroup"; a null entry or empty
                // product id opens the mall search instead.
                List<CouponEntity> items = adapter.getDataArrayList();
                if (items.size() > position) {
                    CouponEntity item = items.get(position);
                    if (item != null && !TextUtils.isEmpty(item.getProductId())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails").withString("goodsId", item.getProductId()).withString("goodsType", "nogroup").navigation();
                    } else {
                        ARouter.getInstance().build("/module_home/mallSearch").navigation();
                    }
                }
            }

            @Override
            public void onDelete(int position) {

            }

            @Override
            public void onSelect(int position) {

            }
        });
        clickHelper.setOnClickListener(new CouponItemDelegate.OnCouponUseListener() {
            @Override
            public void onLiveClick(int position) {
                // More than one studio id opens a picker whose selection enters that room; exactly
                // one enters it directly; a null entry, null list or empty list does nothing.
                // Example: three ids show the picker, one id calls openLiveRoom with it.
                if (position >= adapter.getDataArrayList().size()) {
                    return;
                }
                CouponEntity itemm = (CouponEntity) adapter.getDataArrayList().get(position);
                if (itemm != null && itemm.getLiveStudioIds() != null && itemm.getLiveStudioIds().size() > 1) {
                    SheetUtils.anchorList(getActivity(), itemm.getLiveStudioIds(), new LiveListDelegate.OnClickListener() {
                        @Override
                        public void OnClickEnterStudio(LiveStudioIdsEntry entity) {
                            //点击进入直播间
                            openLiveRoom(entity);
                        }
                    });
                } else if (itemm != null && itemm.getLiveStudioIds() != null) {
                    //进入直播间
                    if (itemm.getLiveStudioIds().size() == 1) {
                        openLiveRoom(itemm.getLiveStudioIds().get(0));
                    }
                }
            }
        });

        adapter.addItemDelegate(clickHelper);

        EmptyBase2Delagate delagate5 = new EmptyBase2Delagate();
        adapter.addItemDelegate(delagate5);

        EmptyBase3Delagate emptyDelegate = new EmptyBase3Delagate(false, "暂无数据");
        adapter.addItemDelegate(emptyDelegate);

        recyclerView.setAdapter(adapter);
        init();
    }

    /**
     * Builds a one-item TiktokBean list from the entry and routes to the live room with the entry
     * id as "intent_url2", paging values 1 and 30, and the list serialized to JSON under "data".
     */
    private void openLiveRoom(LiveStudioIdsEntry entry) {
        List<TiktokBean> datas = new ArrayList<>();
        TiktokBean tiktokBean = new TiktokBean();
        if (entry != null) {
            tiktokBean.coverImgUrl = entry.getStudioImage();
            tiktokBean.title = entry.getTitle();
            tiktokBean.authorImgUrl = entry.getAnchorImage();
            tiktokBean.authorName = entry.getAnchorName();
            tiktokBean.id = entry.getId();
            tiktokBean.userId = entry.getUserId();
            datas.add(tiktokBean);
        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_url2", entry.getId());
        bundle.putInt("pageNum", 1);
        bundle.putInt("pageSize", 30);
        bundle.putString("data", GsonUtils.objectToString(datas));
        ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Unlike the claim list, every event whose text equals tag reloads, with no one-time gate;
        // a null tag never matches.
        if (event.text.equals(tag)) {
            initData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same request as a refresh, differing only in the false loading-animation flag.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }
}
