/*
 * Bottom sheet where an anchor picks products to put on sale in a live studio. On creation it
 * restores the anchor, studio, live mode and current commodity list from its arguments. It then
 * builds the product list, asks for the guild founder id and loads the user's products into a
 * multi-type adapter. Tapping rows toggles them in selectedItems, which drives the adapter's
 * selection marks and the submit counter. Submitting sends one add request per selected item and
 * counts the answers in pendingAdds; only when every one succeeds does it close and open the
 * pre-live window.
 */
package com.galdelio.module_live.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.FindProductResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.ProductAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.req.AddCommodityListReq;
import com.galdelio.module_live.http.resp.GuildByUserIdTmpResp;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.model.PageCursor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//直播间上架商品

public class HappySmallShopDialog extends DialogFragment implements OnRefreshLoadMoreListener {
    private RecyclerView recyclerView;
    private TextView submitButton;
    private TextView goodsShopButton;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout putAwayView;
    /**
     * Selected rows in tap order; each entry's type holds its 1-based place in that order, and the
     * places are renumbered when a row is deselected.
     */
    private List<LiveEntry> selectedItems = new ArrayList<>();
    /**
     * Only currentPage is read here, as the page number of the product request.
     */
    private PageCursor pageState = new PageCursor();
    /**
     * These three ids are passed unchanged into the pre-live and goods-select dialogs.
     */
    private int anchorId;
    private int studioId;
    private int liveMode;
    private ShopClickListener clickListener;
    private DismissListener dismissListener;
    /**
     * Commodities already on the studio; handed to ProductAdapter and to the goods-select dialog.
     */
    private List<CommodityListEntry> commodityList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /** Add requests of the last submit still unanswered, whether one of them failed, and what runs after them. */
    private int pendingAdds;
    private boolean addFailed;
    private Runnable afterAdds;

    /**
     * The values are kept in the arguments too, for the dialog the fragment manager makes again
     * through the empty constructor (the phone turned, the process restored); onCreate reads them.
     */
    public HappySmallShopDialog(int anchorId, int studioId, int liveMode, List<CommodityListEntry> commodityList) {
        this.anchorId = anchorId;
        this.studioId = studioId;
        this.liveMode = liveMode;
        this.commodityList = commodityList;
        Bundle args = new Bundle();
        args.putInt("anchorId", anchorId);
        args.putInt("studioId", studioId);
        args.putInt("liveMode", liveMode);
        args.putSerializable("commodityList", (Serializable) commodityList);
        setArguments(args);
    }

    /**
     * Leaves every field at its default. onCreate then needs arguments to be set, since
     * requireArguments throws when there are none.
     */
    public HappySmallShopDialog() {
    }

    /**
     * Requests one page of the given user's products, with order, field and user name sent as
     * empty strings.
     */
    private void loadProducts(final String userId) {
        FindProductReq req = new FindProductReq();
        req.setOrder("");
        req.setField("");
        req.setUserName("");
        // The page number is the cursor's current page as text, and the page size is fixed at ten
        // rows.
        req.setPageNumber(String.format("%s", pageState.currentPage));
        req.setPageSize("10");
        req.setUserId(userId);
        LiveApi.findProductsByUserPage(req)
                .subscribe(new ISubscriber<FindProductResp>(FindProductResp.class) {
                    @Override
                    protected void onSuccess(FindProductResp t) {
                        // Both the refresh and the load-more animations are stopped, whichever one
                        // started this load.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // Non-empty records replace the adapter's rows. Null data or an empty page
                        // leaves the list as it was.
                        if (t.getData() != null) {
                            //更新状态
                            if (t.getData().getRecords().size() > 0) {
                                adapter.setData(t.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On failure the animations still stop, so the list does not stay in a
                        // loading state behind the toast.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Handles taps on the put-away and submit views, telling them apart by view id.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.putAway) {
                dismiss();
            } else if (view.getId() == R.id.submit_data) {
                // With nothing selected the tap does nothing: no loading view appears and no
                // request is sent.
                if (selectedItems.size() > 0) {
                    LoadingDialog.showLoading(getActivity());
                    // Both counters are reset for this submit before any request is sent.
                    pendingAdds = 0;
                    addFailed = false;
                    for (int i = 0; i < selectedItems.size(); i++) {
                        AddCommodityListReq req = new AddCommodityListReq();
                        // The request's anchor id is the signed-in user's id from local storage,
                        // not the anchorId field. Title supplies the product id.
                        req.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                        req.setId(selectedItems.get(i).getTitle());
                        req.setStudioId(studioId + "");
                        // The product type (kept in link) picks the request type and plate code: "1" is
                        // goods/self, "3" is course/self, "4" is local/personal. Any other value
                        // sends the request with neither set.
                        if ("1".equals(selectedItems.get(i).getLink())) {
                            req.setType("goods");
                            req.setThirdPlateCode("self");
                        } else if ("3".equals(selectedItems.get(i).getLink())) {
                            req.setType("course");
                            req.setThirdPlateCode("self");
                        } else if ("4".equals(selectedItems.get(i).getLink())) {
                            req.setType("local");
                            req.setThirdPlateCode("personal");
                        }
                        // One request is sent per selected item; submitCommodity counts the
                        // replies. Each failure shows its own toast.
                        submitCommodity(req);
                    }
                    // Run by submitCommodity once the last request has answered, and only when
                    // none failed: the loading view closes, this dialog closes and the pre-live
                    // window opens with the success toast. If the dialog or activity is gone by
                    // then, requireNonNull throws.
                    afterAdds = new Runnable() {
                        public void run() {
                        //execute the task
                            LoadingDialog.dismiss();
                            Objects.requireNonNull(getDialog()).dismiss();
                            LivePreWindowDialog livePreWindowDialog = new LivePreWindowDialog(anchorId, studioId, liveMode);
                            livePreWindowDialog.setSourcePage("AnchorRoomActivity");
                            FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                            transaction.add(livePreWindowDialog, "LivePreWindowDialog");
                            transaction.commit();
                            ToastUtils.showToastCenter("上架成功");
                        }
                    };
                }
            } else if (view.getId() == R.id.to_le_goods_shop) {
                clickListener.onShopClick();
            }
        }
    };

    /**
     * 绑定点击事件
     *
     */
    private void bindClickListeners(View view) {
        putAwayView.setOnClickListener(doubleClickListener);
        submitButton.setOnClickListener(doubleClickListener);
        // Closes this sheet and opens the goods-select dialog for the same anchor, studio and
        // mode, with the current commodity list; the trailing false is passed through as is.
        goodsShopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Objects.requireNonNull(getDialog()).dismiss();
                AnchorGoodsSelectDialog hostSmallSelectGoosDialog = new AnchorGoodsSelectDialog(anchorId, studioId, liveMode,false);
                hostSmallSelectGoosDialog.setCommodityList(commodityList);
                FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.add(hostSmallSelectGoosDialog, "AnchorGoodsSelectDialog");
                transaction.commit();
            }

        });
    }

    /**
     * 查询团长ID
     */
    private void loadGuildProducts(final boolean isRefresh) {
        //查询团长ID，若团长ID为空，则用自己的ID查询产品商家
        LiveApi.getGuildByUserId().subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            // When the reply has data, products are loaded for the user's own id. The founder id
            // is passed only when it is non-empty and equal to that id. A null reply or null data
            // loads nothing.
            @Override
            protected void onSuccess(GuildByUserIdTmpResp t) {
                if (t != null && t.getData() != null) {
                    String guild = t.getData().getGuildFounderId();
                    String ownUserId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                    if(!TextUtils.isEmpty(guild) && ownUserId.equals(guild)){
                        loadProducts(guild);
                    }else{
                        loadProducts(ownUserId);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only the toast shows, and no product load follows.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Load-more is off, so only a pull-to-refresh can start another load from the layout.
        refreshLayout.setEnableLoadMore(false);

        putAwayView = view.findViewById(R.id.putAway);
        recyclerView = view.findViewById(R.id.recyclerView);//直播间商品
        submitButton = view.findViewById(R.id.submit_data);
        goodsShopButton = view.findViewById(R.id.to_le_goods_shop);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<FindProductEntity.RecordsDTO> products = new ArrayList<>();
        // The adapter starts empty and is filled by the first product answer.
        adapter = new MultiTypeAdapter(getActivity(),products);
        // Single-element arrays let the anonymous listener change them. flag counts the selections
        // and gives the next one its place; num keeps the place of the row just removed.
        final int[] flag = {0};
        final int[] num = {-1};
        ProductAdapter productAdapter = new ProductAdapter();
        adapter.addItemDelegate(productAdapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The row checkbox's own state decides the tap: a checked row is deselected, and
                // an unchecked one is selected.
                CheckBox checkBox = viewHolder.itemView.findViewById(R.id.checkBox);
                List<FindProductEntity.RecordsDTO> dataArrayList = adapter.getDataArrayList();
                if (checkBox.isChecked()) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // Rows are matched on image url, which holds the row id. The removed
                        // entry's place goes to num, and flag drops by one.
                        if (dataArrayList.get(position).getId().equals(selectedItems.get(i).getImageUrl())) {
                            num[0] = selectedItems.get(i).getType();
                            selectedItems.remove(i);
                            flag[0]--;
                        }
                    }

                    // Entries chosen after the removed one move up one place. For example, with
                    // places A1, B2, C3, removing B sets num to 2 and C becomes 2, leaving A1, C2
                    // and flag at 2.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (num[0] < selectedItems.get(i).getType()) {
                            if (selectedItems.get(i).getType() != 1) {
                                int j = selectedItems.get(i).getType();
                                j = j - 1;
                                selectedItems.get(i).setType(j);
                            }

                        }
                    }
                    checkBox.setChecked(false);
                    // The adapter gets the updated selection before the redraw, so the marks on
                    // every row match the list.
                    productAdapter.setSelectedRecords(selectedItems);
                    adapter.notifyDataSetChanged();
                    // The counter shows the number selected over a fixed 100.
                    submitButton.setText("上架到直播间" + "(" + selectedItems.size() + "/" + "100" + ")");
                } else {
                    // flag rises before the list check, even if nothing is added.
                    flag[0]++;
                    if (dataArrayList.size() > 0) {
                        // Fields are reused as carriers: name holds the row id, title the product
                        // id, image url the row id (the key a deselect and the badge match), link
                        // the product type, and type the selection order taken from flag.
                        LiveEntry e = new LiveEntry();
                        e.setName(dataArrayList.get(position).getId());
                        e.setTitle(dataArrayList.get(position).getProductId());
                        e.setImageUrl(dataArrayList.get(position).getId());
                        e.setLink(dataArrayList.get(position).getProductType());
                        e.setType(flag[0]);
                        selectedItems.add(e);
                    }
                    checkBox.setChecked(true);
                    productAdapter.setSelectedRecords(selectedItems);
                    adapter.notifyDataSetChanged();
                    submitButton.setText("上架到直播间" + "(" + selectedItems.size() + "/" + "100" + ")");
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);


        // The adapter is told which commodities the studio already has.
        productAdapter.setCommodities(commodityList);

    }

    /**
     * 上架商品
     */
    public void submitCommodity(AddCommodityListReq addCommodityData) {
        // Counted at send time, so pendingAdds equals the number of requests still unanswered.
        pendingAdds++;
        LiveApi.addCommodityList(addCommodityData)
                .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        addFailed = true;
                        onAddAnswered();
                    }

                    @Override
                    protected void onSuccess(BooleanTmpResp t) {
                        onAddAnswered();
                    }
                });
    }

    /**
     * The answers come on the main thread after the submit has sent every request and set
     * afterAdds. The last one runs afterAdds when none failed, else only closes the loading view.
     */
    private void onAddAnswered() {
        // Returns until the last answer arrives. One failure anywhere means afterAdds never runs
        // for this submit and the sheet stays open.
        if (--pendingAdds > 0) {
            return;
        }
        if (addFailed) {
            LoadingDialog.dismiss();
        } else {
            afterAdds.run();
        }
    }


    @Override
    public void dismiss() {
        // In this file only the put-away button reaches this override. The submit and shop paths
        // close through getDialog().dismiss() directly.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }


    //点击到乐小店
    public interface ShopClickListener {
        void onShopClick();
    }

    /**
     * Told when the sheet closes through dismiss().
     */
    public interface DismissListener {

        void dismiss();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values are read back from the arguments, so a recreated dialog gets the same ids and
        // list as the one first built.
        anchorId = requireArguments().getInt("anchorId");
        studioId = requireArguments().getInt("studioId");
        liveMode = requireArguments().getInt("liveMode");
        // The list comes back as whatever Serializable was stored; the cast is unchecked.
        commodityList = (List<CommodityListEntry>) requireArguments().getSerializable("commodityList");
        // No title bar, with the BottomDialog style as the theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_goods_small_shop, null);
        initView(view);
        bindClickListeners(view);
        // The first product load starts as soon as the view exists, and its answer fills the
        // adapter later.
        loadGuildProducts(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Both the load-more and refresh callbacks go through the guild lookup, with the cursor
        // page left as it is.
        loadGuildProducts(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadGuildProducts(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        //这个方法会在dialog显示的时候被调用
        Window win = getDialog().getWindow();
        // Runs each time the dialog shows, so these window settings are applied again after every
        // start.
        WindowManager.LayoutParams params = win.getAttributes();
        //设置dialog显示的位置
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        win.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Stores the listener called by the double-click handler's to_le_goods_shop branch.
     */
    public void setOnClickListener(ShopClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the listener that dismiss() calls after the sheet closes.
     */
    public void setmOnTextSendListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
