/*
 * Shows a refreshable list of articles found by searching for the fragment's topic, and opens an
 * article's detail route when a row is tapped. initViews runs its setup in a fixed order: it reads
 * the topic, registers on EventBus, attaches the refresh listener, creates the loader and builds
 * the adapter, then starts a load. Pull-to-refresh calls loadData with true and load-more calls it
 * with false. Each load builds a SearchReq and hands it, with the adapter, to TopicListLoader. The
 * loader's callback ends the refresh animations and switches between the content and empty views.
 */
package com.galdelio.module_home.topic.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.search.EmptyItem;
import com.galdelio.module_home.topic.TopicListLoader;
import com.galdelio.module_home.topic.adapter.TopicArticleDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题文章
 */
public class TopicArticleFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Created in initRecyclerView on the items list; loadData passes it to the loader, so it must
     * exist before the first load.
     */
    private MultiTypeAdapter adapter;
    private List<ContentItem> data = new ArrayList<>();
    private TopicArticleDelegate itemBinder;
    private String category = "article";

    private TopicListLoader loader;
    private List<ContentItem> items = new ArrayList<>();


    /**
     * Searched as "#" + topic; stays empty when no "topicStr" argument is given.
     */
    private String topic = "";

    /**
     * Reads "topicStr" from the arguments and keeps the current topic when the key is absent; runs
     * in initViews and again in each onResume.
     */
    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            topic = bundle.getString("topicStr", topic);
        }

    }

    private void initRecyclerView() {
        EmptyItem emptyItem = new EmptyItem();
        emptyItem.setListener(new EmptyItem.RetryListener() {
            @Override
            public void call() {
                loadData(true);
            }
        });

        // items is cleared before the adapter is built on it, so a rebuilt view starts with no
        // rows.
        items.clear();
        adapter = new MultiTypeAdapter(getActivity(), items);
        itemBinder = new TopicArticleDelegate(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.addItemDelegate(itemBinder);
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The row is read from the adapter's own list, and the detail route is opened only
                // when the row carries a newId, which is passed as graphicId.
                ContentItem item = (ContentItem) adapter.getDataArrayList().get(position);
                item.getViewType();
                if (item != null && item.getNewId() != null) {
                    ARouter.getInstance().build("/module_live/graphicAdvisor").withString("graphicId", item.getNewId()).navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_article;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The topic must be read before loadData builds the keyword.
        init();

        // Paired with unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        loader = new TopicListLoader(this);
        showLoading(smartRefreshLayout);
        // The adapter has to exist before loadData, which passes it to the loader.
        initRecyclerView();
        loadData(true);

    }

    /**
     * isRefresh is true from initViews, retry and pull-to-refresh, and false from load-more. For a
     * topic of "travel" the request carries keyword "#travel", infoType "graphic" and type "info".
     */
    private void loadData(boolean isRefresh) {
        showLoading(smartRefreshLayout);
        SearchReq req = new SearchReq();
        req.setInfoType("graphic");
        req.setKeyword("#" + topic);
        req.setType("info");
        loader.loadSearchPage(isRefresh, req, adapter, new ListCallback() {
            @Override
            public void onEmpty(String str, boolean isPullFresh) {
                if (isPullFresh) {
                    // The view binding's unbind sets smartRefreshLayout to null, so a reply
                    // arriving after the view is gone skips the layout calls.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } else {
                    if (smartRefreshLayout != null) {
                        showEmpty(smartRefreshLayout);
                    }
                }
            }

            @Override
            public void onSuccess(List lis, boolean isPullFresh) {
                // Both the refresh and the load-more animations are ended, whichever one started
                // the load.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                setLoop(isPullFresh);
                // A non-empty list shows content; a null or empty one shows the empty state.
                if (lis != null && lis.size() > 0) {
                    showSuccess();
                } else {
                    if (smartRefreshLayout != null) {
                        showEmpty(smartRefreshLayout);
                    }
                }
            }
        });
    }

    @Override
    protected void initData(boolean isFirst) {
        // isFirst is ignored, so retry and every other caller get the same refresh load.
        loadData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo msg) {
        String type = msg.value;
        type.equals(category);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * topic is also read from the arguments in init; bundle must not be null here. The
     * no-argument constructor leaves topic as "" until init reads the arguments.
     */
    public TopicArticleFragment(Bundle bundle) {
        setArguments(bundle);
        // getString without a default returns null for a missing key; init later falls back to the
        // value held here.
        topic = bundle.getString("topicStr");

    }

    public TopicArticleFragment() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks the loader for a non-refresh load, while refresh below passes true.
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }
}
