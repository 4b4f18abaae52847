/*
 * Shows a three-column grid of vertical videos found by searching for the fragment's topic, with
 * two tabs choosing the sort order and a tap opening the player route. initViews reads the topic,
 * registers on EventBus, creates the loader and builds the adapter. It then adds the tabs and only
 * after that attaches the tab listener and starts the first load. Every load goes through loadData
 * with the current sortField, which tab selection changes and which refresh, load-more and retry
 * reuse. The loader gets the adapter and reports back through a callback that ends the refresh
 * animations and switches between the content and empty views.
 */
package com.galdelio.module_home.topic.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.topic.TopicListLoader;
import com.galdelio.module_home.topic.adapter.TopicVideoDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题视频
 */
public class TopicVideoFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;

    private MultiTypeAdapter adapter;
    private List<ContentItem> data = new ArrayList<>();
    private TopicVideoDelegate itemBinder;
    private String category = "video";

    private TopicListLoader loader;
    private List<ContentItem> items = new ArrayList<>();

    /**
     * sortKeys and sortLabels are matched by index and must have the same length. The keys only
     * become tab tags, because the sort field is chosen from the tab position.
     */
    private String[] sortKeys = new String[]{
            "new", "hot",
    };
    private String[] sortLabels = new String[]{
            "最新", "最热",
    };
    private String topic = "";
    /**
     * Sort field sent with every request: createDateTime for the first tab and timesWatched for
     * the second; it starts on the first.
     */
    private String sortField = "createDateTime";


    /**
     * For a topic of "food" with the second tab selected, the request carries type "info",
     * infoType "video", anyway "vertical", keyword "#food" and sortField "timesWatched".
     */
    private void loadData(boolean isRefresh, String sortField) {
        showLoading(smartRefreshLayout);
        SearchReq req = new SearchReq();
        req.setKeyword("#" + topic);
        req.setType("info");
        req.setAnyway("vertical");
        req.setInfoType("video");
        req.setSortField(sortField);
        loader.loadSearchPage(isRefresh, req, adapter, new ListCallback() {
            @Override
            public void onEmpty(String str, boolean isPullFresh) {
                if (isPullFresh) {
                    // The view binding's unbind sets smartRefreshLayout to null, so a reply
                    // arriving after the view is destroyed skips these calls.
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
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                setLoop(isPullFresh);
                // A non-empty list shows content; a null or empty one shows the empty state.
                if (lis != null && lis.size() > 0) {
                    showSuccess();
                } else {
                    showEmpty(smartRefreshLayout);
                }
            }
        });
    }

    private void initRecyclerView() {
        showLoading(smartRefreshLayout);

        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycler_view.setLayoutManager(gridLayoutManager);
        // items is cleared before the adapter is built on it, so a rebuilt view starts empty.
        items.clear();
        adapter = new MultiTypeAdapter(getActivity(), items);
        itemBinder = new TopicVideoDelegate();
        adapter.addItemDelegate(itemBinder);
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            //点击监听
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // Every row in the adapter, not only the tapped one, is copied into a TiktokBean.
                // Null rows are skipped, and each bean carries the tapped position.
                List<ContentItem> dataList = adapter.getDataArrayList();
                List<TiktokBean> dataApiList = new ArrayList<>();
                for (ContentItem data : dataList) {
                    TiktokBean api = new TiktokBean();
                    if (data != null) {
                        api.coverImgUrl = data.getImageUrl();//封面图
                        api.title = data.getTitle();
                        api.authorImgUrl = data.getAvatar();
                        api.authorName = data.getName();
                        api.videoDownloadUrl = data.getVideoDownloadUrl();
                        api.id = data.getId();
                        api.newid = data.getNewId();
                        api.userId = data.getUserId();
                        api.ifLike = data.isIfLike();
                        api.ifFollow = data.isFocus();
                        api.position = position;
                        api.attributesId = data.getAttributesId();
                        api.pictures = data.getPictures();
                        api.lable = data.getLabel();
                        api.cityName = data.getCityName();
                        api.activityName = data.getActivityName();
                        api.labelCategory = data.getLabelCategory();
                        api.groups = data.getGroups();
                        // Empty counts become 0; any other text goes through Long.valueOf, which
                        // throws NumberFormatException when the text is not a whole number.
                        api.commentCount = TextUtils.isEmpty(data.getCommentCount()) ? 0 : Long.valueOf(data.getCommentCount());
                        api.likeCount = TextUtils.isEmpty(data.getLikeCount()) ? 0 : Long.valueOf(data.getLikeCount());
                        api.ifLive = data.isIfLive();
                        dataApiList.add(api);
                    }
                }
                // The list travels as a JSON string. With 12 rows and the fourth one tapped, the
                // route gets position 3, pageNum 1 and pageSize 12.
                ARouter.getInstance().build("/module_home/PlayMain")
                        .withInt("position", position)
                        .withInt("pageNum", 1)
                        .withInt("pageSize", adapter.getDataArrayList().size())
                        .withString("tiktokBeans", GsonUtils.objectToString(dataApiList)).navigation();

            }

            //长按监听
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_video;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reads "topicStr" from the arguments and keeps the current topic when the key is absent,
        // so the topic is set before any request is built.
        Bundle args = getArguments();
        if (args != null) {
            topic = args.getString("topicStr", topic);
        }


        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
        loader = new TopicListLoader(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter is built before any load, because loadData hands it to the loader.
        initRecyclerView();

        // The first tab's label is marked selected and given the highlight colour; the other
        // labels stay grey.
        for (int i = 0; i < sortLabels.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(sortKeys[i]);

            View v = tab.getCustomView();
            TextView label = v.findViewById(R.id.tv_top_item);
            label.setTextColor(Color.parseColor("#888888"));

            label.setText(sortLabels[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                label.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }

        // The listener is attached after the tabs are added, so TabLayout selecting the first
        // added tab does not start a load; the explicit loadData at the end of initViews does
        // that.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The choice uses the tab position, not its tag: position 1 sorts by timesWatched
                // and any other position by createDateTime. The list then reloads with refresh set
                // to true.
                if (tab.getPosition() == 1) {
                    sortField = "timesWatched";
                } else {
                    sortField = "createDateTime";
                }
                loadData(true, sortField);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });


        loadData(true, sortField);
    }

    @Override
    protected void initData(boolean isFirst) {

        // isFirst is passed on as isRefresh: load-more passes false, while refresh and retry pass
        // true. All of them keep the current sort.
        loadData(isFirst, sortField);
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
     * bundle must not be null. topic is read again from the arguments in initViews, so a fragment
     * recreated through the no-argument constructor keeps its topic.
     */
    public TopicVideoFragment(Bundle bundle) {
        setArguments(bundle);
        // A missing key gives null here; initViews later falls back to this value through
        // getString's default.
        topic = bundle.getString("topicStr");

    }

    public TopicVideoFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }
}
