/*
 * Lists local group activities that can be shared, filtered by search text and a category tab, and
 * opens the matching mall screen when a row is tapped. initViews sets up the adapter, fetches
 * categories of type "4" and builds one tab per category after a leading entry with an empty id.
 * Tab selection, the search button, pull-to-refresh and load-more all end in loadData. loadData
 * builds a LikedReq from the search box and the current categoryId, then passes it to
 * SearchListPresenter together with the adapter. Its callbacks only finish the refresh gestures
 * and switch the empty-data view on or off.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.GroupPostedDelegate;
import com.galdelio.library_widget.http.entries.CategoryTypeEntry;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.library_widget.http.resp.CategoryTypeTmpResp;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.search.SearchListPresenter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so ARouter can open the screen by path.
 */
@Route(path = "/module_mine/localGroupShare")
public class LocalGroupShareActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.etSearch)
    ClearEditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.emptyData)
    LinearLayout empty;

    /**
     * Category of the currently selected tab, taken from the tab's tag. When it is empty, no
     * category filter is sent.
     */
    private String categoryId;
    /**
     * Untyped list given to the adapter. Click handling casts its rows to ContentItem.
     */
    private List items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Presenter that runs the paged search. It is created in initViews, before any tab or button
     * can call loadData.
     */
    private SearchListPresenter searcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_group_share;
    }

    /**
     * Here initData only forwards to the base class; loading runs through loadData instead.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
    }

    public void initEvent() {
        search.setOnClickListener(searchClickListener);
    }

    /**
     * Debounced handler for the search button. A search always restarts from the first page with
     * the current text.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.search) {
                loadData(true);
            }
        }
    };

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        searcher = new SearchListPresenter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, items);

        GroupPostedDelegate groupPostedDelegate = new GroupPostedDelegate(true);
        adapter.addItemDelegate(groupPostedDelegate);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row comes straight from the adapter's list, so the cast assumes every row is
                // a ContentItem. Type "1" opens local shopping with the row id as activityId and
                // the stored user's id as anchorUserId. Type "2" opens the local activity screen
                // with the row id as groupNo. Any other type does nothing, and a row without an id
                // only shows a toast.
                ContentItem item = (ContentItem) adapter.getDataArrayList().get(position);
                item.getViewType();
                if (!TextUtils.isEmpty(item.getId())) {
                    if ("1".equals(item.getType())) {
                        ARouter.getInstance().build("/module_mall/localShopping")
                                .withBoolean("isShare", true)
                                .withString("activityId", item.getId())
                                .withString("anchorUserId", MMkvHelper.getInstance().getUserInfo().getUserId() + "").navigation();
                    } else if ("2".equals(item.getType())) {
                        ARouter.getInstance().build("/module_mall/localact").withBoolean("isShare", true)
                                .withString("groupNo", item.getId())
                                .withString("goodsType", "group").navigation();
                    }
                } else {
                    ToastUtils.showToastCenter("");
                }

            }
        });
        recyclerView.setAdapter(adapter);

        // Existing tabs are cleared and the indicator is hidden. Each selection then stores the
        // tab's tag as categoryId and reloads from the first page.
        tabLayout.removeAllTabs();
        tabLayout.setSelectBOLD(false);
        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Concatenating with "" turns a null tag into the text "null". That text is not
                // empty, so loadData would send it as a category.
                categoryId = "" + tab.getTag();
                loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });


        // Requests categories with type "4". A failure only shows the server message and leaves
        // the tab bar without tabs.
        DeleteBankCardReq categoryTypeReq = new DeleteBankCardReq();
        categoryTypeReq.setType("4");
        HomeApi2.getCategoryTypeWithBody(categoryTypeReq)
                .subscribe(new ISubscriber<CategoryTypeTmpResp>(CategoryTypeTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter("" + e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(CategoryTypeTmpResp entry) {
                        if (entry != null && entry.getData() != null) {
                            List<CategoryTypeEntry> menuList = entry.getData();
                            CategoryTypeEntry em = new CategoryTypeEntry();
                            em.setName("");
                            em.setId("");
                            // A leading entry with an empty id is inserted at index 0 of the
                            // returned list, so the first tab sends no category filter.
                            menuList.add(0, em);

                            for (int i = 0; i < menuList.size(); i++) {
                                CategoryTypeEntry item = menuList.get(i);
                                if (item == null) continue;

                                TabLayout.Tab tab = tabLayout.newTab();
                                tab.setCustomView(com.galdelio.module_home.R.layout.tab_item);
                                tab.setTag(item.getId());
                                TextView textView = tab.getCustomView().findViewById(com.galdelio.module_home.R.id.tv_top_item);
                                textView.setTextColor(Color.parseColor(""));
                                textView.setText("" + item.getName());
                                textView.setTag(item.getId());
                                // Only the entry at index 0 is styled as selected, with larger
                                // text.
                                if (i == 0) {
                                    tab.getCustomView().findViewById(com.galdelio.module_home.R.id.tv_top_item).setSelected(true);
                                    textView.setTextColor(Color.parseColor(""));
                                    textView.setTextSize(18);
                                }
                                tabLayout.addTab(tab);
                            }
                            // The first list load comes from the tab listener reacting to the
                            // first tab becoming selected, not from a direct loadData call.
                            tabLayout.getTabAt(0).select();
                        }
                    }
                });
        // The search button is wired only after all views and the presenter exist.
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The search text is trimmed, and it is set on the request only when it is non-empty.
     * categoryId is set only when non-empty too, so empty filters stay unset.
     */
    private void loadData(boolean isRefresh) {
        showLoading();
        LikedReq likedReq = new LikedReq();
        String name = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            likedReq.setActivityOfflineName(name);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            likedReq.setCategoryId(categoryId);
        }

        searcher.loadActivities(isRefresh, likedReq, adapter, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                showEmptyView();
                ToastUtils.showToastCenter("" + msg);
            }

            @Override
            public void onSuccess(List data, boolean isRefresh) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                if(adapter.getDataArrayList().size() >0){
                    hideEmptyView();
                }else {
                    showEmptyView();
                }
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * Visibility is changed only when it differs from the wanted state.
     */
    private void showEmptyView() {
        if (empty.getVisibility() != View.VISIBLE) {
            empty.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (empty.getVisibility() != View.GONE) {
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // onResume calls initData, which in this class starts no load.
        super.onResume();
        initData(true);
    }
}
