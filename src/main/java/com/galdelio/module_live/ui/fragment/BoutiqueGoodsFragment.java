/*
 * Lists an anchor's featured goods in a pull-to-refresh RecyclerView, lets non-anchors open a
 * goods detail page and offers an operate action that takes items off shelf. The setters and the
 * arguments bundle must be in place before initViews. initViews builds the loader and adapter and
 * then calls init. init reads the bundle and either loads at once or waits for a matching
 * TabSwitchEvent. Each load fills the adapter with goods and separately fetches shop info, whose
 * id is cached in shopId for detail navigation.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.ShopInfoEntry;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.BoutiqueGoodsAdapter;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.req.OffShelfReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.message.GoodsMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoutiqueGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private String tag;
    private MultiTypeAdapter adapter;
    /**
     * Taken from the bundle's auto flag; when true, init loads immediately and then clears it.
     */
    private boolean autoLoad;
    /**
     * Taken from the bundle's isInit flag; the first TabSwitchEvent whose tag matches triggers a
     * load and clears it, so later switches to this tab do not reload.
     */
    private boolean needsInit;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GoodsDataLoader goodsManager;
    private List<GoodsMessage> goodsList = new ArrayList<>();
    private int anchorId;
    private String studioId;
    private boolean isAnchor;
    private int userId;
    /**
     * Id from the latest successful shop-info load; it stays empty until then, and item clicks
     * fetch it on demand while it is still empty.
     */
    private String shopId;
    private boolean showDetails;
    /**
     * Last clicked row, kept so its highlight can be reset to white when another row is picked.
     */
    private View selectedView;


    /**
     * The bundle should carry isInit, auto, tag and studioId for init; missing boolean keys read
     * as false and missing strings as null.
     */
    public BoutiqueGoodsFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public BoutiqueGoodsFragment() {
    }

    /**
     * anchorId and isAnchor must be set before initViews, which copies them into the goods
     * adapter; later values still reach requests and click handling.
     */
    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorFlag(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    /**
     * Re-reads the arguments on every call, so a second call via the adapter's top callback
     * restores both flags from the bundle and reloads again if auto is set. Non-null arguments are
     * required.
     */
    public void init() {
        Bundle bundle = getArguments();
        needsInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");

        tag = bundle.getString("tag");
        studioId = bundle.getString("studioId");

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * The refresh flag only reaches the base class; the two requests below are issued the same way
     * for refresh and load-more.
     */
    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        AnchorIdReq anchorIdReq = new AnchorIdReq();
        anchorIdReq.setStudioId(studioId + "");
        // The loader puts goods into the adapter itself; this callback only ends the refresh
        // header and footer animations and sets the page state. An empty result shows the empty
        // view instead.
        goodsManager.loadAnchorGoods(anchorIdReq, adapter, new DataCallback() {
            @Override
            public void onEmpty(String message, boolean refreshShop) {
                showEmpty(smartRefreshLayout);
            }

            @Override
            public void onSuccess(List list, boolean himShop) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
            }
        });

        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setUserId(userId + "");
        // Runs alongside the goods load, so shopId may still be empty when a row is clicked; the
        // click handler covers that case. Only the first list entry is read.
        goodsManager.loadShopInfo(userIdReq, new DataCallback() {
            @Override
            public void onEmpty(String message, boolean isAnchor) {

            }

            @Override
            public void onSuccess(List list, boolean isAnchor) {
                ShopInfoEntry shopInfo = (ShopInfoEntry) list.get(0);
                if (shopInfo != null) {
                    shopId = shopInfo.getId();
                }
            }
        });
    }

    /**
     * Order matters: the loader and adapter must exist before init at the end, because init may
     * call initData right away and initData uses both.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        goodsManager = new GoodsDataLoader(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        // Only pull-to-refresh is active here; load-more is switched off.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<>(getActivity(), goodsList);
        BoutiqueGoodsAdapter boutiqueAdapter = new BoutiqueGoodsAdapter(isAnchor);
        boutiqueAdapter.setTop(showDetails);
        boutiqueAdapter.setAnchorId(anchorId);
        boutiqueAdapter.setOnClickListener(goodsClickListener);
        // The adapter's top callback re-runs init, which re-reads the bundle flags.
        boutiqueAdapter.setTopCallback(new BoutiqueGoodsAdapter.TopCallback() {
            @Override
            public void call() {
                init();
            }
        });
        adapter.addItemDelegate(boutiqueAdapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // Keeps a single highlighted row: the previous row is set back to white before the
                // new one turns pink.
                if (selectedView == null) {
                    selectedView = view;
                } else {
                    selectedView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                    selectedView = view;
                }
                selectedView.setBackgroundColor(getActivity().getResources().getColor(R.color.pink_F8));
                // The item is read by position before any asynchronous call, so the callback below
                // navigates to the row that was clicked.
                GoodsMessage item = (GoodsMessage) adapter.getDataArrayList().get(pos);
                LoggerUtil.i("anchorId:" + anchorId);
                // Anchors get only the highlight. Non-anchors open the detail page, fetching the
                // shop id first when none is cached.
                if (!isAnchor) {
                    if (TextUtils.isEmpty(shopId)) {
                        UserIdReq userIdReq = new UserIdReq();
                        userIdReq.setUserId(userId + "");
                        goodsManager.loadShopInfo(userIdReq, new DataCallback() {
                            @Override
                            public void onEmpty(String message, boolean isAnchor) {
                                ToastUtils.showToastCenter(message);
                            }

                            @Override
                            public void onSuccess(List list, boolean isAnchor) {
                                // The id is cached before navigating, so later clicks skip this
                                // request.
                                ShopInfoEntry shopInfo = (ShopInfoEntry) list.get(0);
                                if (shopInfo != null) {
                                    shopId = shopInfo.getId();
                                    if (item != null) {
                                        String id = item.getGoodsId();
                                        // The detail route receives the goods id, product id, a
                                        // fixed goods type, the shop id and the anchor id, all as
                                        // strings.
                                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                                .withString("goodsId", id)
                                                .withString("productId", item.getProductId())
                                                .withString("goodsType", "nogroup")
                                                .withString("shopId", shopId)
                                                .withString("anchorId", anchorId + "")
                                                .navigation();
                                    }
                                }
                            }
                        });
                    } else {
                        if (item != null) {
                            String id = item.getGoodsId();

                            ARouter.getInstance().build("/module_mall/goodsDetails")
                                    .withString("goodsId", id)
                                    .withString("productId", item.getProductId())
                                    .withString("goodsType", "nogroup")
                                    .withString("shopId", shopId)
                                    .withString("anchorId", anchorId + "")
                                    .navigation();
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initViews, releasing this subscriber when the view goes
        // away.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // A null fragment tag never matches, because the event's tag is the receiver of equals.
        if (event.tabTag.equals(tag) && needsInit) {
            initData(true);
            needsInit = false;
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
        // Shows the loading state again before the full reload, as initViews does on first
        // display.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * Field initializers run during construction, so this listener exists before initViews hands
     * it to the adapter.
     */
    BoutiqueGoodsAdapter.OnGoodsClickListener goodsClickListener = new BoutiqueGoodsAdapter.OnGoodsClickListener() {
        @Override
        public void onOperate(GoodsMessage message, int position) {
            // Rows without a goods id fail locally with a toast, and no request is sent.
            if (!TextUtils.isEmpty(message.getGoodsId())) {
                OffShelfReq offShelfReq = new OffShelfReq();
                offShelfReq.setAnchorId(anchorId + "");
                offShelfReq.setProductId(message.getGoodsId());
                // Requests the take-off for this anchor. On success the list reloads with refresh
                // set; on an empty result the server message is appended to the failure toast.
                goodsManager.takeOffShelf(offShelfReq, new DataCallback() {
                    @Override
                    public void onEmpty(String message, boolean isAnchor) {
                        ToastUtils.showToastCenter("下架失败！" + message);
                    }

                    @Override
                    public void onSuccess(List list, boolean isAnchor) {
                        ToastUtils.showToastCenter("下架成功！");
                        initData(true);
                    }
                });
            } else {
                ToastUtils.showToastCenter("下架失败！");
            }

        }
    };
}
