/*
 * Shows a screen with two template tabs over a ViewPager, with a heading built from the "title"
 * extra. initViews reads the route extras through ARouter and builds one fragment per tab: the
 * common fragment gets both the server id and the title, the personal one only the title. It then
 * adds a custom view for each tab and keeps tab and page selection in step through two listeners.
 * The activity registers with EventBus in initViews and unregisters in onDestroy.
 */
package com.galdelio.library_widget.webview.aihistory;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.actionsheet.rv.ViewPagerAdapter;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.library_widget.webview.aihistory.fragment.AiCommonFragment;
import com.galdelio.library_widget.webview.aihistory.fragment.AiPersonFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/library_widget/AiHistoryWebActivity")
public class AiHistoryActivity extends BaseActivity {


    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @Autowired(name = "title")
    String title;

    @Autowired(name = "aiServerId")
    String serverId;


    /**
     * tabKeys, tabTitles and fragments are matched by index: tab i carries key i and title i and
     * shows fragment i. All three must keep the same length and order, and the fragments are added
     * common first so that position 0 is the first tab.
     */
    private String[] tabKeys = {"common", "person"};
    private String[] tabTitles = {"通用模板", "个性化模板"};
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.ai_history_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must run before title and serverId are read below; otherwise both are null and
        // the heading would begin with the text "null".
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        viewpager.setNoScroll(false);
        title_tv.setText(title + "历史记录");
        Bundle bundle = new Bundle();
        bundle.putString("aiServerId", serverId);
        bundle.putString("title", title);
        Bundle personBundle = new Bundle();
        personBundle.putString("title", title);
        fragments.add(new AiCommonFragment(bundle));
        fragments.add(new AiPersonFragment(personBundle));
        for(int i=0;i<tabTitles.length;i++){
            TabLayout.Tab tab = tabLayout.newTab();
            // 循环创建自定义的item布局
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tabKeys[i]);
            // 引用自定义布局的控件，并设置显示内容
            TextView view = tab.getCustomView().findViewById(R.id.tv_top_item);
            view.setTextColor(Color.parseColor("#888888"));
            view.setText(tabTitles[i]);
            // Only the first tab starts selected and in the highlight color, which matches the
            // pager's starting page 0.
            if(i==0){
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                view.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // A limit of 5 is larger than the two pages, so both pages stay in memory while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(5);
        adapter.setItems(fragments,tabTitles);
        viewpager.setAdapter(adapter);
        // The two listeners drive each other, but the loop ends: selecting a tab that is already
        // selected only reports a reselect, which does nothing here, and moving the pager to its
        // current item fires no page-selected event.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
