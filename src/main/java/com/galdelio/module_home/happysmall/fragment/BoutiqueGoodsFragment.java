/*
 * Shows a paged, pull-to-refresh list of union products from LiveApi, where tapping a row toggles
 * it into a numbered selection. The first page loads either at once, when the "auto" argument is
 * set, or on the first TabSwitchEvent whose tag matches this fragment's "tag" argument and
 * "isInit" is set. Each toggle renumbers the selection, pushes it to the row delegate for display
 * and posts it on EventBus as a GoodsListEvent. Refresh, load-more and retry all go through
 * initData into loadData, which moves the shared PageCursor before each request.
 */
package com.galdelio.module_home.happysmall.fragment;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.dialog.ProductAdapter;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.http.entries.UnionProductAllEntry;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.UnionProductAllTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精品
 */
public class BoutiqueGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private List<UnionProductAllEntry.RecordsBean> records = new ArrayList<>();
    private PageCursor paging = new PageCursor();
    /**
     * Set from the "auto" argument; it is cleared after the first load so init cannot trigger the
     * load again.
     */
    private boolean autoLoad;
    /**
     * Set from the "isInit" argument; it arms a single deferred first load on a matching tab
     * switch.
     */
    private boolean isInit;
    private String tag;
    /**
     * Selected products in pick order; each entry's type is its 1-based number and its name is the
     * product id.
     */
    private List<LiveEntry> selectedItems = new ArrayList<>();
    /**
     * Sent with every GoodsListEvent so subscribers can tell which fragment posted the selection.
     */
    public final String className = BoutiqueGoodsFragment.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    public void init() {
        Bundle bundle = getArguments();
        // getArguments is used without a null check, so this fragment needs an arguments Bundle.
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            // Reached from initViews, after the adapter is attached, so the first page has a list
            // to fill.
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        //加载数据
        loadData(refresh, "");
    }

    @Override
    protected void initViews() {
        // Registration is paired with the unregister in onDestroyView, so it follows the view's
        // lifecycle.
        super.initViews();
        //注册此事件总线
        EventBus.getDefault().register(this);
        new GoodsDataLoader(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), records);
        ProductAdapter productAdapter = new ProductAdapter(getActivity());
        adapter.addItemDelegate(productAdapter);
        // One-element arrays let the anonymous listener change these values. count is the number
        // the next new selection receives; temp keeps the order (type) of the entry just removed. Example:
        // with entries numbered 1, 2, 3, unchecking number 2 sets temp to 2, renumbers 3 to 2 and
        // drops count to 2, so the next pick gets 3.
        final int[] count = {selectedItems.size()};
        final int[] temp = {-1};
        productAdapter.setOnClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, UnionProductAllEntry.RecordsBean recordsBean, int position) {
                // A row without a checkBox ignores the tap.
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }
                // The product is read from the adapter's live list by position, so it matches what
                // the row shows.
                List<UnionProductAllEntry.RecordsBean> value = adapter.getDataArrayList();
                //判断是否已经包含了id，如果是，  先删除
                if (checkBox.isChecked()) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // The match is on name, which the add branch fills with the product id.
                        if (value.get(position).getId().equals(selectedItems.get(i).getName())) {
                            temp[0] = selectedItems.get(i).getType();
                            selectedItems.remove(i);
                            count[0] = count[0] - 1;
                        }
                    }
                    //排在被删除项之后的序号依次减一
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // Only entries after the removed number are shifted down. An entry whose
                        // order is 1 is never shifted.
                        if (temp[0] < selectedItems.get(i).getType() && selectedItems.get(i).getType() != 1) {
                            // A new LiveEntry is built with the number lowered by one, and the
                            // other fields are copied. Example: numbers 1, 3, 4 after removing 2
                            // become 1, 2, 3.
                            int num = selectedItems.get(i).getType() - 1;
                            LiveEntry entry = new LiveEntry(selectedItems.get(i).getImageUrl(), selectedItems.get(i).getName() + "", num, selectedItems.get(i).getTitle(), selectedItems.get(i).getDescription());
                            selectedItems.set(i, entry);
                        }
                    }
                    checkBox.setChecked(false);
                    // The row delegate gets the updated selection before the full redraw, so every
                    // row can show its new number.
                    productAdapter.setFilterTags(selectedItems);
                    adapter.notifyDataSetChanged();
                } else {
                    count[0] = count[0] + 1;
                    // The product id fills both the first and name fields, the running count
                    // becomes the number, "5" is passed as the title and the third plate code as
                    // the description.
                    LiveEntry entry = new LiveEntry(value.get(position).getId(), value.get(position).getId(), count[0], "5", value.get(position).getThirdPlateCode());
                    selectedItems.add(entry);
                    checkBox.setChecked(true);
                    productAdapter.setFilterTags(selectedItems);
                    adapter.notifyDataSetChanged();
                }
                // Both branches post the whole current selection, not only the change.
                EventBus.getDefault().post(new GoodsListEvent(selectedItems, className));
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
        //取消事件总线的注册
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        //如果当前fragment被选中时，去初始化界面
        if (event.tabTag.equals(tag) && isInit) {
            initData(true);
            isInit = false;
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
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * initData always passes an empty string, so type reaches the request as an empty third plate
     * code.
     */
    public void loadData(boolean refresh, String type) {
        // The page moves before the request. onError steps a failed load-more back one page, but a
        // failed refresh stays reset.
        if (refresh) {
            paging.resetPage();
        } else {
            paging.nextPage();
        }
        UserIdReq req = new UserIdReq();

        req.setThirdPlateCode(type);
        req.setPageNumber(paging.currentPage + "");
        // Pages hold 10 records, and all paging values are sent as strings.
        req.setPageSize("10");
        req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        LiveApi.getUnionProductAll(req).subscribe(new ISubscriber<UnionProductAllTmpResp>(UnionProductAllTmpResp.class) {
            @Override
            protected void onSuccess(UnionProductAllTmpResp resp) {
                showSuccess();
                // The view fields can already be nulled by the binding's unbind when the response
                // arrives.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // An empty or missing page leaves the list unchanged, even on refresh.
                if (resp.getData() != null && resp.getData().getRecords().size() > 0) {
                    if (refresh) {
                        adapter.setData(resp.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(resp.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                }
                // setLoop gets true when the page holds at least paging.maxPages records. Example:
                // with maxPages 10, ten records give true and seven give false.
                if (resp.getData() != null && paging.maxPages <= resp.getData().getRecords().size()) {
                    setLoop(true);
                } else {
                    setLoop(false);
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                // On failure the same completion steps run as on success, and the error's display
                // message is shown as a centred toast.
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A failed load-more steps the page back, so the next one asks for it again.
                if (!refresh) {
                    paging.currentPage--;
                }
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }
}
