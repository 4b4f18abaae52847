/*
 * Shows the user's own help tasks as a paged list and sends each task to a goods page. initData
 * asks for one page of tasks, copies each entry into a CutKnifeGoods, and then either replaces the
 * adapter's list (true) or appends to it (false). onResume, pull-to-refresh, load-more and the
 * countdown callback all go through initData. A shared PagingState picks the page number, and
 * onError steps it back after a failed append. Item callbacks from HelpTaskDelegate read the
 * adapter's current list by position and pass the item to navigateToGoods, which runs a second
 * query before it picks a route.
 */
package com.galdelio.module_home.home.lezhu;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.lezhu.cutknife.CutKnifeGoods;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.AppTaskListEntry;
import com.galdelio.module_home.http.entries.QueryAllPageEntry;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.AppTaskTmpResp;
import com.galdelio.module_home.http.resp.bean.QueryAllPageTmpResp;
import com.galdelio.module_home.widget.adapter.HelpTaskDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * LeZhuActivity's mine-help-task button opens this path, and this class falls back to
 * LeZhuActivity when a goods lookup cannot pick a single record.
 */
@Route(path = "/module_home/helpTask")
public class HelpTaskActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.tv_empty)
    TextView tv_empty;
    @BindView(R2.id.home_title_tv)
    TextView title;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Seed list given to the adapter in initViews; the callbacks read adapter.getDataArrayList()
     * rather than this field.
     */
    private List<CutKnifeGoods> items = new ArrayList<>();

    private MultiTypeAdapter adapter;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page counter shared by every initData call: its pageNo and pageSize go into each request,
     * and onError may move pageNo back by one.
     */
    private PagingState pager = new PagingState();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_task;
    }

    // true reloads from the first page, false fetches the next page
    @Override
    protected void initData(boolean loadMore) {
        super.initData(loadMore);

        if (loadMore) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        LikedReq queryCutKnife = new LikedReq();
        // Keeps the page this request asks for, so onError can tell whether a later call has moved
        // the counter since. If a refresh ran in the meantime, pageNo no longer matches and no
        // rollback happens. Both page fields are sent as strings.
        final int requestedPage = pager.pageNo;
        queryCutKnife.setPageNumber("" + pager.pageNo);
        queryCutKnife.setPageSize("" + pager.pageSize);

        HomeApi2.getAppTaskList(queryCutKnife).subscribe(new ISubscriber<AppTaskTmpResp>(AppTaskTmpResp.class) {
            @Override
            protected void onSuccess(AppTaskTmpResp data) {
                // Both spinners are stopped whichever gesture started the call. The null check
                // covers a reply that arrives after unbind has cleared the bound views.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

                // A null response or a null data list gives an empty page, not an error.
                List<CutKnifeGoods> newGoods = new ArrayList<>();
                if (data != null && data.getData() != null) {
                    for (AppTaskListEntry appTaskListEntry : data.getData()) {
                        CutKnifeGoods cutKnifeGoods = new CutKnifeGoods();
                        cutKnifeGoods.setId(appTaskListEntry.getId());
                        cutKnifeGoods.setRate(appTaskListEntry.getRate());
                        cutKnifeGoods.setShopName(appTaskListEntry.getShopName());
                        cutKnifeGoods.setSkuId(appTaskListEntry.getSkuId());
                        cutKnifeGoods.setShopId(appTaskListEntry.getShopId());
                        cutKnifeGoods.setGoodsCover(appTaskListEntry.getGoodsCover());
                        cutKnifeGoods.setSurplus(appTaskListEntry.getSurplus());
                        cutKnifeGoods.setStatus(appTaskListEntry.getStatus());
                        cutKnifeGoods.setOverdueTime(appTaskListEntry.getOverdueTime());
                        cutKnifeGoods.setCutAKnifeId(appTaskListEntry.getCutAKnifeId());
                        newGoods.add(cutKnifeGoods);
                    }
                }
                // a short page is the last one: append the footer item
                if (newGoods.size() > 0 && newGoods.size() < pager.pageSize) {
                    // With a page size of 10, a reply of 7 tasks becomes 8 items, the last one
                    // with viewType -1. A reply of exactly 10, or of none, gets no footer.
                    CutKnifeGoods footerItem = new CutKnifeGoods();
                    footerItem.setViewType(-1);
                    newGoods.add(footerItem);
                }
                // On a reload, an empty reply is replaced by one viewType 0 item, the same item
                // initViews seeds the list with, so the list is rebuilt with that item instead of
                // being left with no rows.
                if (loadMore) {
                    if (newGoods.size() == 0) {
                        CutKnifeGoods header = new CutKnifeGoods();
                        header.setViewType(0);
                        newGoods.add(header);
                    }
                    adapter.setData(newGoods);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty next page leaves the list as it is and skips the redraw.
                    if (newGoods.size() > 0) {
                        adapter.addAll(newGoods);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            protected void onError(ApiException ex) {

                // A failed next page steps the counter back so the same page is requested again.
                if (!loadMore && pager.pageNo == requestedPage) {
                    // For example, a failed append of page 4 puts pageNo back to 3 when nothing
                    // else has moved it.
                    pager.pageNo = requestedPage - 1;
                }
                // The list keeps whatever it already showed; only the spinners stop and the error
                // message is shown as a toast.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                ToastUtils.showToastCenter(ex.getDisplayMessage());

            }
        });


    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("我的助力任务");

        // One listener covers both gestures: pull-to-refresh maps to initData(true) and load-more
        // to initData(false).
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        //init data

        items.clear();
        // The list starts with one viewType 0 item, so the adapter has a row to show before the
        // first reply arrives.
        CutKnifeGoods header = new CutKnifeGoods();
        header.setViewType(0);
        items.add(header);


        adapter = new MultiTypeAdapter(this, items);
        HelpTaskDelegate helpTaskDelegate = new HelpTaskDelegate();
        helpTaskDelegate.setOnItemClickListener(new HelpTaskDelegate.HelpTaskListener() {
            @Override
            public void onBuyAgain(int position) {

                List<CutKnifeGoods> cutKnifeGoods = adapter.getDataArrayList();
                // A position past the end of the adapter's current list, or a null item there, is
                // ignored.
                if (position >= cutKnifeGoods.size()) {
                    return;
                }

                CutKnifeGoods cutKnifeItem = cutKnifeGoods.get(position);
                if (cutKnifeItem == null) {
                    return;
                }

                // The item's skuId is passed as goodsAttr and its shopId as goodsID; these become
                // the specificationsId and goodsId filters of the lookup.
                navigateToGoods(cutKnifeItem.getSkuId(), cutKnifeItem.getShopId(), cutKnifeItem.getCutAKnifeId(), 2);
            }

            @Override
            public void onEnterHelp() {
                // Leaves for the general help goods list shown by LeZhuActivity.
                ARouter.getInstance().build("/module_home/HomeLeXiang").navigation();
            }

            @Override
            public void onCountdownFinish(int position) {
                // A finished countdown reloads from the first page instead of updating the single
                // row.
                initData(true);
            }

            @Override
            public void onViewDetail(int position) {
                List<CutKnifeGoods> cutKnifeGoods = adapter.getDataArrayList();
                if (position >= cutKnifeGoods.size()) {
                    return;
                }

                CutKnifeGoods cutKnifeItem = cutKnifeGoods.get(position);
                if (cutKnifeItem == null) {
                    return;
                }

                navigateToGoods(cutKnifeItem.getSkuId(), cutKnifeItem.getShopId(), cutKnifeItem.getCutAKnifeId(), 1);
            }
        });
        // Both the task delegate and EmptyBase3Delagate are registered, so the list can hold task
        // rows next to the viewType 0 and -1 items added in initViews and initData.
        adapter.addItemDelegate(helpTaskDelegate);

        EmptyBase3Delagate emptyBase3Delagate = new EmptyBase3Delagate(false);
        adapter.addItemDelegate(emptyBase3Delagate);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    // looks up the single matching goods record, then opens the help page (type 1) or the details page (type 2)
    private void navigateToGoods(String goodsAttr, String goodsID, String helpRuleId, int goodsType) {

        // The lookup is filtered by specifications id and goods id only, and sets no page fields.
        LikedReq queryCutKnife = new LikedReq();
        queryCutKnife.setSpecificationsId(goodsAttr);
        queryCutKnife.setGoodsId(goodsID);
        HomeApi2.queryCutAKnifePage(queryCutKnife).subscribe(new ISubscriber<QueryAllPageTmpResp>(QueryAllPageTmpResp.class) {
            @Override
            protected void onSuccess(QueryAllPageTmpResp data) {
                if (data != null && data.getData() != null && data.getData().getRecords() != null) {
                    List<QueryAllPageEntry.RecordsBean> queryGoodsList = data.getData().getRecords();
                    // Anything other than exactly one record, whether none or several matches,
                    // sends the user to LeZhuActivity. The else branch below does the same when
                    // the reply has no records list.
                    if (queryGoodsList == null || queryGoodsList.size() != 1) {
                        ARouter.getInstance().build("/module_home/HomeLeXiang").navigation();
                    } else {
                        QueryAllPageEntry.RecordsBean queryItem = queryGoodsList.get(0);
                        // A goodsType other than 1 or 2 matches neither branch, so nothing opens.
                        if (goodsType == 1) {
                            String boostPrice = queryItem.getBoostPrice();
                            // goodsId and specid come from the found record, but id comes from the
                            // caller's cutAKnifeId.
                            ARouter.getInstance().
                                    build("/module_mall/helpGoods").
                                    withString("boostPrice", boostPrice).
                                    withString("goodsId", queryItem.getGoodsId()).
                                    withString("id", helpRuleId).
                                    withString("specid", queryItem.getSpecificationsId()).
                                    navigation();
                        } else if (goodsType == 2) {
                            // productId and specid both carry the record's specificationsId.
                            // goodsType is the fixed string helpGoods, the same value
                            // LeZhuActivity sends when it opens this route.
                            ARouter.getInstance().
                                    build("/module_mall/goodsDetails").
                                    withString("productId", queryItem.getSpecificationsId()).
                                    withString("citys", queryItem.getAreaNames()).
                                    withString("goodsId", queryItem.getGoodsId()).
                                    withString("specid", queryItem.getSpecificationsId()).
                                    withString("id", helpRuleId).
                                    withString("boostPrice", queryItem.getBoostPrice()).
                                    withString("goodsType", "helpGoods").
                                    navigation();
                        }
                    }
                } else {
                    ARouter.getInstance().build("/module_home/HomeLeXiang").navigation();
                }
            }

            @Override
            protected void onError(ApiException ex) {
                // On error only the toast is shown and no page is opened.
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();


        // Every return to this screen, including coming back from the goods pages opened above,
        // reloads from the first page. The reply writes to adapter, which initViews creates.
        initData(true);
    }

}
