/*
 * Shows a topic header, a refresh layout with a list, and a two-tab bar titled newest and hottest.
 * initViews adds one custom-view tab per title, marking the first selected in red and the rest
 * grey. It then attaches a selection listener whose callbacks take no action.
 */
package com.galdelio.module_home.topic;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/topicOnlyVideo")
public class TopicOnlyVideoActivity extends BaseActivity  implements OnRefreshLoadMoreListener, YoungModeInterface {
    /**
     * Indexed together: tabKeys[i] is set as the tag of the tab shown as tabTitles[i], so both
     * arrays must keep the same length and order.
     */
    private String[] tabKeys = new String[]{"new", "hot"};
    private String[] tabTitles = new String[]{"最新", "最热"};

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
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;

    List<String> test_mes = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_only_video;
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
        // Lays the content under statusBarView without fitting system windows and colors the
        // navigation bar with dark icons; init applies the settings.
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


        // Each tab inflates tab_item and colors its text view; only index 0 gets setSelected(true)
        // and red (#FF4347) text, the others grey (#888888).
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tabKeys[i]);
            TextView tab_item = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            tab_item.setTextColor(Color.parseColor("#888888"));
            tab_item.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tab_item.setTextColor(Color.parseColor("#FF4347"));
            }
            // TabLayout selects the first tab added to an empty layout, before the listener below
            // is attached.
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

        });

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
