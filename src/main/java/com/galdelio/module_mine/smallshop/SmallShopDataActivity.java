/*
 * Shows one shop's summary figures and a two-column, pageable grid of records, with a title popup
 * that switches the date range. initView fills the intent fields through ARouter, then loads the
 * summary and the first page, and pull-to-refresh and load-more reuse loadData. The dateType field
 * is the shared state: each popup row sets it, then calls loadSummary and loadData, and both of
 * those read it into the request type. Record taps route by order type, and the icon row opens
 * other screens or customer service.
 */
package com.galdelio.module_mine.smallshop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.entries.SmallShopDataEntry;
import com.galdelio.module_mine.http.resp.SmallShopDataResp;
import com.galdelio.module_mine.http.resp.SmallShopSumDataResp;
import com.galdelio.module_mine.smallshop.adapter.HomeGoodsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/smallShopData")
public class SmallShopDataActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.rl)
    RelativeLayout rl;
    @BindView(R2.id.message_icon)
    ImageView message_icon;
    @BindView(R2.id.back)
    ImageView back;

    @BindView(R2.id.home_title_tv)
    TextView home_title_tv;
    @BindView(R2.id.local_img)
    ImageView local_img;
    @BindView(R2.id.vip_img)
    ImageView vip_img;
    @BindView(R2.id.service_img)
    ImageView service_img;
    @BindView(R2.id.zhuangxiu_img)
    ImageView zhuangxiu_img;
    @BindView(R2.id.shanjia_img)
    ImageView shanjia_img;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R2.id.sales_num)
    TextView sales_num;
    @BindView(R2.id.goods_num)
    TextView goods_num;
    @BindView(R2.id.return_money)
    TextView return_money;
    @BindView(R2.id.receive_money)
    TextView receive_money;
    @BindView(R2.id.coupon_sales)
    TextView coupon_sales;
    @BindView(R2.id.group_coupon)
    TextView group_coupon;
    @BindView(R2.id.empty_layout)
    RelativeLayout empty_layout;

    @Autowired(name = "shopId")
    String shopId;
    @Autowired(name = "mUserId")
    String memberUserId;
    @Autowired(name = "userIdForRequestData")
    String requestUserId;
    @Autowired(name = "isOwner")
    boolean isOwner;

    private PopupWindow popupWindow;
    /**
     * Range code sent as the request type by both requests: "-1" for the first popup row and the
     * initial title, "7" for the second row, "1" for the third.
     */
    private String dateType = "-1";
    private MultiTypeAdapter recordAdapter;
    private HomeGoodsAdapter shopAdapter;
    /**
     * Mirrors the rows shown in recordAdapter: a refresh replaces its contents and load-more
     * appends to it. Item clicks read the adapter's own data instead.
     */
    private List<SmallShopDataEntry.RecordsDTO> records  = new ArrayList<>();
    /**
     * Paging state for loadData, reset on refresh and advanced on load-more. Its size also decides
     * whether a full page came back.
     */
    private PageImpl page = new PageImpl();

    /**
     * One listener for the icon row and the back button, dispatched by view id. shanjia_img and
     * zhuangxiu_img both open the same small-shop route for memberUserId.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.shanjia_img) {
                ARouter.getInstance().build("/module_home/smallShop")
                        .withString("userId", memberUserId)
                        .navigation();
            } else if (v.getId() == R.id.zhuangxiu_img) {
                ARouter.getInstance().build("/module_home/smallShop")
                        .withString("userId", memberUserId)
                        .navigation();
            } else if (v.getId() == R.id.service_img) {
                contactService();
            } else if (v.getId() == R.id.vip_img) {
                // Passes all four intent values on, so the VIP screen sees the same shop, users
                // and owner flag.
                VipGoodsActivity.start(SmallShopDataActivity.this, shopId, memberUserId, requestUserId, isOwner);
            } else if (v.getId() == R.id.local_img) {
                ARouter.getInstance().build("/module_mine/localGroup")
                        .navigation();
            } else if (v.getId() == R.id.back) {
                finish();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_shop_data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Paired with the unregister call in onDestroy, so EventBus drops its reference to this
        // activity when it is destroyed.
        EventBus.getDefault().register(this);
        // Must run before loadSummary and loadData, because both read shopId from the injected
        // field. Without it the first requests would go out with a null shop id.
        ARouter.getInstance().inject(this);
        home_title_tv.setText("店铺数据(累计数据)");
        loadSummary();
        initTitleClick();
        initAdapter();
        // dateType is still "-1" at this point, so the first page covers the same range as the
        // summary.
        loadData(true, dateType);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        shanjia_img.setOnClickListener(clickListener);
        zhuangxiu_img.setOnClickListener(clickListener);
        service_img.setOnClickListener(clickListener);
        vip_img.setOnClickListener(clickListener);
        local_img.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the totals for shopId over the current dateType and writes six figures into the
     * header, each turned into text by string concatenation. On failure only a toast shows, and
     * the previous figures stay.
     */
    private void loadSummary() {
        UnionReq req = new UnionReq();
        req.setShopId(shopId);
        req.setType(dateType);
        MineApi.getShopSumData(req).subscribe(new ISubscriber<SmallShopSumDataResp>(SmallShopSumDataResp.class) {
            @Override
            protected void onSuccess(SmallShopSumDataResp smallShopSumDataResp) {
                sales_num.setText(smallShopSumDataResp.getData().getOrderNum() + "");
                goods_num.setText(smallShopSumDataResp.getData().getProductCount() + "");
                return_money.setText(smallShopSumDataResp.getData().getShopBonus() + "");
                receive_money.setText(smallShopSumDataResp.getData().getMoneyTotal() + "");
                coupon_sales.setText(smallShopSumDataResp.getData().getDiscountTotal() + "");
                group_coupon.setText(smallShopSumDataResp.getData().getGroupCouponTotal() + "");
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    private void initTitleClick() {
        home_title_tv.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Turns the arrow up while the range popup is open; the popup's dismiss listener
                // turns it back down.
                message_icon.setImageResource(com.tencent.R.drawable.icon_arrow_up);
                showPopupForMessage(SmallShopDataActivity.this, rl);
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return super.statusBarDarkFont();
    }

    private void contactService() {
        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("commodity");
        // The serialized request goes into the static CommonUtils.req before actiondo runs, since
        // nothing is passed to actiondo directly. Swapping the two steps would start the service
        // call before the request is in place.
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        ((KefuInterface) LogProxy.getInstance(this)).actiondo();
    }

    private void initAdapter() {
        recordAdapter = new MultiTypeAdapter(SmallShopDataActivity.this, records);
        shopAdapter = new HomeGoodsAdapter();
        recordAdapter.addItemDelegate(shopAdapter);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(SmallShopDataActivity.this, 2);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads from the adapter's list rather than records, so the position matches what
                // is on screen.
                SmallShopDataEntry.RecordsDTO recordsDTO = (SmallShopDataEntry.RecordsDTO) recordAdapter.getData().get(position);
                // Order type "1" opens goods details only when a product id is present. "3" opens
                // a course by product id. "4" opens the local activity with shopId as groupNo. Any
                // other type does nothing.
                if ("1".equals(recordsDTO.getOrderType())) {
                    if (!TextUtils.isEmpty(recordsDTO.getProductId())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                            .withString("shopId", shopId)
                            .withString("goodsId", recordsDTO.getProductId())
                            .withString("goodsType", "nogroup")
                            .navigation();
                    }
                } else if ("3".equals(recordsDTO.getOrderType())) {
                    ARouter.getInstance().build("/module_live/courseDetail")
                        .withString("shopId", shopId)
                        .withString("id", recordsDTO.getProductId())
                        .navigation();
                } else if ("4".equals(recordsDTO.getOrderType())) {
                    ARouter.getInstance().build("/module_mall/localact")
                        .withString("groupNo", shopId)
                        .withString("goodsType", "group")
                        .navigation();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Fetches one page for shopId: a refresh resets paging and replaces the list, otherwise the
     * next page is appended. The request type comes from the field this.dateType, not from the
     * parameter, so callers set the field first, as the popup rows do.
     */
    public void loadData(boolean refresh, String dateType) {
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        UnionReq req = new UnionReq();
        req.setShopId(shopId);
        req.setType(this.dateType);
        req.setPageNumber(page.zeroPage+"");
        req.setPageSize(page.size+"");
        MineApi.getHotProduct(req).subscribe(new ISubscriber<SmallShopDataResp>(SmallShopDataResp.class) {
            @Override
            protected void onSuccess(SmallShopDataResp resp) {
                // Both indicators are finished whichever gesture started the load, so neither
                // keeps spinning. The null check covers a response that arrives after the view
                // fields were cleared by unbind.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                // Only a non-empty page changes the list and hides the empty layout. An empty page
                // leaves the current rows and visibility as they are.
                if (resp.getData() != null&& resp.getData().getRecords().size()>0) {
                    if (refresh) {
                        recordAdapter.setData(resp.getData().getRecords());
                        recordAdapter.notifyDataSetChanged();
                        if(records != null && records.size()>0){
                            records.clear();
                        }
                        records.addAll(resp.getData().getRecords());
                    } else {
                        recordAdapter.addAll(resp.getData().getRecords());
                        recordAdapter.notifyDataSetChanged();
                        records.addAll(resp.getData().getRecords());
                    }
                    empty_layout.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                }
                // A page at least page.size long is taken to mean more may follow. With a size of
                // 10, 10 records pass true to setLoop, while 7 records or a null data body pass
                // false.
                if (resp.getData() != null && page.size <= resp.getData().getRecords().size()) {
                    setLoop(true);
                } else {
                    setLoop(false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // The empty layout is shown on any error, even when earlier rows are still in the
                // grid.
                if (empty_layout != null) {
                    empty_layout.setVisibility(View.VISIBLE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false, dateType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true, dateType);
    }

    /**
     * Builds a new popup on each title tap and stores it in popupWindow, which the row handlers
     * dismiss. Each row sets the title text and dateType, then reloads the summary and the first
     * page for that range.
     */
    public void showPopupForMessage(Context context, View anchor) {
        View popupView = LayoutInflater.from(context).inflate(com.galdelio.library_widget.R.layout.layout_popup_view_for_small_shop, null);
        RelativeLayout one = popupView.findViewById(com.galdelio.library_widget.R.id.one);
        RelativeLayout two = popupView.findViewById(com.galdelio.library_widget.R.id.two);
        RelativeLayout three = popupView.findViewById(com.galdelio.library_widget.R.id.three);

        one.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dateType = "-1";
                home_title_tv.setText("店铺数据(累计数据)");
                loadSummary();
                loadData(true, dateType);
                popupWindow.dismiss();
            }
        });
        two.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                home_title_tv.setText("店铺数据(近一周)");
                dateType = "7";
                loadSummary();
                loadData(true, dateType);
                popupWindow.dismiss();
            }
        });
        three.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                home_title_tv.setText("店铺数据(近一日)");
                dateType = "1";
                loadSummary();
                loadData(true, dateType);
                popupWindow.dismiss();
            }
        });
        // The last argument makes the popup focusable, so it takes input while open. Together with
        // the background set below, a touch outside it closes it.
        popupWindow = new PopupWindow(popupView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // 设置 PopupWindow 的属性
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own row views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 不拦截触摸事件
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Drops down below rl at full width.
        popupWindow.showAsDropDown(anchor);
        // On any dismissal, whether by a row tap or an outside touch, the arrow that the title tap
        // turned up is reset.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                message_icon.setImageResource(com.tencent.R.drawable.icon_arrow_down);
            }
        });
    }

}
