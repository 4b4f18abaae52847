/*
 * Shows a topic page with a header loaded from the server and two swipeable tabs holding article
 * and video fragments, each given the topic string from the launching intent. initViews builds the
 * fragments, tabs and pager and links them, so selecting either a tab or a page moves the other
 * and posts the tab key on EventBus. Every onResume reloads the header. That reload also decides
 * whether the recommend button shows and fills labelBeans, the list the button's click sends back
 * to the server. topicStr and labelBeans are the state shared between loading and clicking.
 */
package com.galdelio.module_home.topic;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.http.req.ProactiveUserLabelReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.TopicAllResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_home.topic.fragment.TopicArticleFragment;
import com.galdelio.module_home.topic.fragment.TopicVideoFragment;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/topicHaveAll")
public class TopicActivity extends BaseActivity implements OnRefreshLoadMoreListener, YoungModeInterface {
    /**
     * Parallel arrays indexed by tab position: tabKeys[i] is the tag of, and the EventBus key
     * posted for, the tab titled tabTitles[i], so both must keep the same length and order as the
     * fragments list.
     */
    private String[] tabKeys = new String[]{"article", "video"};
    private String[] tabTitles = new String[]{"文章", "视频"};
    /**
     * Filled in initViews in tab order, article then video; the pager adapter shows position i as
     * fragments.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();


    @BindView(R2.id.topic_round_img)
    RoundImageView topic_round_img;
    @BindView(R2.id.topic_text)
    TextView topic_text;
    @BindView(R2.id.topic_plays)
    TextView topic_plays;
    @BindView(R2.id.topic_likes)
    TextView topic_likes;
    @BindView(R2.id.topic_introduce)
    TextView topic_introduce;
    @BindView(R2.id.image)
    ImageView image;

    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Set from the intent extra in initViews; loadTopicInfo skips its request only while this
     * equals the empty string.
     */
    private String topicStr = "";
    /**
     * Cleared and refilled by each successful load whose ilabel is "1", so it holds only the
     * latest label id.
     */
    private List<ProactiveUserLabelReq.DataBean> labelBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_have_all;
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

        topicStr = getIntent().getStringExtra("topicStr");

        viewpager.setNoScroll(false);
        // Each fragment gets its own Bundle carrying the same topic string, so the two never share
        // an arguments object.
        Bundle bundle = new Bundle();
        bundle.putString("topicStr", topicStr);
        Bundle bundle2 = new Bundle();
        bundle2.putString("topicStr", topicStr);
        fragments.add(new TopicArticleFragment(bundle));
        fragments.add(new TopicVideoFragment(bundle2));
        // Builds one custom-view tab per title; the first is marked selected and drawn red
        // (#FF4347), the others grey (#888888).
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
            // TabLayout selects the first tab added to an empty layout; because the selection
            // listener is attached only after this loop, that initial selection posts no EventBus
            // event.
            tabLayout.addTab(tab);
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // With a limit of 5 and only two pages, both fragments stay created while the user
        // switches between them.
        viewpager.setOffscreenPageLimit(5);
        tabPagerAdapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(tabPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Selects the matching tab, whose listener posts the key for the new page, so both
            // ways of switching notify EventBus subscribers once.
            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();

            }

        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentItem triggers onPageSelected, whose select() hits the tab that is
                // already selected and reaches only the empty onTabReselected, so the two
                // listeners do not call each other in a loop.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new StringWrapperTwo(tabKeys[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

        });

        topic_likes.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // labelBeans is non-empty only after a load whose ilabel was "1", so before that a
                // tap does nothing.
                if(labelBeans!=null&&labelBeans.size()>0){
                    ProactiveUserLabelReq req = new ProactiveUserLabelReq();
                    req.setData(labelBeans);
                    // Sends the current topic's label id, the single entry in labelBeans, with
                    // type "3".
                    req.setType("3");
                    HomeApi2.addProactiveUserLabel(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onSuccess(StringTmpResp resp) {
                            // Hiding the button after success prevents another submission from
                            // this screen until the next load sets its visibility again.
                            topic_likes.setVisibility(View.GONE);
                            ToastUtils.showToastCenter("已增加同类资讯的推荐");
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the header and button state when the user returns
        // from another screen.
        loadTopicInfo();
    }

    /**
     * 加载主题的最新信息
     */
    private void loadTopicInfo() {
        // Only an empty string skips the request.
        if ("".equals(topicStr)) {
            return;
        }
        LikedReq req = new LikedReq();
        req.setLabelName(topicStr);
        HomeApi2.getTopicInfo(req)
                .subscribe(new ISubscriber<TopicAllResp>(TopicAllResp.class) {
                    @Override
                    protected void onSuccess(TopicAllResp resp) {
                        // The same label image fills both the rounded thumbnail (8 dp corners) and
                        // the background image, with topic_all_bg as placeholder for each.
                        GlideUtil.getInstance().loadRoundImage(topic_round_img,
                                resp.getData().getLabelImage(), AndroidUtil.dip2px(8f), R.mipmap.topic_all_bg);
                        GlideUtil.getInstance().loadImage(image, resp.getData().getLabelImage(), R.mipmap.topic_all_bg);
                        topic_text.setText("# " + resp.getData().getName());
                        // A blank or missing count shows as zero: addUseNum "120" gives "120次播放量",
                        // while null or "" gives "0次播放量".
                        if (!TextUtils.isEmpty(resp.getData().getAddUseNum()))
                            topic_plays.setText(resp.getData().getAddUseNum() + "次播放量");
                        else
                            topic_plays.setText("0次播放量");


                        // Only ilabel exactly "1" shows the remark and fills labelBeans with this
                        // topic's id; clear() first keeps the list at one entry across repeated
                        // resumes.
                        if(!TextUtils.isEmpty(resp.getData().getIlabel())&&"1".equals(resp.getData().getIlabel())){
                            //显示推荐
                            ProactiveUserLabelReq.DataBean bean = new ProactiveUserLabelReq.DataBean();
                            bean.setLabelId(resp.getData().getId());
                            labelBeans.clear();
                            labelBeans.add(bean);
                            topic_introduce.setVisibility(View.VISIBLE);
                            topic_introduce.setText(resp.getData().getLabelRemark());
                            // iuse "1" hides the recommend button; any other value, including
                            // empty, shows it.
                            if(!TextUtils.isEmpty(resp.getData().getIuse())&&"1".equals(resp.getData().getIuse())){
                                topic_likes.setVisibility(View.GONE);
                            }else{
                                topic_likes.setVisibility(View.VISIBLE);
                            }

                        }else{
                            // Topics that are not recommendable hide both the remark and the
                            // button.
                            topic_introduce.setVisibility(View.GONE);
                            topic_likes.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Load errors are only logged; the header keeps whatever it showed before.
                        LoggerUtil.i(e.getDisplayMessage());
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
