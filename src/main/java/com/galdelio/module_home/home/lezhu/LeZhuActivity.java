/*
 * Lists help goods in a two-column grid, one page at a time, and opens the goods detail page for a
 * tapped item. initData queries the goods pages and turns each record into a GoodsItem with parsed
 * start and end times. It then either replaces the adapter's list (true) or appends to it (false);
 * onResume, pull-to-refresh and load-more all call it. A shared PagingState picks the page, and
 * onError steps it back after a failed append. The mine-help-task button opens HelpTaskActivity,
 * which in turn falls back to this screen.
 */
package com.galdelio.module_home.home.lezhu;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.lezhu.adapter.GoodsListDelegate;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.QueryAllPageEntry;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.QueryAllPageTmpResp;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * HelpTaskActivity opens this path from its enter-help callback, and also when a goods lookup does
 * not return exactly one record.
 */
@Route(path = "/module_home/HomeLeXiang")
public class LeZhuActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * ARouter's inject in initViews fills this from the "title" extra; when it is null or empty,
     * initViews uses the default title instead.
     */
    @Autowired(name = "title")
    String pageTitle;

    @BindView(R2.id.tv_empty)
    TextView tv_empty;
    @BindView(R2.id.home_title_tv)
    TextView title;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MultiTypeAdapter adapter;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Page counter shared by every initData call; onError may move pageNo back by one after a
     * failed append.
     */
    private PagingState pager = new PagingState();

    @BindView(R2.id.mineHelpTask)
    TextView mineHelpTask;



    /**
     * The id check means only the mineHelpTask view reacts, even if this listener is attached to
     * other views.
     */
    private OnClickDoubeListener mineHelpTaskClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mineHelpTask){
                ARouter.getInstance().build("/module_home/helpTask").navigation();
            }
        }
    };

    /**
     * true shows the list and hides the empty text, false does the reverse, so after each call
     * exactly one of the two is visible.
     */
    private void showEmptyState(boolean notEmpty){
        tv_empty.setVisibility(notEmpty ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(notEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_le_zhu;
    }


    // true reloads from the first page, false fetches the next page
    @Override
    protected void initData(boolean loadMore) {
        super.initData(loadMore);
        // Both callbacks end with showSuccess, so every request, including a load-more, leaves the
        // loading state whatever the outcome.
        showLoading();

        if (loadMore) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }



        LikedReq queryCutKnife = new LikedReq();
        // Keeps the requested page so onError steps the counter back only if no later call has
        // already moved it.
        final int requestedPage = pager.pageNo;
        queryCutKnife.setPageNumber("" + pager.pageNo);
        queryCutKnife.setPageSize("" + pager.pageSize);

        HomeApi2.queryCutAKnifePage(queryCutKnife).subscribe(new ISubscriber<QueryAllPageTmpResp>(QueryAllPageTmpResp.class) {
            @Override
            protected void onSuccess(QueryAllPageTmpResp data) {

                // Both spinners are stopped whichever gesture started the call. The null check
                // covers views cleared by unbind before the reply arrives.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }


                showSuccess();
                // A null response or null data gives an empty page. Each record is copied field by
                // field into a new GoodsItem.
                List<GoodsItem> goodsItems = new ArrayList<>();
                if (data != null && data.getData() != null) {
                    List<QueryAllPageEntry.RecordsBean> queryGoodsList = data.getData().getRecords();
                    for (QueryAllPageEntry.RecordsBean queryItem : queryGoodsList) {
                        GoodsItem dd = new GoodsItem();
                        dd.setSales(queryItem.getSales());
                        dd.setScore(queryItem.getScore());
                        dd.setId(queryItem.getId());
                        dd.setAreaNames(queryItem.getAreaNames());
                        dd.setGoodsId(queryItem.getGoodsId());
                        dd.setImgUrl(queryItem.getGoodsCover());
                        dd.setProductName(queryItem.getTradeName());
                        dd.setHelpRuleId(queryItem.getHelpRuleId());
                        // productId and specificationsId both take the record's specificationsId;
                        // the click handler later sends them as productId and specid.
                        dd.setProductId(queryItem.getSpecificationsId());
                        dd.setHelpRuleName(queryItem.getHelpRuleName());
                        dd.setSpecificationsId(queryItem.getSpecificationsId());
                        dd.setSpecifications(queryItem.getSpecifications());
                        // The commodity price becomes the item's price and the market price its
                        // old price, both as strings.
                        dd.setPrice("" + queryItem.getCommodityPrice());
                        dd.setOldPrice("" + queryItem.getMarketPrice());
                        dd.setHelpPrice(queryItem.getBoostPrice());
                        dd.setStatus(queryItem.getStatus());
                        // time keeps the raw start string, while startTime below holds the same
                        // moment parsed to a long.
                        dd.setTime(queryItem.getActivityPrescription());
                        dd.setDelFlag(queryItem.getDelFlag());
                        dd.setDimage(queryItem.getGoodsCover());
                        dd.setPromotionStock(queryItem.getPromotionStock());
                        // Both times default to 0. A blank string skips parsing, and a parse
                        // failure is only printed, so either case leaves 0 and still keeps the
                        // item.
                        long startTime = 0;
                        if (!TextUtils.isEmpty(queryItem.getActivityPrescription())) {
                            try {
                                startTime = TimeUitls.dateStrtoLong(queryItem.getActivityPrescription(), "yyyy-MM-dd HH:mm:ss");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        long endTime = 0;
                        if (!TextUtils.isEmpty(queryItem.getActivityEndPrescription())) {
                            try {
                                endTime = TimeUitls.dateStrtoLong(queryItem.getActivityEndPrescription(), "yyyy-MM-dd HH:mm:ss");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        dd.setStartTime(startTime);
                        dd.setEndTime(endTime);

                        List<QueryAllPageEntry.RecordsBean.ImagesListBean> images = queryItem.getImagesList();
                        List<GoodsItem.GoodsImage> imagesList = new ArrayList<>();
                        // Each image record is copied with its id, product id, default flag and
                        // order.
                        for (QueryAllPageEntry.RecordsBean.ImagesListBean itemEntity : images
                        ) {

                            GoodsItem.GoodsImage goodsImage = new GoodsItem.GoodsImage();

                            goodsImage.setId(itemEntity.getId());
                            goodsImage.setProductId(itemEntity.getProductId());
                            goodsImage.setIsDefa(itemEntity.isIsDefa());
                            goodsImage.setOrders(itemEntity.getOrders());
                            imagesList.add(goodsImage);
                        }
                        dd.setImagesLists(imagesList);

                        goodsItems.add(dd);

                    }
                }


                // The empty view shows when the new page is empty and, when appending, the current list too.
                // The current list is read here, before it is replaced or extended below.
                showEmptyState(goodsItems.size()!=0 || (!loadMore && adapter.getDataArrayList().size() != 0));
                // For example, a refresh that returns nothing shows the empty text, while an empty
                // next page with 6 items already listed keeps the list visible. A reload then
                // replaces the whole list, and a next page is appended and redrawn even when it is
                // empty.
                if (loadMore) {
                    adapter.setData(goodsItems);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(goodsItems);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            protected void onError(ApiException ex) {

                // A failed next page steps the counter back so the same page is requested again.
                if (!loadMore && pager.pageNo == requestedPage) {
                    // For example, a failed append of page 3 puts pageNo back to 2 when nothing
                    // else has moved it.
                    pager.pageNo = requestedPage - 1;
                }
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                // Any error, on refresh or on load-more, hides the list and shows the empty text.
                showEmptyState(false);

                // Concatenating with an empty string turns a null display message into the text
                // "null" instead of passing null to the toast.
                ToastUtils.showToastCenter("" + ex.getDisplayMessage());

            }

        });

    }

    @Override
    public void initViews() {
        super.initViews();

        // inject has to run before pageTitle is read just below, because it is what fills the
        // field from the intent extra.
        ARouter.getInstance().inject(this);

        if (!TextUtils.isEmpty(pageTitle)) {
            title.setText(pageTitle);
        } else {
            title.setText("助力");
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Opens HelpTaskActivity when tapped.
        mineHelpTask.setOnClickListener(mineHelpTaskClickListener);


        // The list starts empty, unlike HelpTaskActivity, which seeds a placeholder item.
        List<GoodsItem> items = new ArrayList<>();
        //init data
        adapter = new MultiTypeAdapter(this, items);
        GoodsListDelegate goodsListDelegate = new GoodsListDelegate();
        adapter.addItemDelegate(goodsListDelegate);

        // Two columns, scrolling vertically; the decoration below uses the same span count of 2.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // The 11 dp spacing is converted to pixels for the current screen density.
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(11), true);
        spacingDecoration.setHeaderFooter(0, 0);
        mRecyclerView.addItemDecoration(spacingDecoration);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                List<GoodsItem> cutKnifeGoods = adapter.getDataArrayList();
                if (cutKnifeGoods == null || cutKnifeGoods.size() < position) {
                    return;
                }

                GoodsItem cutKnifeItem = cutKnifeGoods.get(position);
                // An item with no goodsId cannot open the detail page, so the tap is ignored.
                if (cutKnifeItem == null || TextUtils.isEmpty(cutKnifeItem.getGoodsId())) {
                    return;
                }

                // Uses the same detail route as HelpTaskActivity's type 2 case, but takes every
                // value from the tapped item: id is the item's own id and boostPrice is its help
                // price.
                ARouter.getInstance().
                        build("/module_mall/goodsDetails").
                        withString("productId", cutKnifeItem.getProductId()).
                        withString("citys", cutKnifeItem.getAreaNames()).
                        withString("goodsId", cutKnifeItem.getGoodsId()).
                        withString("specid", cutKnifeItem.getSpecificationsId()).
                        withString("id", cutKnifeItem.getId()).
                        withString("boostPrice", cutKnifeItem.getHelpPrice()).
                        withString("goodsType", "helpGoods").
                        navigation();


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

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

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page, including coming back from the detail page or
        // from HelpTaskActivity.
        initData(true);
    }
}
