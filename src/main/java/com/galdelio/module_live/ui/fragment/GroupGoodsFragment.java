/*
 * Shows an anchor's group-buy goods in a pull-to-refresh list and opens a goods detail page when a
 * row is tapped. initViews builds the loader, adapter and row delegate, then calls init, which
 * reads the argument bundle and may load at once. Later loads come from a matching TabSwitchEvent,
 * pull-to-refresh, the retry button or a successful delegate action. Each load asks the loader for
 * the goods list, handing it the adapter, and separately fetches the shop id that the tap handler
 * needs before it can route to the detail page.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.ShopInfoEntry;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.BoutiqueGoodsAdapter;
import com.galdelio.module_live.adapter2.GroupGoodsDelegate;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.event.TabSwitchEvent;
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

public class GroupGoodsFragment extends BaseFragment  implements OnRefreshLoadMoreListener {
    /**
     * Created in initViews, so init, initData and the click listeners only work after the views
     * are set up.
     */
    private GoodsDataLoader presenter;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter at creation; row taps read items back through
     * adapter.getDataArrayList().
     */
    private List<GoodsMessage> goodsList=new ArrayList<>();
    private GroupGoodsDelegate goodsHeader;
    private MultiTypeAdapter adapter;
    private  int anchorId;
    private boolean autoLoad;
    private boolean isInit;
    private boolean readOnly;
    /**
     * The row view currently highlighted, so the next tap can reset it to white; null until the
     * first tap.
     */
    private View selectedView;
    /**
     * Shop id taken from the shop-info reply. While it is empty, the tap handler fetches it before
     * navigating.
     */
    private String shopId;
    private int userId;
    private String tag;
    /**
     * Passed to the row delegate in initViews to set group visibility; no method of this class
     * assigns it, so it stays false.
     */
    private boolean showHeader;

    /**
     * Copied into the row delegate in initViews and sent as a string with each load, so set it
     * before the view is created.
     */
    public void setAnchorId(int id) {
        this.anchorId = id;

    }
    /**
     * Read when the row delegate is constructed in initViews, so it must be set before then; when
     * true, row taps only highlight and never navigate.
     */
    public void setReadOnly(boolean is) {
         this.readOnly=is;
    }
    /**
     * Sent as a decimal string in every shop-info request; e.g. 42 becomes "42".
     */
    public void setUserId(int id) {
            this.userId=id;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    /**
     * Arguments must be set (Bundle constructor or setArguments) before initViews calls this. With
     * auto true the first load runs here and the flag is cleared so it cannot fire again; isInit
     * is kept for the first matching tab-switch event.
     */
    public void init() {
        Bundle arguments = getArguments();
        isInit = arguments.getBoolean("isInit");
        autoLoad = arguments.getBoolean("auto");
        tag = arguments.getString("tag");
        if(autoLoad){
            initData(true);
            autoLoad = false;
        }
    }
    /**
     * Starts two independent requests: the group goods list, which is handed the adapter, and the
     * shop info used by the detail-page route. The goods request is built the same way whatever
     * clear is.
     */
    @Override
    protected void initData(boolean clear) {
        super.initData(clear);
        presenter.loadGroupGoodsSelect(adapter, anchorId+"", new DataCallback() {
            @Override
            public void onSuccess(final List lis, boolean clear) {
                // The null check guards against a reply arriving after unbind has cleared the view
                // fields. Both refresh and load-more animations are stopped, whichever one started
                // this load.
                if(smartRefreshLayout!=null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
            }
            @Override
            public void onEmpty(final String empty, boolean clear) {
                    showEmpty(smartRefreshLayout);
            }
        });

        UserIdReq requestBody = new UserIdReq();
        requestBody.setUserId(userId+"");
        presenter.loadShopInfo(requestBody, new DataCallback() {
            @Override
            public void onSuccess(List list, boolean clear) {
                // Only the first element of the reply is used, cast to ShopInfoEntry; a null entry
                // leaves shopId unchanged.
                ShopInfoEntry data = (ShopInfoEntry) list.get(0);
                if (data!=null) {
                    shopId = data.getId();
                }
            }

            @Override
            public void onEmpty(String msg, boolean clear) {

            }
        });
    }

    /**
     * Stores the bundle that init reads.
     */
    public GroupGoodsFragment(Bundle arguments){
        setArguments(arguments);
    }

    /**
     * Order matters: register for events, create the loader, wire the refresh layout and adapter,
     * attach the adapter, and only then call init, whose optional first load needs both loader and
     * adapter.
     */
    @Override
    protected  void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        presenter = new GoodsDataLoader(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off, so the layout does not trigger onLoadMore or the non-clearing
        // path of initData.
        smartRefreshLayout.setEnableLoadMore(false);
        showLoading(smartRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter =new MultiTypeAdapter<GoodsMessage>(getActivity(),goodsList) ;

        // readOnly and anchorId are primitives passed by value, so setter calls made after this
        // point do not reach the delegate.
        goodsHeader = new GroupGoodsDelegate(readOnly);
        goodsHeader.setGroupVisible(showHeader);
        goodsHeader.setAnchorId(anchorId);
        goodsHeader.setOnClickListener(offShelfListener);
        // After a successful delegate action, the list is reloaded from scratch.
        goodsHeader.setSuccessCallback(new BoutiqueGoodsAdapter.TopCallback() {
            @Override
            public void call() {
                initData(true);
            }
        });
        adapter.addItemDelegate(goodsHeader);
        goodsHeader.setSuccessCallback(new BoutiqueGoodsAdapter.TopCallback() {
            @Override
            public void call() {
                initData(true);
            }
        });
        // Highlights the tapped row and then, unless read-only, opens the goods detail page. If
        // the shop id is not yet known, it is fetched first and navigation happens in that reply's
        // callback.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Keeps exactly one row highlighted: the previous one is reset to white before the
                // new one takes the highlight color.
                if(selectedView==null){
                    selectedView=view;
                }else {
                    selectedView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                    selectedView=view;
                }
                selectedView.setBackgroundColor(getActivity().getResources().getColor(R.color.pink_F8));
                // Position indexes the adapter's data list; the item is cast to GoodsMessage.
                GoodsMessage goods= (GoodsMessage) adapter.getDataArrayList().get(position);
                LoggerUtil.i("anchorId:"+anchorId);
                if(!readOnly) {
                    if (!TextUtils.isEmpty(shopId)) {
                        if (null != goods) {
                            String goodsId = goods.getId();
                            // The route extras carry goods id, group and old price, title, product
                            // id, shop id, the anchor id as a string, the pricing note as a
                            // string, and the fixed goods type "gogroup".
                            Postcard postcard = ARouter.getInstance().build("/module_mall/goodsDetails");
                            postcard.withString("goodsId", goodsId).withString("groupPrice", goods.getPrice()).withString("spaceName", goods.getTitle()).withString("productId", goods.getProductId())
                                    .withString("salesPrice", goods.getOldPrice()).withString("shopId", shopId).withString("anchorId", anchorId + "").withString("groupBuyNo", goods.getPricingNote() + "").withString("goodsType", "gogroup").navigation();
                        }

                    } else {
                        // Same request as in initData. On success it stores shopId, so later taps
                        // take the direct branch above.
                        UserIdReq requestBody = new UserIdReq();
                        requestBody.setUserId(userId + "");
                        presenter.loadShopInfo(requestBody, new DataCallback() {
                            @Override
                            public void onSuccess(List shop, boolean clear) {
                                ShopInfoEntry data = (ShopInfoEntry) shop.get(0);
                                if (null != data) {
                                    shopId = data.getId();
                                    if (null != goods) {
                                        String goodsId = goods.getId();
                                        Postcard postcard = ARouter.getInstance().build("/module_mall/goodsDetails");
                                        postcard.withString("goodsId", goodsId).withString("groupPrice", goods.getPrice()).withString("spaceName", goods.getTitle()).withString("productId", goods.getProductId())
                                                .withString("salesPrice", goods.getOldPrice()).withString("shopId", shopId).withString("anchorId", anchorId + "").withString("groupBuyNo", goods.getPricingNote() + "").withString("goodsType", "gogroup").navigation();
                                    }
                                }

                            }

                            @Override
                            public void onEmpty(String empty, boolean clear) {
                                // On an empty reply the message is shown as a toast and no
                                // navigation happens.
                                ToastUtils.showToastCenter(empty);
                            }

                        });
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        init();
    }
    /**
     * Handles the delegate's per-item operation. It sends a request with the anchor id and the
     * item's product id, shows a result toast and reloads on success. An item with an empty id
     * gets a failure toast and no request is sent.
     */
    BoutiqueGoodsAdapter.OnGoodsClickListener offShelfListener=new BoutiqueGoodsAdapter.OnGoodsClickListener(){
        @Override
        public void onOperate(GoodsMessage message, int position) {
            if (!TextUtils.isEmpty(message.getId())) {
                OffShelfReq requestBody = new OffShelfReq();
                requestBody.setAnchorId(anchorId+"");
                requestBody.setProductId(message.getProductId());
                presenter.putOnShelf(requestBody, new DataCallback() {
                    @Override
                    public void onSuccess(List list, boolean clear) {
                        ToastUtils.showToastCenter("下架成功！");
                        // Reload from scratch so the list reflects the change.
                        initData(true);
                    }
                    @Override
                    public void onEmpty(String empty, boolean clear) {
                        ToastUtils.showToastCenter("下架失败！"+empty);
                    }
                });
            }else{
                ToastUtils.showToastCenter("下架失败！");
            }

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initViews; without it the bus would keep delivering events to
        // this fragment after its views are gone.
        EventBus.getDefault().unregister(this);//解除订阅
    }
    /**
     * Delivered on the main thread. The first event whose tabTag equals this fragment's tag loads
     * from scratch and clears isInit, so later switches to the same tab do not reload.
     * event.tabTag must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
         if(event.tabTag.equals(tag)&&isInit){
             initData(true);
             isInit = false;
        }
    }
    /**
     * Appending path; load-more is disabled in initViews, so the layout does not call this.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * Pull-to-refresh always reloads from scratch.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void initImmersionBar() {

    }
    /**
     * Leaves arguments unset, while init reads from the bundle; set arguments before the view is
     * created.
     */
    public GroupGoodsFragment(){
    }

    /**
     * Puts the loading state back before a fresh load.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
