/*
 * Shows a searchable list of goods that the user can tick to build an ordered selection, loading
 * data through a GoodsDataLoader into a multi-type RecyclerView adapter. initViews binds the
 * adapter, the refresh listener and the click handler, then calls init, which reads the fragment
 * arguments and may start the first load. Each load sends the search box text as the keyword, and
 * its callback stops the refresh indicators. Every change to the selection is posted on EventBus
 * as a GoodsListEvent. A TabSwitchEvent whose tag matches this fragment triggers the deferred
 * first load.
 */
package com.galdelio.module_home.happysmall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.http.req.Userid2Req;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.adapter2.EmptyGoodsDelegate;
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.dialog.ShopGoodsAdapter;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.message.GoodsMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallShopCourseListFragment extends BaseFragment implements OnRefreshLoadMoreListener{


    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter; initViews resets it to a single group-type-0 placeholder
     * item before the first load.
     */
    private List<GoodsMessage> goodsList = new ArrayList<>();
    private GoodsDataLoader presenter;
    /**
     * When true, the first load waits for a matching TabSwitchEvent and then runs only once.
     */
    private boolean isInit;
    /**
     * When true, init loads straight away and then clears the flag, so the load is not repeated.
     */
    private boolean autoLoad;
    private MultiTypeAdapter adapter;
    /**
     * Identifies this fragment as the sender of GoodsListEvent, whereas tag comes from the
     * arguments and is matched against TabSwitchEvent.
     */
    public final String TAG = SmallShopCourseListFragment.class.getSimpleName();
    private String tag;
    /**
     * Ticked goods in the order they were chosen; each entry's type holds its 1-based position in
     * that order.
     */
    private List<LiveEntry> selectedList = new ArrayList<>();
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    private List<FindProductEntity.RecordsDTO> recordsList = new ArrayList<>();
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.search) {
                // Dropping focus fires the focus listener set in init, which hides the soft
                // keyboard before the reload.
                etSearch.clearFocus();
                initData(true);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    @Override
    public void initImmersionBar() {

    }

    public SmallShopCourseListFragment(Bundle arguments) {
        this.setArguments(arguments);
    }

    public SmallShopCourseListFragment() {
    }

    /**
     * Must run after the views are bound, because it attaches a listener to etSearch, and it
     * expects arguments to have been set.
     */
    public void init(){
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        recordsList = (List<FindProductEntity.RecordsDTO>) bundle.getSerializable("mRecordsDTOList");
        tag = bundle.getString("tag");
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Every call builds a fresh request from the current search text, so both refresh and retry
     * keep the keyword filter.
     */
    @Override
    protected void initData(boolean isReresh) {
        super.initData(isReresh);
        String keyWord = etSearch.getText().toString();
        Userid2Req userid2Req = new Userid2Req();
        userid2Req.setKeyWord(keyWord);
        presenter.loadCourseList(isReresh, userid2Req, adapter, new DataCallback() {
            @Override
            public void onSuccess(List data, boolean isRefresh) {
                // The callback can arrive after the bound views have been cleared, so each one is
                // checked before use.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();

            }

            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                ToastUtils.showToastCenter(msg);
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }
            }
        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Registered on every view creation; onDestroyView removes it, so subscriptions match the
        // view's lifetime.
        EventBus.getDefault().register(this);
        presenter = new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used, which is why onLoadMore does nothing.
        smartRefreshLayout.setEnableLoadMore(false);
        showLoading(smartRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsList.clear();
        GoodsMessage message1 = new GoodsMessage();
        message1.setGroupType(0);
        message1.setTitle("暂无商品，请上架其他类型的商品");
        goodsList.add(message1);
        adapter = new MultiTypeAdapter(getActivity(), goodsList);
        // These are one-element arrays so the anonymous listener can change them. state starts at
        // the current selection size and hands out the next position; count remembers the position
        // that was removed.
        int[] state = {selectedList.size()};
        int[] count = {-1};
        ShopGoodsAdapter shopGoodsAdapter = new ShopGoodsAdapter();
        //注册页面type
        adapter.addItemDelegate(shopGoodsAdapter);
        adapter.addItemDelegate(new EmptyGoodsDelegate());
        shopGoodsAdapter.setOnClickListener(new ShopGoodsAdapter.ShopGoodsClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, GoodsMessage item, int position) {
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }

                List<GoodsMessage> list = adapter.getDataArrayList();
                // Already ticked, so deselect it. For example, with positions 1, 2 and 3, removing
                // position 2 sets count to 2 and lowers state to 2, and the loop below renumbers 3
                // to 2, giving 1 and 2.
                if (checkBox.isChecked()) {
                    for(int x=0;x<selectedList.size();x++){
                        if(list.get(position).getGoodsImage().equals(selectedList.get(x).getImageUrl())){
                            count[0] = selectedList.get(x).getType();
                            selectedList.remove(x);
                            state[0]--;
                        }
                    }
                    // Closes the gap left by the removed entry by shifting each later position
                    // down by one.
                    for(int y=0;y<selectedList.size();y++){
                        if(count[0] < selectedList.get(y).getType() && selectedList.get(y).getType() != 1){
                            int newNum = selectedList.get(y).getType()-1;
                            LiveEntry newEntry = new LiveEntry(selectedList.get(y).getTitle(), selectedList.get(y).getFooter(), selectedList.get(y).getImageUrl(), newNum);
                            selectedList.set(y, newEntry);
                        }
                    }
                    checkBox.setChecked(false);
                    shopGoodsAdapter.setPintuanList(selectedList);
                    adapter.notifyDataSetChanged();
                } else {
                    // Newly ticked, so the item takes the next position number after the current
                    // ones.
                    state[0]++;
                    LiveEntry update = new LiveEntry(list.get(position).getGoodsImage(),list.get(position).getFooterValue()+"",list.get(position).getGoodsImage(),state[0]);
                    selectedList.add(update);
                    checkBox.setChecked(true);
                    shopGoodsAdapter.setPintuanList(selectedList);
                    adapter.notifyDataSetChanged();
                }

                // Sends the whole current selection after each click, tagged with this fragment's
                // class name.
                EventBus.getDefault().post(new GoodsListEvent(selectedList, TAG));
            }

            @Override
            public void onItemChecked(int position) {

            }

            @Override
            public void onItemUnchecked(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        // init assigns recordsList from the arguments, so setRecordList has to run after it to
        // receive that list and not the initial empty one.
        init();
        shopGoodsAdapter.setRecordList(recordsList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // Only the tab whose tag matches reacts, and isInit makes sure the deferred load happens
        // just once.
        if (event.tabTag.equals(tag)) {
            if (isInit) {

                initData(true);
                isInit = false;
            }
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // The loading state is shown again before reloading, replacing any empty view left from
        // the previous load.
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
