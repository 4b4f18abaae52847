/*
 * Shows one lucky bag's details and its paged list of winners, and lets the viewer send each prize
 * by carrier or hand it over offline. initViews reads the launch extras into the header and
 * progress bar and puts two row delegates into one adapter. onResume, pull-to-refresh and
 * load-more all go through initData, which asks MineApi for a page and passes the result to
 * fillRecords. Delivery starts at a row's address action and goes through onDeliverClick, which
 * fetches carrier names once and caches them. It then goes to showExpressPicker, whose sheet feeds
 * deliverGoods and submitDeliver. The picked carrier stays in the expressName field between the
 * list tap and the submit, and a successful submit reloads the first page.
 */
package com.galdelio.module_mine.arouter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple3;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.c_progress.ProgressView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.http.entries.DetailEntry;
import com.galdelio.module_pay_order.http.entries.FindAllExpressEntry;
import com.galdelio.module_mine.http.req.DeliverReq;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.DetailTmpResp;
import com.galdelio.module_mine.http.resp.bean.FindAllExpressTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.http.resp.bean.WinningRecordResp;
import com.galdelio.module_mine.winning.delegate.LuckyBagDelegate;
import com.galdelio.module_mine.winning.delegate.LuckyBeanDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path, and the extras named in the Autowired fields below come
 * from that navigation's Intent.
 */
@Route(path = "/module_mine/fudai")
public class LuckyBagDetailsActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(8312)
    TextView title_tv;

    @BindView(9827)
    RecyclerView mRecyclerView;

    @BindView(10307)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * These are launch extras filled by ARouter's inject in initViews. createTime and studioId key
     * every page request, and type picks the header name, the row view type and whether the
     * delivery progress row shows.
     */
    @Autowired(name = "createTime")
    String createTime;
    @Autowired(name = "studioId")
    String studioId;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "playNum")
    String playNum;
    @Autowired(name = "winNum")
    String winNum;
    @Autowired(name = "deliverNum")
    String deliverNum;
    @BindView(10840)
    TextView typeView;
    @BindView(10579)
    TextView time;
    @BindView(10610)
    TextView titleView;
    @BindView(10400)
    TextView str;

    @BindView(9662)
    ProgressView progressView;

    @BindView(9411)
    TextView numbers;
    @BindView(9663)
    RelativeLayout progressview1;
    /**
     * The winner list's only adapter: it starts on records, and later gets setData on refresh and
     * addAll on load-more.
     */
    private MultiTypeAdapter bagAdapter;

    /**
     * This is handed to the adapter when it is built in initViews; later pages reach the adapter
     * through setData and addAll, not through this field.
     */
    private List<WinningRecordResp> records = new ArrayList<>();

    /**
     * Holds the page number and size sent with each detail request; initData resets or advances it
     * before sending.
     */
    private PagingState pager = new PagingState();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_bag_details;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Loads one page of winners: a refresh restarts at the first page and replaces the rows, while
     * a load-more takes the next page and appends. Both the refresh and load-more spinners are
     * finished on success and on error, so neither stays running.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);

        showLoading();
        try {
            // The page counter moves before the request is sent. A failed load-more moves it
            // back.
            if (isRefresh) {
                pager.resetPage();
            } else {
                pager.nextPage();
            }

            LikedReq rep = new LikedReq();
            rep.setCreateTime(createTime);
            rep.setStudioId(studioId);
            rep.setPageNumber("" + pager.pageNum);
            rep.setPageSize("" + pager.pageSize);
            MineApi.getAnchorPresentDetail(rep).subscribe(new ISubscriber<DetailTmpResp>(DetailTmpResp.class) {
                @Override
                protected void onSuccess(DetailTmpResp entry) {

                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();

                    DetailEntry detailEntry = entry.getData();
                    // A response without data shows the empty state, but the rows already in the
                    // adapter stay as they were.
                    if (detailEntry != null) {
                        showSuccess();
                        fillRecords(detailEntry, isRefresh);
                    } else {
                        showEmpty();
                    }
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    if (!isRefresh) {
                        pager.pageNum--;
                    }
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    // A failed refresh shows the empty state; a failed load-more keeps the rows
                    // already shown.
                    if (isRefresh) {
                        showEmpty();
                    } else {
                        showSuccess();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initEvents() {
        super.initEvents();
    }

    /**
     * Injection has to run before the header is filled, because every label and the progress total
     * come from the injected fields.
     */
    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        title_tv.setText("福袋详情");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        records.clear();
        bagAdapter = new MultiTypeAdapter(this, records);

        // When a type extra is present, the fields are read again straight from the Intent;
        // deliverNum comes only from the injection.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("type"))){

            createTime = getIntent().getStringExtra("createTime");
            studioId = getIntent().getStringExtra("studioId");
            type = getIntent().getStringExtra("type");
            title = getIntent().getStringExtra("title");
            getIntent().getStringExtra("playNum");
            winNum = getIntent().getStringExtra("winNum");
        }

        // Type "1", "2" and "3" choose the bag name and whether the label reads as prize or
        // coupon. Any other value leaves the name blank and the label as laid out.
        String typeName;
        if("1".equals(type)){
            str.setText("奖品：");
            typeName = "实物福袋";
        }
        else if("2".equals(type)){
            str.setText("奖品：");
            typeName = "乐米福袋";
        }
        else if("3".equals(type)){
            str.setText("优惠券：");
            typeName = "同城福袋";
        }
        else {
            typeName = "";
        }

        typeView.setText(typeName);
        time.setText(""+createTime);
        titleView.setText(""+title);
        // The total falls back to 1 when winNum is null or empty. A non-numeric value throws
        // NumberFormatException, which nothing here catches.
        progressView.setTotal(TextUtils.isEmpty(winNum)?1:Long.valueOf(winNum));

        // Only type "3" shows the progress row and sets progress from deliverNum, using 0 when it
        // is empty. For example, winNum "5" and deliverNum "2" give total 5 and progress 2.
        if("3".equals(type)){
            progressview1.setVisibility(View.VISIBLE);
            progressView.setProgressA(TextUtils.isEmpty(deliverNum)?0:Integer.valueOf(deliverNum));
        }else {
            progressview1.setVisibility(View.GONE);

        }

        progressView.updateProgress();
        // The label is read back from the view after updateProgress, not taken from the extras, so
        // it shows whatever values the view now holds.
        numbers.setText(progressView.getProgressA() + "/" + progressView.getTotal());

        // Both delegates share one adapter; fillRecords tags each row with view type 2 when type
        // is "1" and 1 otherwise.
        LuckyBeanDelegate beanDelegate = new LuckyBeanDelegate();
        bagAdapter.addItemDelegate(beanDelegate);

        LuckyBagDelegate bagDelegate = new LuckyBagDelegate();
        bagDelegate.setOnClickListener(new LuckyBagDelegate.LuckyBagClickListener() {
            @Override
            public void onCheckLogistics(int position) {
                try {
                    // Opens the logistics screen only when the row has both a carrier name and a
                    // tracking number. A row missing either does nothing, and an empty list shows
                    // a toast.
                    List<WinningRecordResp> list = bagAdapter.getDataArrayList();
                    if (list != null && list.size() > 0) {
                        WinningRecordResp resp = list.get(position);
                        if (!TextUtils.isEmpty(resp.getExpressageName()) && !TextUtils.isEmpty(resp.getExpressageNum())) {
                            ARouter.getInstance().build("/module_mall/goodsLogistics")
                                    .withString("expresName", resp.getExpressageName())
                                    .withString("expressNum", resp.getExpressageNum()).navigation();
                        }
                    } else {
                        ToastUtils.showToastCenter("数据异常！");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onSetupAddress(int position) {
                try {
                    // Delivery setup goes through onDeliverClick, which checks the row and then
                    // opens the carrier picker.
                    onDeliverClick(position);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onDeliver(int position) {
                try {
                    // Confirming at position 1 only dismisses the dialog and shows a toast. This
                    // path sends no delivery request, unlike the offline choice inside the carrier
                    // picker.
                    SheetUtils.commonActionSheet2(AppManager.getAppManager().currentActivity(),
                            Gravity.CENTER, new String[]{"线下面对面交付", "若选择线下面对面交付奖品，需要您主动联系中奖用户沟通领奖事宜！产生的一切纠纷，均与示例平台无关！"},
                            "取消", "已知晓，确认线下交付", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int position) {
                                    dialog.dismiss();
                                    if(position == 1){
                                        ToastUtils.showToastCenter("确认线下交易");
                                    }
                                }
                            });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        bagAdapter.addItemDelegate(bagDelegate);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bagAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pull-up and pull-down both go into initData, so paging and the failure rollback live in one
     * place.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Reloads the first page every time the screen comes to the foreground, including the first
     * time it is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData(true);
    }

    /**
     * Carrier names cached after a fetch; onDeliverClick fetches again while this is null or
     * empty.
     */
    private List<String> expressNames;

    /**
     * Fetches the carriers, caches their names and opens the picker for the given record. On
     * failure only a toast appears and no picker opens.
     */
    private void loadExpressList(WinningRecordResp record) {
        MineApi.findAllExpress().subscribe(new ISubscriber<FindAllExpressTmpResp>(FindAllExpressTmpResp.class) {
            @Override
            protected void onSuccess(FindAllExpressTmpResp tmpBean) {
                List<FindAllExpressEntry> list = tmpBean.getData();

                expressNames = extractExpressNames(list);
                showExpressPicker(expressNames, record);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Checks for a null list, an empty list or a null row before opening the picker, showing a
     * toast and returning for each. A position past the end throws IndexOutOfBoundsException,
     * which the caller's catch absorbs.
     */
    private void onDeliverClick(int position) {

        List<WinningRecordResp> list = bagAdapter.getDataArrayList();
        if(list == null){
            ToastUtils.showToastCenter("数据异常！请重新进入！");
            return;
        }

        if(list.size() <= 0){
            ToastUtils.showToastCenter("数据异常！请重新进入！");
            return;
        }

        WinningRecordResp record = list.get(position);
        if(record == null){
            ToastUtils.showToastCenter("数据异常！请重新进入！");
            return;
        }

        if(expressNames != null && expressNames.size() > 0){
            showExpressPicker(expressNames, record);
        }else {
            loadExpressList(record);
        }

    }

    /**
     * Keeps only non-null entries with a non-empty name, in the order received. A null or empty
     * input gives an empty list, which makes onDeliverClick fetch again next time.
     */
    private List<String> extractExpressNames(List<FindAllExpressEntry> list) {
        List<String> expressNames = new ArrayList<>();
        if (list!=null && list.size()>0) {
            for (FindAllExpressEntry express : list) {
                if (express != null) {
                    String expressName = express.getExpressName();
                    if (!TextUtils.isEmpty(expressName)) {
                        expressNames.add(expressName);
                    }
                }
            }
        }
        return expressNames;
    }

    /**
     * Maps each server record to a list row, copying winner, gift, consignee, offline flag and
     * carrier fields. The gift goes into both the bean amount and the bag title.
     */
    private void fillRecords(DetailEntry detailEntry, boolean isRefresh) {

        try {

            List<WinningRecordResp> info = new ArrayList<>();

            // When a page has no records the adapter is left alone, so an empty refresh keeps the
            // old rows and an empty load-more appends nothing.
            if (detailEntry.getRecords() != null && detailEntry.getRecords().size() > 0) {
                for (DetailEntry.RecordsBean bean : detailEntry.getRecords()) {
                    WinningRecordResp resp = new WinningRecordResp();
                    if("1".equals(type))
                        resp.setViewType(2);
                    else
                        resp.setViewType(1);
                    resp.setWinUserName(bean.getWinUserName());
                    resp.setWinAvatar(bean.getWinAvatar());
                    resp.setLeDou(bean.getGift());
                    resp.setCreationTime(bean.getCreateTime());
                    resp.setId(bean.getId());

                    resp.setLuckyBagTitle(bean.getGift());
                    resp.setLuckyBagType(bean.getType());
                    resp.setDeliver(bean.getDeliver());
                    resp.setConsigneeName(bean.getConsigneeName());
                    resp.setConsigneePhone(bean.getConsigneePhone());
                    resp.setConsigneeAddress(bean.getConsigneeAddress());
                    resp.setOffTrade(bean.getOffline());
                    resp.setWinAvatar(bean.getWinAvatar());
                    resp.setWinUserName(bean.getWinUserName());

                    resp.setPhone(bean.getPhone());

                    resp.setExpressageName(bean.getExpressageName());
                    resp.setExpressageNum(bean.getExpressageNum());

                    info.add(resp);
                }

                // A refresh replaces every row and a load-more appends; in both cases the whole
                // list is redrawn.
                if (isRefresh) {
                    bagAdapter.setData(info);
                    bagAdapter.notifyDataSetChanged();
                } else {
                    bagAdapter.addAll(info);
                    bagAdapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the delivery. On success it shows the server message, reloads the first page and hides
     * the sheet. On error only a toast appears and the sheet stays open.
     */
    private void submitDeliver(DeliverReq req) {
        MineApi.sendGift(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp tmpBean) {
                if(tmpBean != null){
                    ToastUtils.showToastCenter(tmpBean.getMessage());
                    initData(true);
                }
                SheetUtils.hidden();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Created once and reused by every picker; its selectedPosition drives the highlighted carrier
     * row.
     */
    MultiTypeAdapter expressAdapter;

    /**
     * Set by tapping a carrier row and read by deliverGoods. It keeps the last tap until the
     * offline path clears it.
     */
    String expressName;

    /**
     * Checks and submits one delivery. Carrier delivery needs the consignee address and phone, a
     * picked carrier and a tracking number, checked in that order, with a toast and early return
     * at the first one missing. Offline skips all three checks. For example, offline sends "1"
     * with the offline name, and a picked carrier with number "123" sends "2".
     */
    final void deliverGoods(WinningRecordResp resp, String expressOrderNum, boolean isOffline) {
        if (!isOffline) {
            if (TextUtils.isEmpty(resp.getConsigneeAddress()) || TextUtils.isEmpty(resp.getConsigneePhone())) {
                ToastUtils.showToastCenter("用户还未填写地址！");
                return;
            }
        }

        if (!isOffline) {
            if (TextUtils.isEmpty(expressName)) {
                ToastUtils.showToastCenter("请选择交易方式！");
                return;
            }
        }

        if (!isOffline) {
            if (TextUtils.isEmpty(expressOrderNum)) {
                ToastUtils.showToastCenter("请填写快递单号！");
                return;
            }
        }

        DeliverReq req = new DeliverReq();
        req.setExpressageName(expressName);
        req.setExpressageNum(expressOrderNum);
        req.setConsigneePhone(resp.getConsigneePhone());
        req.setId(resp.getId());
        if (isOffline) {
            req.setOffline("1");
        } else {
            req.setOffline("2");
        }

        submitDeliver(req);

    }

    /**
     * Rebuilds the carrier rows from the names, each shown through an AddressItem's user name, and
     * opens the logistics sheet. Sheet event "0" hides it, "1" asks for offline confirmation and
     * "2" submits carrier delivery, passing data as the tracking number.
     */
    private void showExpressPicker(List<String> expressNames, WinningRecordResp resp) {

        if (expressAdapter == null)
            expressAdapter = new MultiTypeAdapter(this, new ArrayList<AddressItem>());

        List<AddressItem> list = new ArrayList<>();
        for (String name : expressNames) {
            AddressItem item = new AddressItem();
            item.setUserName(name);
            list.add(item);
        }
        expressAdapter.setData(list);
        SheetUtils.showLogisticsInfo(this, "填写快递信息", expressAdapter, new ActionSheetSimple3.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String even, String data) {
                try {
                    if ("0".equals(even)) {
                        SheetUtils.hidden();
                    } else if ("1".equals(even)) {
                        SheetUtils.commonActionSheet2(AppManager.getAppManager().currentActivity(),
                                Gravity.CENTER, new String[]{"线下面对面交付", "若选择线下面对面交付奖品，需要您主动联系中奖用户沟通领奖事宜！产生的一切纠纷，均与示例平台无关！"},
                                "取消", "已知晓，确认线下交付", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int position) {

                                        if (position == 1) {
                                            // Offline delivery replaces the carrier name for its
                                            // request, then clears it and the list highlight, so
                                            // no carrier appears selected.
                                            expressName = "线下面对面交付";
                                            expressAdapter.selectedPosition = -1;
                                            expressAdapter.notifyDataSetChanged();
                                            deliverGoods(resp, data, true);
                                            expressName = null;
                                        }
                                        dialog.dismiss();

                                    }
                                });
                    } else if ("2".equals(even)) {
                        deliverGoods(resp, data, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void itemSelect(Dialog dialog, int position) {

            }
        });
        // The row listener is attached after the sheet opens. A tap highlights that carrier and
        // stores its name for the next submit.
        expressAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                expressAdapter.selectedPosition = position;
                expressAdapter.notifyDataSetChanged();

                List<AddressItem> list = expressAdapter.getDataArrayList();
                if (list != null && list.size() > 0) {
                    AddressItem addressItem = list.get(position);
                    expressName = addressItem.getUserName();
                }
            }
        });

    }

}
