/*
 * Shows a pageable list of goods from getUnionProductAll and lets the user add one to a live
 * studio's list through addCommodityList. initViews wires the refresh layout, the search button
 * and a MultiTypeAdapter that starts with a placeholder row, then calls init, which reads
 * anchorId, studioId, the tab tag and two load flags from the arguments. The first page loads
 * either at once (auto) or on the first TabSwitchEvent whose tag matches (isInit). Pull-to-refresh
 * and load-more then go through initData, which moves the shared pager and either replaces or
 * appends the adapter data. A goods click reported by GoodsMessageAdapter posts that row's id and
 * spec name with the stored ids.
 */
package com.galdelio.module_live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.GoodsMessageAdapter;
import com.galdelio.module_live.adapter2.EmptyGoodsDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.http.entries.UnionProductAllEntry;
import com.galdelio.module_live.http.req.AddCommodityListReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.UnionProductAllTmpResp;
import com.galdelio.module_live.message.GoodsMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 1.查看全部商家能推广的商品列表,点击加入橱窗到自己列表
 */
public class MyShopFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;

    /**
     * Tab tag from the arguments; a TabSwitchEvent triggers a load only when its tabTag equals
     * this.
     */
    private String tag;
    /**
     * One-shot flags from the arguments: loadOnInit defers the first load to a matching tab event,
     * and autoLoad loads during init. Each flag is cleared after its load, so it fires at most
     * once.
     */
    private boolean loadOnInit, autoLoad;
    /**
     * Backing list handed to the adapter, which at first holds only the placeholder row; initData
     * builds its own list for each request and does not add to this one.
     */
    private List<GoodsMessage> goods = new ArrayList<>();
    private MultiTypeAdapter adapter;

    /**
     * Row currently highlighted pink; the previous row is reset to white when another row is
     * clicked.
     */
    private View selectedView;
    OnClickDoubeListener clickListener;


    /**
     * Shared page cursor: a refresh resets it, a load-more advances it, and a failed load-more
     * steps it back.
     */
    PageCursor pager;


    /**
     * Ids from the arguments, sent with every add-commodity request; studioId goes out as a
     * string.
     */
    private int anchorId;
    private int studioId;

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_best_goods_layout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        new MyShopFragmentSetup(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        search.setOnClickListener(clickListener);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goods.clear();
        {
            GoodsMessage goodsMessage = new GoodsMessage();
            goodsMessage.setGroupType(0);
            goodsMessage.setTitle("暂无商品，请上架其他类型的商品");

            goods.add(goodsMessage);
        }
        adapter = new MultiTypeAdapter<GoodsMessage>(getActivity(), goods);
        GoodsMessageAdapter messageAdapter = new GoodsMessageAdapter();
        messageAdapter.setOnClickListener(new GoodsMessageAdapter.GoodsClickListener() {
            @Override
            public void onGoodsClick(int id) {
                // id is used as a position in the adapter's current data, so it must index the
                // list as initData last set or extended it.
                GoodsMessage goodsMessage = (GoodsMessage) adapter.getDataArrayList().get(id);
                AddCommodityListReq req = new AddCommodityListReq();
                req.setAnchorId(anchorId);
                req.setId(goodsMessage.getId());
                req.setStudioId(studioId+"");
                req.setType("goods");
                // specName holds the record's thirdPlateCode (set in initData), so it is sent back
                // here as the plate code.
                req.setThirdPlateCode(goodsMessage.getSpecName());
                LiveApi.addCommodityList(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onSuccess(BooleanTmpResp o) {
                        ToastUtils.showToastCenter(o.getMessage());
                        if (!TextUtils.isEmpty(etSearch.getText().toString())){

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

            }
        });
        adapter.addItemDelegate(messageAdapter);
        adapter.addItemDelegate(new EmptyGoodsDelegate());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int postion) {
                // Keeps a single highlighted row. The first click only records the view; each
                // later click turns the previous view white before the new one turns pink.
                if (selectedView == null) {
                    selectedView = view;
                } else {
                    selectedView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                    selectedView = view;
                }
                selectedView.setBackgroundColor(getActivity().getResources().getColor(R.color.pink_F8));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int postion) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
        // Runs last because it may call initData at once, and the response writes into the adapter
        // and delegates set up above.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initViews; EventBus throws if the same object is registered
        // twice, so a recreated view would fail without this.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initImmersionBar() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // Reacts only to a switch to this tab, and only while loadOnInit is still set, so the
        // deferred first load happens once.
        if (event.tabTag.equals(tag)) {
            if (loadOnInit) {
                initData(true);
                loadOnInit = false;
            }
        }
    }

    public void init() {
        // getArguments must not be null. Absent booleans read as false and absent ints as 0; with
        // both flags false, nothing loads until the user refreshes.
        Bundle bundle = getArguments();
        loadOnInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        anchorId = bundle.getInt("anchorId");
        studioId = bundle.getInt("studioId");

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                //失去焦点时关闭软键盘
                if (!focus) {
                    // Hides the soft keyboard when the search box loses focus, using the window
                    // token of the fragment's view.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(MyShopFragment.this.view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }


    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // A fresh list for each request, shadowing the field, so the callback adds only this
        // page's records.
        List<GoodsMessage> goods = new ArrayList<>();
        showLoading(smartRefreshLayout);
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        UserIdReq req = new UserIdReq();
        // The page size is taken from pager.maxPages as it stands.
        req.setPageNumber(pager.currentPage + "");
        req.setPageSize(pager.maxPages + "");
        //获取好货推荐数据
        LiveApi.getUnionProductAll(req)
                .subscribe(new ISubscriber<UnionProductAllTmpResp>(UnionProductAllTmpResp.class) {
                    @Override
                    protected void onSuccess(UnionProductAllTmpResp o) {
                        // The views may already be unbound when the response arrives, and
                        // unbinding leaves this field null.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }

                        showSuccess();
                        List<GoodsMessage> tmpGoods = new ArrayList<>();
                        UnionProductAllEntry messagePushEntry = o.getData();
                        if (messagePushEntry != null) {
                            if (messagePushEntry.getRecords().size() > 0) {
                                List<UnionProductAllEntry.RecordsBean> pushEntries = messagePushEntry.getRecords();

                                for (int i = 0; i < pushEntries.size(); i++) {
                                    UnionProductAllEntry.RecordsBean bean = pushEntries.get(i);
                                    GoodsMessage tmp = new GoodsMessage();
                                    // origin is the 1-based position within this page, so it
                                    // restarts at "1" on each page; the third record of any page
                                    // gets "3".
                                    tmp.setOrigin("" + (i + 1));
                                    tmp.setGroupType(11);
                                    tmp.setMaterial("goods");

                                    tmp.setImageUrl(bean.getDimage());
                                    tmp.setName(bean.getProductName());
                                    tmp.setTitle(bean.getIntroduction());

                                    tmp.setPrice(bean.getSalesPrice() + "");
                                    tmp.setOldPrice(bean.getMarketPrice());
                                    tmp.setPricingNote("0");
                                    tmp.setId(bean.getId());

                                    // The three third-party values are stored in specName, slotR1
                                    // and skuCode, and onGoodsClick reads specName back.
                                    tmp.setSpecName(bean.getThirdPlateCode());
                                    tmp.setSlotR1(bean.getThirdSkuId());
                                    tmp.setSkuCode(bean.getThirdUrl());


                                    tmpGoods.add(tmp);
                                }
                                goods.addAll(tmpGoods);
                            }
                        }

                        // A refresh replaces all adapter data and adds the placeholder when the
                        // page is empty. A load-more appends, so an empty page leaves the list
                        // unchanged.
                        if (isRefresh) {
                            if (goods.size() == 0) {
                                GoodsMessage goodsMessage = new GoodsMessage();
                                goodsMessage.setGroupType(0);
                                goodsMessage.setTitle("暂无商品，请上架其他类型的商品");

                                goods.add(goodsMessage);
                            }
                            adapter.setData(goods);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.addAll(goods);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The empty state is shown only on refresh and while the view still exists.
                        // The toast is shown regardless.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (isRefresh) {
                                showEmpty(smartRefreshLayout);
                            } else {
                                showSuccess();
                            }
                        }
                        if (!isRefresh) {
                            // Undoes the advance made before this failed load-more, so the next
                            // load-more asks for the same page again; a failed refresh leaves the
                            // reset page as it is.
                            pager.currentPage--;
                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });


    }


    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Starts again from the first page; initData resets the pager and replaces the data.
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
