/*
 * Shows a topic header and a single article list inside a refresh layout. initViews disables
 * load-more and then builds twelve TopicVideoEntry items, each given an empty string and a
 * matching pair of values. It shows them through a MultiTypeAdapter with one TopicArticleDelegate.
 * The entries list is filled once and handed directly to the adapter, so it is the very list the
 * RecyclerView renders.
 */
package com.galdelio.module_home.topic;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.entries.TopicVideoEntry;
import com.galdelio.module_home.topic.adapter.TopicArticleDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/topicOnlyArticle")
public class TopicOnlyArticleActivity extends BaseActivity  implements OnRefreshLoadMoreListener, YoungModeInterface {

    @BindView(R2.id.topic_round_img)
    RoundImageView topic_round_img;
    @BindView(R2.id.topic_text)
    TextView topic_text;
    @BindView(R2.id.topic_plays)
    TextView topic_plays;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    private MultiTypeAdapter adapter;
    private TopicArticleDelegate itemDelegate;
    /**
     * The adapter is created over this same list object, so changing it and notifying the adapter
     * changes what is displayed.
     */
    private List<TopicVideoEntry> entries = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_only_article;
    }

    @Override
    protected void initData(boolean cache) {
        super.initData(cache);
    }

    @Override
    public void initEvents() {
        super.initEvents();
    }

    @Override
    public void initImmersionBar() {
        // Lays the content under statusBarView with no system-window fitting, and gives the
        // navigation bar the main color with dark icons; init applies the whole configuration.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Only load-more is turned off here; pull-to-refresh is left as the layout configures it.
        smartRefreshLayout.setEnableLoadMore(false);
        initEntries();

    }


    private void initEntries() {
        // The value pairs run 1 to 8 and then 10 to 13, twelve entries in all, added in that
        // order.
        TopicVideoEntry temp = new TopicVideoEntry("", "1", "1");
        TopicVideoEntry temp2 = new TopicVideoEntry("", "2", "2");
        TopicVideoEntry temp3 = new TopicVideoEntry("", "3", "3");
        TopicVideoEntry temp4 = new TopicVideoEntry("", "4", "4");
        TopicVideoEntry temp5 = new TopicVideoEntry("", "5", "5");
        TopicVideoEntry temp6 = new TopicVideoEntry("", "6", "6");
        TopicVideoEntry temp7 = new TopicVideoEntry("", "7", "7");
        TopicVideoEntry temp8 = new TopicVideoEntry("", "8", "8");
        TopicVideoEntry temp9 = new TopicVideoEntry("", "10", "10");
        TopicVideoEntry temp10 = new TopicVideoEntry("", "11", "11");
        TopicVideoEntry temp11 = new TopicVideoEntry("", "12", "12");
        TopicVideoEntry temp12 = new TopicVideoEntry("", "13", "13");
        entries.add(temp);
        entries.add(temp2);
        entries.add(temp3);
        entries.add(temp4);
        entries.add(temp5);
        entries.add(temp6);
        entries.add(temp7);
        entries.add(temp8);
        entries.add(temp9);
        entries.add(temp10);
        entries.add(temp11);
        entries.add(temp12);

        // The RecyclerView needs a layout manager to lay out any item; the default
        // LinearLayoutManager stacks them vertically.
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MultiTypeAdapter<>(this, entries);
        // Only one delegate is registered, so every entry is rendered by TopicArticleDelegate.
        itemDelegate = new TopicArticleDelegate(true);
        adapter.addItemDelegate(itemDelegate);
        recycler_view.setAdapter(adapter);

    }

    @Override
    public void actiondo() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
